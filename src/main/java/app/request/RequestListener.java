package app.request;

import com.bumptech.glide.load.DataSource;

import app.load.LoadException;
import com.bumptech.glide.request.target.Target;

/**
 * A class for monitoring the status of a request while images load.
 *
 * @param <R> The type of the loaded resource.
 */
public interface RequestListener<R> {

    /**
     * Called when a load fails.
     *
     * @param e               The exception, or null.
     * @param model           The model we were trying to load when the exception occurred.
     * @param target          The {@link Target} we were trying to load the
     *                        image into.
     * @param isFirstResource {@code true} if this is the first resource to try to load for this
     *                        request.
     * @return {@code true} if the failure has been handled.
     */
    boolean onLoadFailed(LoadException e, Object model, Target<R> target, boolean isFirstResource);

    /**
     * Called when a resource has successfully loaded.
     *
     * @param resource        The resource corresponding to the model that has been loaded
     * @param model           The model that was loaded.
     * @param target          The {@link Target} the model was being loaded
     *                        into.
     * @param dataSource      The data source we loaded the resource from.
     * @param isFirstResource {@code true} if this is the first resource to try to load for this
     *                        request.
     * @return {@code true} if the result has been handled.
     */
    boolean onResourceReady(
            R resource,
            Object model,
            Target<R> target,
            DataSource dataSource,
            boolean isFirstResource);
}
