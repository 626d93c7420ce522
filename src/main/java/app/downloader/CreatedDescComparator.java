/*
 * Orders DownloadUpdate items by created date, newest first, by comparing the second argument's
 * date against the first's.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadUpdate;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CreatedDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((DownloadUpdate) second).getCreatedDate(), ((DownloadUpdate) first).getCreatedDate());
    }
}
