// Stands in for the measurement SDK's flags implementation (Phenotype, not served) behind
// app.proto.ConfigProvider.
package app.proto;

public final class ConfigValueFactory implements ConfigValue {
}
