// Stands in for OkHttp's HttpUrl under the name http.WebUrl, as the app's inlined toHttpUrlOrNull
// names it (Builder.parse(base, input) is OkHttp's internal parse); hands on to okhttp3.HttpUrl.
package http;

import okhttp3.HttpUrl;

public final class WebUrl {
    public final HttpUrl url;

    public WebUrl(HttpUrl url) {
        this.url = url;
    }

    public static final class Builder {
        private final HttpUrl.Builder builder = new HttpUrl.Builder();

        /** Throws IllegalArgumentException when input is not an http(s) URL. */
        public Builder parse(WebUrl base, String input) {
            builder.parse$okhttp(base == null ? null : base.url, input);
            return this;
        }

        public WebUrl build() {
            return new WebUrl(builder.build());
        }
    }
}
