// Stands in for a measurement-SDK flags interface (Phenotype, not served) under the name the
// app/measurement/tasks copies give it.
package app.proto;

public interface BundleSource {
    Object value();
}
