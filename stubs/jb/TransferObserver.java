// Stands in for ExoPlayer 2's upstream TransferListener (minified jb.TransferObserver): told as a data
// source opens, starts, moves bytes and ends a transfer.
package jb;

public interface TransferObserver {
    void onTransferInitializing(MediaDataSource source, DataRequest dataSpec, boolean isNetwork);

    void onTransferStart(MediaDataSource source, DataRequest dataSpec, boolean isNetwork);

    void onBytesTransferred(MediaDataSource source, DataRequest dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(MediaDataSource source, DataRequest dataSpec, boolean isNetwork);
}
