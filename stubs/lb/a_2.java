// Stands in for ExoPlayer 2's util.Assertions under its minified name lb.a_2 (a = checkArgument).
package lb;

public final class a_2 {
    private a_2() {
    }

    /** checkArgument */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
