// Stands in for Glide's com.bumptech.glide.request.BaseRequestOptions under the name
// app.request.RequestOptions gives it; it is the real options class. applyDefaults() keeps
// Glide's default options as they are and returns these options.
package app.request;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>>
        extends com.bumptech.glide.request.BaseRequestOptions<T> {

    @SuppressWarnings("unchecked")
    public T applyDefaults() {
        return (T) this;
    }
}
