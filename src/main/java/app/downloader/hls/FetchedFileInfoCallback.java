/*
 * Two-argument function that casts its arguments to FileInfo and Throwable, hands both to the
 * wrapped callback and returns hk.k_2.a.
 */
package app.downloader.hls;

import com.code.app.downloader.model.FileInfo;

public final class FetchedFileInfoCallback extends tk.j_2 implements sk.p_2 {

    public final sk.p_2<FileInfo, Throwable, hk.k_2> $fetchedCallback;

    /**
     * The cast narrows the wildcard type so the callback can be called with exactly these two
     * argument types.
     */
    @SuppressWarnings("unchecked")
    public FetchedFileInfoCallback(sk.p_2<? super FileInfo, ? super Throwable, hk.k_2> fetchedCallback) {
        super(2);
        this.$fetchedCallback = (sk.p_2<FileInfo, Throwable, hk.k_2>) fetchedCallback;
    }

    @Override
    public Object e(Object obj, Object obj2) {
        FileInfo fileInfo = (FileInfo) obj;
        Throwable th = (Throwable) obj2;
        $fetchedCallback.e(fileInfo, th);
        return hk.k_2.a;
    }
}
