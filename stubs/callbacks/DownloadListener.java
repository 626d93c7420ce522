// callbacks.DownloadListener: Fetch's FetchObserver<Download> under the name used (onChanged).
package callbacks;

import com.tonyodev.fetch2.Download;

public interface DownloadListener {
    void onChanged(Download download, com.tonyodev.fetch2core.c_2 reason);
}
