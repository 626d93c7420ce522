/*
 * Adds HTTP request headers to network media requests as they start. A transfer qualifies when it
 * is flagged as network, runs through an HttpMediaSource and has a non-null URI. For such a
 * transfer, every provider in the shared queue is asked for headers for that URI, and each
 * returned pair is set on the source as a request property. The other transfer callbacks do
 * nothing beyond checking their dataSpec argument.
 */
package app.mediaplayer.ui;

import android.net.Uri;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.code.app.mediaplayer.MediaPlayer2.RequestHeaderProvider;

import jb.DataRequest;
import jb.HttpMediaSource;
import jb.MediaDataSource;
import jb.TransferObserver;

import t9.Intrinsics;

public final class HeaderInjector implements TransferObserver {
    public final ConcurrentLinkedQueue<RequestHeaderProvider> callbacks;

    public HeaderInjector(ConcurrentLinkedQueue<RequestHeaderProvider> callbacks) {
        this.callbacks = callbacks;
    }
    
    @Override
    public void onTransferInitializing(MediaDataSource dataSource, DataRequest dataSpec, boolean isNetwork) {
        Intrinsics.e(dataSpec, "dataSpec");
        if (isNetwork && dataSource instanceof HttpMediaSource) {
            Uri uri = dataSpec.uri;
            if (uri != null) {
                // Providers are asked in queue order, so a header name returned by two providers
                // is set twice, with the later provider's value set last. A provider returning
                // null is skipped. The queue's iterator does not fail if providers are added or
                // removed meanwhile, though it may miss those changes.
                Iterator<RequestHeaderProvider> iterator = callbacks.iterator();

                while(iterator.hasNext()) {
                  Map<String, String> headers = iterator.next().getRequestHeaders(uri);
                  if(headers != null) {
                     for (Map.Entry<String, String> entry : headers.entrySet()) {
                        ((HttpMediaSource) dataSource).setRequestProperty(entry.getKey(), entry.getValue());
                     }
                  }
                }
            }
        }
    }

    @Override
    public void onTransferStart(MediaDataSource dataSource, DataRequest dataSpec, boolean isNetwork) {
        Intrinsics.e(dataSpec, "dataSpec");
    }

    @Override
    public void onBytesTransferred(MediaDataSource dataSource, DataRequest dataSpec, boolean isNetwork, int bytesTransferred) {
        Intrinsics.e(dataSpec, "dataSpec");
    }

    @Override
    public void onTransferEnd(MediaDataSource dataSource, DataRequest dataSpec, boolean isNetwork) {
        Intrinsics.e(dataSpec, "dataSpec");
    }
}
