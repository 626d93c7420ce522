/*
 * Supplies the context, clock, data provider, logger and app service that measurement tasks run
 * against.
 */
package app.measurement.tasks;

import android.content.Context;

import app.proto.DataProvider;
import app.util.Clock;

public interface MeasurementHost {

  Context getContext();
  Clock getClock();

  DataProvider getDataProvider();

  MeasurementLog getLogger();

  com.google.android.gms.measurement.internal.i_2 getAppService();

  void ensureReady();
}
