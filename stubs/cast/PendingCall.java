// Stands in for Play services' PendingResult<Status> as the tree's cast player code names it
// (cast.PendingCall, StatusCallback = ResultCallback<Status>): the answer to a cast request, delivered to
// the callback once the stand-in device has answered (at once if it already has).
package cast;

import com.google.android.gms.common.api.Status;

public class PendingCall {
    public interface StatusCallback {
        void onResult(Status result);
    }

    private Status result;
    private StatusCallback callback;

    public void setResultCallback(StatusCallback callback) {
        this.callback = callback;
        if (result != null && callback != null) {
            callback.onResult(result);
        }
    }

    public void setResult(Status result) {
        this.result = result;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public Status getResult() {
        return result;
    }
}
