/*
 * Runnable that stores only the buffer. run() casts its j field to a8_2 and throws
 * NullPointerException if it is null.
 */
package app.ads;

import java.util.Objects;

public final class RequestCompletionTask implements Runnable {
  public final com.google.android.gms.internal.ads.g_2 source;
  public RequestCompletionTask(com.google.android.gms.internal.ads.g_2 buffer, int filterIndex, long newTimestamp) {
    this.source = buffer;
  }

  @Override
  public final void run() {
    Objects.requireNonNull((com.google.android.gms.internal.ads.a8_2) source.j);
  }
}
