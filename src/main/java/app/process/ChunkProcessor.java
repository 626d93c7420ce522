/*
 * Base for chunk handlers; the constructor stores its first argument as offset, its second as
 * size.
 */
package app.process;

import chunk.Chunk;

public abstract class ChunkProcessor {

    public final int offset;
    public final int size;

    public ChunkProcessor(int id, int mode) {
        this.offset = id;
        this.size = mode;
    }

    public abstract void process(Chunk chunk);
}
