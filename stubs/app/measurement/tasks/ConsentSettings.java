// Stands in for the measurement SDK's consent settings (zzad, not served) under the name
// app.measurement.tasks.ConsentSettings: the stored consent string; a change asks for a resend.
package app.measurement.tasks;

import java.util.Objects;

public final class ConsentSettings {
    public final String value;

    private ConsentSettings(String value) {
        this.value = value;
    }

    public static ConsentSettings parse(String value) {
        return new ConsentSettings(value);
    }

    public boolean requiresResend(ConsentSettings previous) {
        return previous == null || !Objects.equals(value, previous.value);
    }
}
