// Stands in for ExoPlayer 2's SeekParameters (minified as n9.SeekSettings): how a seek snaps to sync frames.
package n9;

public final class SeekSettings {
    public static final SeekSettings EXACT = new SeekSettings(0, 0);
    public static final SeekSettings CLOSEST_SYNC = new SeekSettings(Long.MAX_VALUE, Long.MAX_VALUE);
    public static final SeekSettings PREVIOUS_SYNC = new SeekSettings(Long.MAX_VALUE, 0);
    public static final SeekSettings NEXT_SYNC = new SeekSettings(0, Long.MAX_VALUE);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekSettings(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
