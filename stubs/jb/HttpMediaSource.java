// Stands in for ExoPlayer 2's upstream HttpDataSource (minified jb.HttpMediaSource): a data source over
// HTTP whose request headers can be set.
package jb;

public interface HttpMediaSource extends MediaDataSource {
    void setRequestProperty(String name, String value);
}
