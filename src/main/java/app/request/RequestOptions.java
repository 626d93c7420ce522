/*
 * Lazily builds one RequestOptions with defaults applied and then locked. It caches the object in
 * the static field, so later calls return the same object.
 */
package app.request;

/**
 * Request options with a lazily created shared instance.
 */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    public static RequestOptions instance;

    public static RequestOptions shared() {
        if (instance == null) {
            BaseRequestOptions options = new RequestOptions()
                    .applyDefaults();
            options.lock();
            instance = (RequestOptions) options;
        }
        return instance;
    }
}
