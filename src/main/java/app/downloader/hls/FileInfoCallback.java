/*
 * Wraps a callback that takes a FileInfo and a Throwable, relays each call to it unchanged and
 * returns hk.k_2.a.
 */
package app.downloader.hls;

import com.code.app.downloader.model.FileInfo;

public final class FileInfoCallback extends tk.j_2 implements sk.p_2 {

    public final sk.p_2<FileInfo, Throwable, hk.k_2> $callback;

    @SuppressWarnings("unchecked")
    public FileInfoCallback(sk.p_2<? super FileInfo, ? super Throwable, hk.k_2> callback) {
        super(2);
        this.$callback = (sk.p_2<FileInfo, Throwable, hk.k_2>) callback;
    }

    @Override
    public Object e(Object obj, Object obj2) {
        // Arguments of any other type fail these casts before the wrapped callback runs.
        FileInfo fileInfo = (FileInfo) obj;
        Throwable th = (Throwable) obj2;
        $callback.e(fileInfo, th);
        return hk.k_2.a;
    }
}
