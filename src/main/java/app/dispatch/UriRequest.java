/*
 * Carries a Uri alongside the tag that the base request receives.
 */
package app.dispatch;

import android.net.Uri;

import app.tasks.BaseRequest;

public class UriRequest extends BaseRequest {
    public final Uri uri;

    public UriRequest(String tag, Uri uri) {
        super(tag);
        this.uri = uri;
    }
}
