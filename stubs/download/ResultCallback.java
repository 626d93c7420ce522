// Stand-in for Fetch2's com.tonyodev.fetch2core.Func<Error> under the renamed name
// download.ResultCallback (method onError = call).
package download;

import com.tonyodev.fetch2.Error;

public interface ResultCallback extends com.tonyodev.fetch2core.Func<Error> {
    void onError(Error error);

    @Override
    default void call(Error error) {
        onError(error);
    }
}
