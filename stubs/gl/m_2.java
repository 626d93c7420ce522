// Stands in for OkHttp's okhttp3.Cookie under its minified name (gl.m_2); holds the real Cookie.
// n = Cookie.Companion: c(url, setCookie) = Cookie.parse(url, setCookie).
package gl;

import okhttp3.Cookie;

public final class m_2 {
    public static final a_2 n = new a_2();

    public final Cookie real;

    public m_2(Cookie real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class a_2 {
        public m_2 c(x_2 url, String setCookie) {
            Cookie cookie = Cookie.parse(url.real, setCookie);
            return cookie == null ? null : new m_2(cookie);
        }
    }
}
