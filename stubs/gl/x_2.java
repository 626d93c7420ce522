// Stands in for OkHttp's okhttp3.HttpUrl under its minified name (gl.x_2); holds the real
// HttpUrl, e = host. a_2 = HttpUrl.Builder: e(base, input) = parse, b() = build().
package gl;

import okhttp3.HttpUrl;

public final class x_2 {
    public final HttpUrl real;
    public final String e;

    public x_2(HttpUrl real) {
        this.real = real;
        this.e = real.host();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class a_2 {
        public HttpUrl.Builder builder = new HttpUrl.Builder();

        /** Parses input (against base when given); throws IllegalArgumentException when it is no http(s) URL. */
        public a_2 e(x_2 base, String input) {
            HttpUrl parsed = base != null ? base.real.resolve(input) : HttpUrl.get(input);
            if (parsed == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            builder = parsed.newBuilder();
            return this;
        }

        public x_2 b() {
            return new x_2(builder.build());
        }
    }
}
