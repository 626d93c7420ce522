// http.HttpResponse: Retrofit's Response under the name used, only handed on to a ResponseCallback.
package http;

public final class HttpResponse {
}
