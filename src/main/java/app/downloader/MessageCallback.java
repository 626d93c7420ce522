package app.downloader;

import android.os.Bundle;

/**
 * Callback for replies received from the service binding.
 *
 */
public interface MessageCallback {

    /**
     * Called when a new reply is received from the service binding.
     *
     * @param what   the message code of the reply.
     * @param obj    the object carried by the reply.
     * @param bundle the data carried by the reply.
     * @return true if further handling is unnecessary, false otherwise
     */
    boolean onMessage(int what, Object obj, Bundle bundle);

}
