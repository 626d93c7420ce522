package app.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource transformation.
 *
 * @param <T> The type of resource being transformed.
 */
public interface Transformation<T> extends Key {

    /**
     * Returns a resource containing the transformed resource data of the input resource.
     *
     * @param context   Any context.
     * @param resource  The resource to transform.
     * @param outWidth  The wanted width of the transformed resource.
     * @param outHeight The wanted height of the transformed resource.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                          int outHeight);
}
