package app.measurement.tasks;

import java.util.List;

import app.proto.CountSource;
import app.proto.ServiceLocator;

/**
 * Supplies the count from the CountSource held by ServiceLocator.
 */
public final class VersionSupplier implements ResultProvider {
  public static final ResultProvider instance = new VersionSupplier();

  @Override
  public final Object get() {
    // Touches the registry so its class is initialized first.
    List entries = Registry.entries;
    return ((CountSource) ServiceLocator.supplier.get()).count();
  }
}
