package app.image;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

/**
 * Writes the data of a resource to a file.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

    /**
     * Returns the {@link EncodeStrategy} that should be used.
     *
     * @param options The {@link Option}s to apply when encoding.
     */
    EncodeStrategy getEncodeStrategy(@NonNull Options options);

}
