package codec;

import app.image.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple transcoder that returns the given resource unchanged.
 *
 * @param <Z> The type of the resource to be passed in and returned.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * One shared instance; it keeps no state, so any caller can use it.
   */
  public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<Object>();

  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
    // The same resource is returned, not a copy, so recycling stays with the caller.
    return toTranscode;
  }
}
