/*
 * One-argument function that tests whether a PlaylistDownload carries the stored download id.
 */
package app.downloader.hls;

import com.code.app.downloader.hls.PlaylistDownload;

public final class DownloadIdPredicate extends tk.j_2 implements sk.l_2 {

    public final int $downloadId;

    public DownloadIdPredicate(int downloadId) {
        super(1);
        this.$downloadId = downloadId;
    }

    @Override
    public Object b(Object obj) {
        PlaylistDownload playlistDownload = (PlaylistDownload) obj;
        // The comparison result is boxed to a Boolean; an argument that is not a PlaylistDownload
        // fails the cast.
        return playlistDownload.getDownloadId() == $downloadId;
    }
}
