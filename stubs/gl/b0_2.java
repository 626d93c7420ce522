// Stands in for OkHttp's okhttp3.OkHttpClient under its minified name (gl.b0_2); a real
// OkHttpClient built from a_2 (OkHttpClient.Builder with the fields the callers set:
// j = cookieJar, k = cache, y = connectTimeout ms, z = readTimeout ms).
package gl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class b0_2 extends OkHttpClient {

    public b0_2(a_2 builder) {
        super(builder.toReal());
    }

    public static final class a_2 {
        public o_2 j;
        public d_2 k;
        public int y = 10_000;
        public int z = 10_000;

        /**
         * Only the cookie jar, the cache and the connect and read timeouts reach the real builder;
         * every other OkHttpClient.Builder setting keeps OkHttp's default.
         */
        OkHttpClient.Builder toReal() {
            OkHttpClient.Builder real = new OkHttpClient.Builder()
                    .connectTimeout(y, TimeUnit.MILLISECONDS)
                    .readTimeout(z, TimeUnit.MILLISECONDS);
            if (j != null) {
                o_2 jar = j;
                real.cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        List<m_2> list = new ArrayList<>();
                        for (Cookie cookie : cookies) list.add(new m_2(cookie));
                        jar.a(new x_2(url), list);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> list = new ArrayList<>();
                        for (m_2 cookie : jar.b(new x_2(url))) list.add(cookie.real);
                        return list;
                    }
                });
            }
            if (k != null) {
                real.cache(k.real);
            }
            return real;
        }
    }
}
