// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the offline signal statistics (a = a count, b = the row of a statistic: 0 total, 1 failed requests, 2 last success time).
package com.google.android.gms.internal.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class oc_2 {
    private static final String[] NAMES = {"total_requests", "failed_requests", "last_successful_request_time"};

    public static int a(SQLiteDatabase db, int statistic) {
        Cursor cursor = b(db, statistic);
        int value = cursor.moveToNext() ? cursor.getInt(cursor.getColumnIndexOrThrow("value")) : 0;
        cursor.close();
        return value;
    }

    public static Cursor b(SQLiteDatabase db, int statistic) {
        return db.query("offline_signal_statistics", new String[]{"value"}, "statistic_name = ?", new String[]{NAMES[statistic]}, null, null, null);
    }
}
