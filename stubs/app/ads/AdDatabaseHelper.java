// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's offline database helper (no ad work).
package app.ads;

public abstract class AdDatabaseHelper extends android.database.sqlite.SQLiteOpenHelper {
    public AdDatabaseHelper(android.content.Context context, String name) {
        super(context, name, null, 1);
    }
}
