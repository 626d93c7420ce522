/*
 * Orders DownloadUpdate items by their getTotal value, smallest first; each argument is cast to
 * DownloadUpdate before comparing.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadUpdate;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((DownloadUpdate) first).getTotal(), ((DownloadUpdate) second).getTotal());
    }
}
