// Stands in for ExoPlayer's source.chunk.Chunk (renamed chunk.Chunk): one loadable piece of a segmented
// media stream.
package chunk;

public abstract class Chunk {
}
