/*
 * Static helpers for message objects. It provides fixed hash codes for booleans and longs, a
 * shared empty byte array and a UTF-8 charset. mergeMessage takes a builder from destination via
 * b, merges source into it and returns what the builder's i yields.
 */
package app.ads;

import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.kq;
import com.google.android.gms.internal.ads.wp;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoUtil {

  public static final byte[] EMPTY_BYTES = new byte[0];
  /**
   * UTF-8 support is required on every Java platform, so this lookup cannot fail.
   */
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  static {
    Charset.forName("ISO-8859-1");
    ByteBuffer.wrap(EMPTY_BYTES);
    wp.d(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
  }

  public static int hashBoolean(boolean z) {
    // Uses the same constants as Boolean.hashCode: true hashes to 1231 and false to 1237.
    return z ? 1231 : 1237;
  }

  // 将 source 合并到 destination 的副本中并返回结果。
  public static Object mergeMessage(Object destination, Object source) {
    ProtoBuilder builder = ((kq) destination).b();
    kq message = (kq) source;
    Objects.requireNonNull(builder);
    iq.b_2 typedBuilder = (iq.b_2) builder;
    // A source that is not an instance of the class of typedBuilder.h throws
    // IllegalArgumentException, so only messages of one type are merged.
    if (!typedBuilder.h.getClass().isInstance(message)) {
      throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    typedBuilder.m((iq) (ProtoMessage) message);
    return typedBuilder.i();
  }

  public static int hashLong(long value) {
    // Folds the high 32 bits into the low 32, as Long.hashCode does. For example, 0x100000001L
    // becomes 0x100000000 after the xor, which casts to the int 0.
    return (int) (value ^ (value >>> 32));
  }

}
