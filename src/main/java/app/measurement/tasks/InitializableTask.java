/*
 * Counts task creations and completions on a shared TaskContext and guards a one-time
 * initialization flag that checkInitialized enforces; both initialize paths throw once the flag is
 * set.
 */
package app.measurement.tasks;

import app.tasks.DownloadDispatcher;

public abstract class InitializableTask extends DownloadDispatcher {
  public boolean initialized;

  public InitializableTask(TaskContext ctx) {
    super(ctx);
    ((TaskContext) context).created++;
  }

  public void onInitialize() {
  }

  public final void checkInitialized() {
    if (!isInitialized()) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    if (initialized) throw new IllegalStateException("Can't initialize twice");
    // If tryInitialize returns true, neither the completed count nor the flag changes, so
    // initialize may be called again.
    if (!tryInitialize()) {
      ((TaskContext) context).completed.incrementAndGet();
      initialized = true;
    }
  }

  public final void initializeWithCallback() {
    if (initialized) throw new IllegalStateException("Can't initialize twice");
    onInitialize();
    ((TaskContext) context).completed.incrementAndGet();
    initialized = true;
  }

  public abstract boolean tryInitialize();

  public final boolean isInitialized() {
    return !!initialized;
  }
}
