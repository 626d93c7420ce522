package codec;

import app.image.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for converting resources of one type to resources of another type.
 *
 * @param <Z> The type of the input resource.
 * @param <R> The type of the output resource.
 */
public interface ResourceTranscoder<Z, R> {

  /**
   * Converts the given resource and returns the transcoded resource.
   *
   * @param toTranscode The resource to convert.
   * @param options The options to apply.
   */
  Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
