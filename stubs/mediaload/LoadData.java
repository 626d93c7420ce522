// mediaload.LoadData: ExoPlayer's MediaLoadData under the name ActionRunnable uses; the tree's
// media.LoadData is the same class.
package mediaload;

public class LoadData extends media.LoadData {
}
