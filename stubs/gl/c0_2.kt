// Stands in for OkHttp's okhttp3.Protocol under its minified name (gl.c0_2): the same type.
package gl

typealias c0_2 = okhttp3.Protocol
