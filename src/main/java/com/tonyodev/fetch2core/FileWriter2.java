/*
 * Abstract, closeable byte sink. Its allocate, write (taking a slice of a buffer) and flush
 * methods may each throw IOException, and subclasses decide how the bytes reach storage.
 */
package com.tonyodev.fetch2core;

import java.io.Closeable;
import java.io.IOException;

public abstract class FileWriter2 implements Closeable {

    public abstract void
    allocate(long length) throws IOException;

    public abstract void
    write(byte[] buffer, int offset, int length) throws IOException;

    public abstract void
    flush() throws IOException;
}
