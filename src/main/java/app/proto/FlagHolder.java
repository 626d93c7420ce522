/*
 * Shared provider that wraps a FlagFactory in DoubleCheck.memoize; get returns the supplier's
 * result cast to FlagProvider.
 */
package app.proto;

public final class FlagHolder implements Provider {

  public static FlagHolder INSTANCE = new FlagHolder();

  public FlagHolder() {
    supplier =
        DoubleCheck.memoize(
            new com.google.android.gms.internal.measurement.g2_2<>(new FlagFactory()));
  }

  @Override
  public Object get() {
    return (FlagProvider) supplier.get();
  }

  public final Provider<FlagProvider> supplier;
}
