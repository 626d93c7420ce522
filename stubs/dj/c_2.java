// Stand-in for Fetch2's core utilities (FetchCoreUtils) under the minified name dj.c_2.
package dj;

public final class c_2 {
    private c_2() {
    }

    /** isUriPath: whether the stored file string is a uri (content:// or file://) rather than a path. */
    public static boolean u(String path) {
        return path != null && (path.startsWith("content://") || path.startsWith("file://"));
    }
}
