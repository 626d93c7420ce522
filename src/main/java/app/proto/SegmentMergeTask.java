/*
 * Narrows its superclass to strings, passing fixed true and null extra arguments.
 */
package app.proto;

public final class SegmentMergeTask extends com.google.android.gms.internal.measurement.y1_2 {
  public SegmentMergeTask(
      FlagValueSource flagValueSource, String defaultValue, String name) {
    super(flagValueSource, defaultValue, name, true, null);
  }

  @Override
  public Object a(Object value) {
    // Non-string values, including null, become null.
    return value instanceof String ? (String) value : null;
  }
}
