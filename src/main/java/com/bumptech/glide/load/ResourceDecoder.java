/*
 * Contract for decoders: canHandle tells whether a source with the given options is supported, and
 * decode builds a resource at the requested width and height.
 */
package com.bumptech.glide.load;

import options.DecodeOptions;
import resource.DecodedResource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {

  boolean canHandle(T source, DecodeOptions options) throws IOException;

  DecodedResource<Z> decode(
          T source, int width, int height, DecodeOptions options)
          throws IOException;
}
