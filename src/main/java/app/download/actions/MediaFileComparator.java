/*
 * Orders items, each cast to MediaFile, by comparing the areas of their dimensions through
 * Comparisons.compare.
 */
package app.download.actions;

import com.code.domain.app.model.MediaFile;
import app.compare.Comparisons;

import java.util.Comparator;

public final class MediaFileComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return Comparisons.compare(((MediaFile) t).getDimensions().getArea(), ((MediaFile) t2).getDimensions().getArea());
    }
}
