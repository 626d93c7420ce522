// Stand-in for Fetch2's com.tonyodev.fetch2core.OutputResourceWrapper: where a download's bytes go.
package com.tonyodev.fetch2core;

import java.io.Closeable;
import java.io.IOException;

public abstract class OutputResourceWrapper implements Closeable {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;

    public abstract void setWriteOffset(long offset) throws IOException;

    public abstract void flush() throws IOException;
}
