// Stands in for ExoPlayer 2's ExtractorsFactory under the name extraction.SampleReader.Provider, as
// app.listener.ResponseMapper implements it (it implements none of its members).
package extraction;

public interface SampleReader {
    interface Provider {
    }
}
