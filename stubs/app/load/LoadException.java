// Stands in for Glide's com.bumptech.glide.load.engine.GlideException (final in Glide) under the
// name app.request.RequestListener gives it: the exception a failed load reports.
package app.load;

public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}
