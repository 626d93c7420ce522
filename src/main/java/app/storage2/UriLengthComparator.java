/*
 * Provides one shared comparator for sorting UriPermission objects.
 */
package app.storage2;

import android.content.UriPermission;

import java.util.Comparator;

import t9.Intrinsics;

// Orders URI permissions by the length of their URI string.
public final class UriLengthComparator implements Comparator {
    public static final UriLengthComparator INSTANCE = new UriLengthComparator();

    @Override
    public final int compare(Object o, Object o2) {
        UriPermission uriPermission = (UriPermission) o;
        UriPermission uriPermission2 = (UriPermission) o2;
        // Shortest URI first; equal lengths compare as 0, and a null URI throws
        // NullPointerException.
        return Intrinsics.compare(uriPermission.getUri().toString().length(), uriPermission2.getUri().toString().length());
    }
}
