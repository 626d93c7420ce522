// Stands in for Phenotype's FlagLoader (measurement SDK internals, not served) under the name
// app.proto.SharedPreferencesStore gives it: looks a flag's stored value up by key.
package app.proto;

public interface ValueSource {
    Object getValue(String key);
}
