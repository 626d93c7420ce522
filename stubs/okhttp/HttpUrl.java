// Stands in for OkHttp's okhttp3.HttpUrl under the package the callers name (okhttp), whose
// Builder.parse(base, input) OkHttp 4 keeps internal; holds the real HttpUrl.
package okhttp;

public final class HttpUrl {
    public final okhttp3.HttpUrl real;

    public HttpUrl(okhttp3.HttpUrl real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class Builder {
        public okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();

        /** Parses input (against base when given); throws IllegalArgumentException when it is no http(s) URL. */
        public Builder parse(HttpUrl base, String input) {
            okhttp3.HttpUrl parsed = base != null ? base.real.resolve(input) : okhttp3.HttpUrl.get(input);
            if (parsed == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            builder = parsed.newBuilder();
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(builder.build());
        }
    }
}
