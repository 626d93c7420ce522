// Stands in for the measurement SDK's flags implementation (Phenotype, not served) behind
// app.proto.FlagHolder. Analytics stand-in: no server flags reach it, so its flags are off.
package app.proto;

public final class FlagFactory implements FlagProvider {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
