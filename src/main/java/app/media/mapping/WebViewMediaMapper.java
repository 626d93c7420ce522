/*
 * Converts a WebViewResult tree into a MediaFile tree. mapResult creates the base file from the
 * URL and thumbnail through MediaFile.Companion.create, copies the flags and text fields with
 * setters, and then calls itself on each child result so the nesting is kept. When the result's
 * error is a ForbiddenException, its message is recorded as the content restriction.
 */
package app.media.mapping;

import com.code.data.model.webview.WebViewResult;
import com.code.domain.app.model.Dimensions;
import com.code.domain.app.model.MediaFile;

import app.errors.ForbiddenException;

import ik.f_2;

import java.util.ArrayList;
import java.util.Iterator;

import mapper.BaseMapper;

public final class WebViewMediaMapper extends BaseMapper<WebViewResult, MediaFile> {

    public MediaFile mapResult(WebViewResult webViewResult) {
        MediaFile create = MediaFile.Companion.create(MediaFile.Companion, webViewResult.getUrl(), webViewResult.getThumb(), null, false, 12);
        String title = webViewResult.getTitle();
        if (title == null) {
            title = "";
        }
        create.setTitle(title);
        create.setVideo(webViewResult.isVideo());
        create.setLiveStream(webViewResult.isLiveStream());
        create.setMasterFile(webViewResult.isMasterPlaylist());
        create.setDescription(webViewResult.getDescription());
        create.setResolution(webViewResult.getResolution());
        create.setParentTitle(webViewResult.getParentTitle());
        create.setResolutionVariants(webViewResult.isResolutionVariants());
        // Dimensions are set only when width or height is non-zero, so a 0x0 result keeps whatever
        // create assigned, while 1280x0 still sets them.
        if (webViewResult.getWidth() != 0 || webViewResult.getHeight() != 0) {
            create.setDimensions(new Dimensions(webViewResult.getWidth(), webViewResult.getHeight()));
        }
        ArrayList<MediaFile> arrayList = null;
        Iterable<WebViewResult> children = webViewResult.getChildren();
        // A null children iterable leaves children null rather than empty; the int from
        // f_2.u(children, 10) only sizes the ArrayList's initial capacity.
        if (children != null) {
            arrayList = new ArrayList<>(f_2.u(children, 10));
            Iterator<WebViewResult> iterator = children.iterator();
            while (iterator.hasNext()) {
                arrayList.add(mapResult(iterator.next()));
            }
        }
        create.setChildren(arrayList);
        // Any other error type, or no error, sets the restriction to null.
        create.setContentRestricted(webViewResult.getError() instanceof ForbiddenException ? webViewResult.getError().getMessage() : null);
        return create;
    }
}
