/*
 * Holds one shared provider whose supplier wraps a ConfigValueFactory in DoubleCheck.memoize; get
 * returns that supplier's result cast to ConfigValue.
 */
package app.proto;

public final class ConfigProvider implements Provider {

  public static ConfigProvider INSTANCE = new ConfigProvider();

  public ConfigProvider() {
    supplier =
        DoubleCheck.memoize(
            new com.google.android.gms.internal.measurement.g2_2<>(new ConfigValueFactory()));
  }

  @Override
  public Object get() {
    return (ConfigValue) supplier.get();
  }

  public final Provider<ConfigValue> supplier;
}
