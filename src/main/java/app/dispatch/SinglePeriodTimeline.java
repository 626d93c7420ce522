/*
 * Describes a timeline with exactly one window and one period, built only from constructor values
 * held in final fields. n copies the stored times and flags into a caller-supplied window object
 * and adjusts the default position for dynamic content. g fills a period object whose offset is
 * the negated position in the first period. Index checks allow only index 0, and b and l map
 * between that index and the shared PERIOD_UID.
 */
package app.dispatch;

import androidx.media2.exoplayer.external.m_2;

import app.util.Assertions;

public final class SinglePeriodTimeline extends m_2 {

  public final long defaultPositionUs;
  public final boolean isDynamic;
  public final boolean isSeekable;
  public final Object manifest;
  public final long periodDurationUs;
  public final long positionInFirstPeriodUs;
  /**
   * One static object shared by every instance. b maps only an equal object to index 0, and g
   * attaches it only when setIds is true.
   */
  public static final Object PERIOD_UID = new Object();

  public final long presentationStartTimeMs;
  public final long windowDurationUs;
  public final long windowStartTimeMs;
  public final Object tag;

  public SinglePeriodTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long periodDurationUs,
      long windowDurationUs,
      long positionInFirstPeriodUs,
      long defaultPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      Object manifest,
      Object tag) {
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.periodDurationUs = periodDurationUs;
    this.windowDurationUs = windowDurationUs;
    this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    this.defaultPositionUs = defaultPositionUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.manifest = manifest;
    this.tag = tag;
  }

  @Override
  public int i() {
    return 1;
  }

  @Override
  public c_2 n(int windowIndex, c_2 window, long defaultPositionProjectionUs) {
    Assertions.checkIndex(windowIndex, 0, 1);
    long defaultPositionUs = this.defaultPositionUs;
    // Only dynamic content with a nonzero projection moves the default. For example, 5,000,000
    // plus 2,000,000 gives 7,000,000, which exceeds a 6,000,000 window and so becomes unset. An
    // unset window duration also forces the default to unset.
    if (isDynamic && defaultPositionProjectionUs != 0) {
      // -9223372036854775807L marks an unset time.
      if (windowDurationUs == -9223372036854775807L) {
        defaultPositionUs = -9223372036854775807L;
      } else {
        defaultPositionUs += defaultPositionProjectionUs;
        if (defaultPositionUs > windowDurationUs) {
          defaultPositionUs = -9223372036854775807L;
        }
      }
    }
    window.a(
        tag,
        manifest,
        presentationStartTimeMs,
        windowStartTimeMs,
        isSeekable,
        isDynamic,
        defaultPositionUs,
        windowDurationUs,
        0,
        0,
        positionInFirstPeriodUs);
    return window;
  }

  @Override
  public int o() {
    return 1;
  }

  @Override
  public b_2 g(int periodIndex, b_2 period, boolean setIds) {
    Assertions.checkIndex(periodIndex, 0, 1);
    // The period offset is the position negated, so 3,000,000 into the first period becomes
    // -3,000,000.
    period.f(
            /* id= */ null,
            setIds ? PERIOD_UID : null,
            /* windowIndex= */ 0,
            periodDurationUs,
            -positionInFirstPeriodUs);
    return period;
  }

  @Override
  public int b(Object uid) {
    return PERIOD_UID.equals(uid) ? 0 : -1;
  }

  @Override
  public Object l(int periodIndex) {
    Assertions.checkIndex(periodIndex, 0, 1);
    return PERIOD_UID;
  }
}
