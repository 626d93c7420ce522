// Stands in for ExoPlayer 2's MediaLoadData under the name media.LoadData (as app.ads2.AdLoadTask
// hands it on).
package media;

public class LoadData {
}
