/*
 * TraceFilter with variant 2 and mode 0, plus limit and enabled fields that the base class never
 * reads.
 */
package app.trace;

public class SettingsHolder extends TraceFilter
{
   public final int limit;
   public boolean enabled;

   public SettingsHolder(int limit, boolean enabled) {
      super(2, 0);
      this.limit = limit;
      this.enabled = enabled;
   }
}
