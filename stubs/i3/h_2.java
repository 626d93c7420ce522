// Stands in for WorkManager's Logger under its minified name i3.h_2 (androidx.work is not in the
// pom): e(name) = tagWithPrefix, c() = get, a(tag, message) = debug, to the Android log.
package i3;

public class h_2 {
    private static final h_2 INSTANCE = new h_2();

    public static String e(String name) {
        return "WM-" + name;
    }

    public static h_2 c() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
