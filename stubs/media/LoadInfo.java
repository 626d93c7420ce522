// Stands in for ExoPlayer 2's LoadEventInfo under the name AdLoadTask gives it (no member is called).
package media;

public final class LoadInfo {
}
