/*
 * Adapts a g8_2 target to Stoppable: stop() calls the target's X(). The variant argument does not
 * change what is stored.
 */
package app.ads;

public final class ShutdownTask implements Stoppable {
  public final com.google.android.gms.internal.ads.g8_2 target;

  public ShutdownTask(com.google.android.gms.internal.ads.g8_2 target, int variant) {
    // Every variant stores the same target.
    if (variant != 1) {
      if (variant != 2) {
        this.target = target;
        return;
      }
      this.target = target;
      return;
    }
    this.target = target;
  }

    @Override
  public void stop() {
    target.X();
  }
}
