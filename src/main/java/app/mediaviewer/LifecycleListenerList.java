/*
 * Holds media lifecycle listeners and forwards each pause or resume to every one of them in list
 * order, with callers adding entries through the public listeners list.
 */
package app.mediaviewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import t9.m_2;

public final class LifecycleListenerList implements MediaLifecycle {
    public final ArrayList<MediaLifecycle> listeners = new ArrayList<>();

    // Removes every listener, compacting the list in place.
    public final void clear() {
        // The keep test below is always false, so i2 stays 0 and the second loop removes indexes j
        // down to 0. It works back to front so the indexes still to be removed do not shift, and
        // an empty list fails the size check and is left alone.
        List list = (List) this.listeners;
        m_2.e(list, "$this$removeAll");
        int j = k.c_2.j(list);
        int i = 0;
        if (j >= 0) {
            int i2 = 0;
            while (true) {
                int i3 = i + 1;
                Object obj = list.get(i);
                m_2.e((MediaLifecycle) obj, "it");
                if (!true) {
                    if (i2 != i) {
                        list.set(i2, obj);
                    }
                    i2++;
                }
                if (i == j) {
                    break;
                }
                i = i3;
            }
            i = i2;
        }
        if (i < list.size() && i <= (j = k.c_2.j(list))) {
            while (true) {
                int i4 = j - 1;
                list.remove(j);
                if (j == i) {
                    return;
                } else {
                    j = i4;
                }
            }
        }
    }

    @Override // app.mediaviewer.MediaLifecycle
    public void onPause() {
        // Because this uses an ArrayList iterator, a listener that adds or removes entries during
        // the callback triggers ConcurrentModificationException.
        Iterator<MediaLifecycle> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onPause();
        }
    }

    @Override // app.mediaviewer.MediaLifecycle
    public void onResume() {
        Iterator<MediaLifecycle> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onResume();
        }
    }
}
