// Stands in for ExoPlayer's DataSource and DataSource.Factory (create) under the name
// datasource.ReadableSource, as app.playback.MediaPlayerFactory implements the factory.
package datasource;

public interface ReadableSource {
    interface Factory {
        ReadableSource create();
    }
}
