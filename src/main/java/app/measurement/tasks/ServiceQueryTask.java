/*
 * Runs one of two data-store queries as a Callable, readying the owner's controller before each
 * read and keying the query by the metadata field h plus the package and event names.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

/**
 * A callable task that runs one of two store queries for an app
 * on the controller of a {@link MeasurementService}.
 */
public final class ServiceQueryTask implements Callable {

  public final int kind;
  public final MeasurementService owner;
  public final zzn appMetadata;
  public final String packageName;
  public final String eventName;

  public ServiceQueryTask(MeasurementService owner,
                          zzn appMetadata,
                          String packageName,
                          String eventName,
                          int kind) {
    this.kind = kind;
    this.owner = owner;
    this.appMetadata = appMetadata;
    this.packageName = packageName;
    this.eventName = eventName;
  }

  @Override
  public final Object call() {
    // Kind 0 selects queryRows; every other value, not just 1, falls to queryEntries.
    switch (kind) {
      case 0:
        // Both branches call ensureReady before touching dataStore.
        owner.controller.ensureReady();
        return owner.controller.dataStore().queryRows(appMetadata.h, packageName, eventName);
      default:
        owner.controller.ensureReady();
        return owner.controller.dataStore().queryEntries(appMetadata.h, packageName, eventName);
    }
  }
}
