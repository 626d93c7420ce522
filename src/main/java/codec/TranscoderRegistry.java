package codec;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a list of {@link ResourceTranscoder}s that convert resources from one type to another.
 */
public class TranscoderRegistry {
  /**
   * Registration order is the order of the results from getTranscodeClasses.
   */
  public final List<Entry<?, ?>> transcoders = new ArrayList<>();

  /**
   * Returns the transcoded class once if it is assignable from the decoded class, otherwise once
   * for every registered entry that handles the pair.
   *
   * @param decodedClass The class of the resource being transcoded.
   * @param transcodedClass The class of the resource that will be produced.
   * @param <Z> The type of the resource being transcoded.
   * @param <R> The type of the resource that will be produced.
   */
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      Class<Z> decodedClass, Class<R> transcodedClass) {
    List<Class<R>> result = new ArrayList<>();
    // A decoded class that is already a subtype of the target needs no transcoder, so the target
    // is returned exactly once.
    if (transcodedClass.isAssignableFrom(decodedClass)) {
      result.add(transcodedClass);
      return result;
    }

    // Each matching entry adds the same target class again, so duplicates are expected. An empty
    // result means no route exists.
    for (Entry<?, ?> entry : transcoders) {
      if (entry.getTranscodeClasses(decodedClass, transcodedClass)) {
        result.add(transcodedClass);
      }
    }

    return result;
  }

  public static final class Entry<Z, R> {
    public final Class<Z> fromClass;
    public final Class<R> toClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public Entry(
        Class<Z> fromClass, Class<R> toClass,
        ResourceTranscoder<Z, R> transcoder) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.transcoder = transcoder;
    }

    /**
     * Matches when the input is a subtype of fromClass and the entry's output is a subtype of the
     * requested class.
     */
    public boolean getTranscodeClasses(Class<?> fromClass, Class<?> toClass) {
      return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
    }
  }
}
