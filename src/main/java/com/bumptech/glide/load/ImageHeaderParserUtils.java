/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first real answer: one other than -1 or UNKNOWN. The stream is marked once at its start and
 * reset after every parser, so each parser reads from that same start.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.ByteArrayPool;
import stream.PooledBufferedInputStream;

public final class ImageHeaderParserUtils {

  // read limit for mark/reset, 5 MB
  private static final int MARK_POSITION = 5 * 1024 * 1024;

  public static int getOrientation(
          List<ImageHeaderParser> parsers, InputStream is, ByteArrayPool byteArrayPool)
          throws IOException {
    // A null stream returns -1 at once, without asking any parser.
    if (is == null) {
      return -1;
    }

    // Streams without mark support are wrapped in a buffered stream, so the reset after each
    // parser can rewind to the mark set below.
    if (!is.markSupported()) {
      is = new PooledBufferedInputStream(is, byteArrayPool);
    }

    is.mark(MARK_POSITION);
    int result = -1;
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        // The reset in finally runs even when a parser throws, so the stream is rewound before the
        // exception leaves this method.
        is.reset();
      }
      if (result != -1) {
        break;
      }
    }

    return result;
  }

  public static ImageHeaderParser.ImageType getImageType(
          List<ImageHeaderParser> parsers, InputStream is, ByteArrayPool byteArrayPool)
          throws IOException {
    // A null stream returns UNKNOWN without asking any parser, the same result as when no parser
    // recognises the image.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new PooledBufferedInputStream(is, byteArrayPool);
    }
    is.mark(MARK_POSITION);
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageHeaderParser.ImageType type = parser.getType(is);
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        is.reset();
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
