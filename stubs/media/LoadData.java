// Stands in for ExoPlayer 2's MediaLoadData under the name AdLoadTask gives it (no member is called).
package media;

public final class LoadData {
}
