// Stands in for ExoPlayer 2's upstream DefaultAllocator (minified jb.PooledAllocator): hands out
// fixed-size buffers, counts the bytes out, and keeps freed buffers up to the target size.
package jb;

import java.util.ArrayDeque;

public final class PooledAllocator implements MemoryAllocator {
    /**
     * trimOnReset is only stored: there is no reset() here, unlike ExoPlayer's DefaultAllocator,
     * whose reset() sets the target buffer size to 0 when this flag is set.
     */
    public final boolean trimOnReset;
    private final int individualAllocationSize;
    private final ArrayDeque<byte[]> available = new ArrayDeque<>();
    private int targetBufferSize;
    private int allocatedCount;

    public PooledAllocator(boolean trimOnReset, int individualAllocationSize) {
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
    }

    public synchronized void setTargetBufferSize(int targetBufferSize) {
        boolean shrunk = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (shrunk) trim();
    }

    public synchronized void trim() {
        int targetCount = (targetBufferSize + individualAllocationSize - 1) / individualAllocationSize;
        while (available.size() > Math.max(0, targetCount - allocatedCount)) available.pop();
    }

    @Override
    public synchronized byte[] allocate() {
        allocatedCount++;
        byte[] allocation = available.poll();
        return allocation != null ? allocation : new byte[individualAllocationSize];
    }

    @Override
    public synchronized void release(byte[] allocation) {
        allocatedCount--;
        available.push(allocation);
    }

    @Override
    public synchronized int getTotalBytesAllocated() {
        return allocatedCount * individualAllocationSize;
    }
}
