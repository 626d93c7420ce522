// Stand-in for Fetch2's com.tonyodev.fetch2core.DownloadBlock (one block of a parallel download).
package com.tonyodev.fetch2core;

public interface DownloadBlock {
    int getBlockPosition();

    long getDownloadedBytes();
}
