// Stands in for ExoPlayer 2's ConcatenatingMediaSource under its minified name e_2: the source of a
// playlist's items (their URIs), holding the shuffle order they play in while shuffle mode is on. N =
// setShuffleOrder(order, handler, onCompletion); as in ExoPlayer, an order of another length than
// the source's is replaced by a new random order of its length. Loads nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final List<Uri> items;
    private final int size;
    public t_2 shuffleOrder;

    public e_2(List<Uri> items) {
        this.items = new ArrayList<>(items);
        this.size = items.size();
        this.shuffleOrder = new t_2.a_2(size);
    }

    public synchronized void N(t_2 order, Handler handler, Runnable onCompletion) {
        shuffleOrder = order.getLength() == size ? order : new t_2.a_2(size);
        if (handler != null && onCompletion != null) handler.post(onCompletion);
    }
}
