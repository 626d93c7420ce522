/*
 * Rebuilds m_2 values from a semicolon-separated string saved in the preferences under url.e,
 * passing each piece to m_2.n.c and keeping non-null results.
 */
package app.di.providers

import android.content.SharedPreferences
import gl.m_2
import gl.o_2
import gl.x_2

class SharedPrefsCookieJar(
    private val preferences: SharedPreferences
) : o_2 {

    override fun a(url: x_2, list: List<m_2>) {
    }

    override fun b(url: x_2): List<m_2> {
        val cookies = ArrayList<m_2>()
        preferences.getString(url.e, "")
            ?.let { cookieString ->
                if (cookieString.isNotEmpty()) {
                    for (string in cookieString.split(";")) {
                        // Pieces are trimmed and re-terminated, so a stored "a=1; b=2" is passed
                        // on as "a=1;" and then "b=2;".
                        m_2.n.c(url, "${string.trim()};")?.let { parsedCookie -> cookies.add(parsedCookie) }
                    }
                }
            }
        return cookies
    }
}
