/*
 * Orders DownloadUpdate items by created date, oldest first; compareValues places a null date
 * before any non-null one.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadUpdate;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CreatedAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((DownloadUpdate) first).getCreatedDate(), ((DownloadUpdate) second).getCreatedDate());
    }
}
