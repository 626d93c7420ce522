// Stands in for ExoPlayer 2's upstream DataSource (minified jb.MediaDataSource): a source of media bytes.
package jb;

public interface MediaDataSource {
}
