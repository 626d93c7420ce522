package app.measurement.tasks;

import java.util.List;

import app.proto.BundleFlags;
import app.proto.BundleSource;

/**
 * Supplies the value from the BundleSource held by BundleFlags.
 */
public final class BundleSupplier implements ResultProvider {
  public static final ResultProvider instance =
      new BundleSupplier();

  @Override
  public final Object get() {
    // Touches the registry so its class is initialized first.
    List entries = Registry.entries;
    return ((BundleSource) BundleFlags.supplier.get()).value();
  }
}
