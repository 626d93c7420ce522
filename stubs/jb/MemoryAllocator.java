// Stands in for ExoPlayer 2's upstream Allocator (minified jb.MemoryAllocator): hands out buffer memory.
package jb;

public interface MemoryAllocator {
    byte[] allocate();

    void release(byte[] allocation);

    int getTotalBytesAllocated();
}
