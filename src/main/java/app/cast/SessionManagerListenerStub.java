/*
 * Stores a SessionManagerListener together with the Class of its session type T on top of the t_2
 * superclass. The Class object keeps T available at run time, where erasure would otherwise remove
 * it.
 */
package app.cast;

import com.google.android.gms.cast.framework.t_2;

public final class SessionManagerListenerStub<T extends DownloadManager2> extends t_2 {
  public final SessionManagerListener<T> listener;
  public final Class<T> sessionClass;

  public SessionManagerListenerStub(
      SessionManagerListener<T> listener, Class<T> sessionClass) {
    this.listener = listener;
    this.sessionClass = sessionClass;
  }
}
