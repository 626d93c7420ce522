/*
 * Orders DownloadUpdate items by title, Z to A, ignoring case by lowercasing with the US locale.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadUpdate;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TitleDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        String firstTitle;
        // The order is reversed by reading the second argument's title into firstTitle and the
        // first argument's into secondTitle, so the names refer to comparison position, not
        // argument order.
        String title = ((DownloadUpdate) second).getTitle();
        String secondTitle = null;
        // A null title stays null, so items without a title come last in this order.
        if (title == null) {
            firstTitle = null;
        } else {
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            firstTitle = title.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(firstTitle, "(this as java.lang.String).toLowerCase(locale)");
        }
        String otherTitle = ((DownloadUpdate) first).getTitle();
        if (otherTitle != null) {
            Locale locale2 = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale2, "US");
            secondTitle = otherTitle.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(secondTitle, "(this as java.lang.String).toLowerCase(locale)");
        }
        return ComparisonsKt.compareValues(firstTitle, secondTitle);
    }
}
