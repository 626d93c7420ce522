/*
 * Orders DownloadUpdate items by their getTotal value, largest first, by comparing the second
 * argument against the first.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadUpdate;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((DownloadUpdate) second).getTotal(), ((DownloadUpdate) first).getTotal());
    }
}
