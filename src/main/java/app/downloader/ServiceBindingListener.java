package app.downloader;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Listener for changes to the binding of the service.
 */
public interface ServiceBindingListener {

    /**
     * Event which is triggered every time the state of the connection to the background
     * service changes.
     *
     * @param isBound {@code true} if the service is currently bound.
     * @param name    the name of the service.
     * @param binder  the service's binder, or {@code null} when it is unbound.
     */
    void onBindingChanged(boolean isBound, ComponentName name, IBinder binder);

}
