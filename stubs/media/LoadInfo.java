// Stands in for ExoPlayer 2's LoadEventInfo under the name media.LoadInfo (as app.ads2.AdLoadTask
// hands it on).
package media;

public class LoadInfo {
}
