// Stands in for OkHttp's okhttp3.CookieJar under its minified name (gl.o_2):
// a(url, cookies) = saveFromResponse, b(url) = loadForRequest.
package gl;

import java.util.List;

public interface o_2 {
    void a(x_2 url, List<m_2> cookies);

    List<m_2> b(x_2 url);
}
