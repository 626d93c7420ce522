// Stands in for a Play-services measurement internal (not served) under the name the app/ads files use: a holder whose pending state becomes current.
package app.measurement.tasks;

public class StateSwitcher {
    public Object current;
    public Object pending;
}
