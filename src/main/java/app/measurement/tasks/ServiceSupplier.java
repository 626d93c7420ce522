package app.measurement.tasks;

import java.util.List;

import app.proto.ServiceFlags;
import app.proto.ServiceSource;

/**
 * Supplies the value from the ServiceSource held by ServiceFlags.
 */
public final class ServiceSupplier implements ResultProvider {
  public static final ResultProvider instance =
      new ServiceSupplier();

  @Override
  public final Object get() {
    // Touches the registry so its class is initialized first.
    List entries = Registry.entries;
    return ((ServiceSource) ServiceFlags.supplier.get()).value();
  }
}
