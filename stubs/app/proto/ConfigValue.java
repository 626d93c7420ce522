// Stands in for a measurement SDK flags interface (Phenotype, not served) that
// app.proto.ConfigProvider supplies.
package app.proto;

public interface ConfigValue {
}
