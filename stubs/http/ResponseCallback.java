// http.ResponseCallback: Retrofit's Callback under the name used, told a call's response or failure.
package http;

public interface ResponseCallback {
    void onResponse(Object call, HttpResponse response);

    void onFailure(Object call, Throwable t);
}
