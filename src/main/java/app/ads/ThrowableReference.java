/*
 * Weak reference to a Throwable that can serve as a hash key. hashCode is the referent's identity
 * hash, captured at construction, so it stays stable after the referent is collected. Two
 * references are equal when both hashes match and get returns the same object for each.
 */
package app.ads;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ThrowableReference extends WeakReference<Throwable> {

  public final int identityHash;

  public ThrowableReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
    super(throwable, referenceQueue);
    // super accepts a null referent, so this check is what rejects null, and it runs before
    // identityHash is read.
    Objects.requireNonNull(throwable, "The referent cannot be null");
    this.identityHash = System.identityHashCode(throwable);
  }

  @Override
  public final boolean equals(Object obj) {
    // Requires the exact class, not instanceof.
    if (obj == null || obj.getClass() != ThrowableReference.class) {
          return false;
      }
      if (this == obj) {
          return true;
      }
      ThrowableReference throwableReference = (ThrowableReference) obj;
      // Once both referents are cleared, get returns null for each, so two cleared references with
      // equal identity hashes compare equal.
      if (this.identityHash != throwableReference.identityHash || get() != throwableReference.get()) {
          return false;
      }
      return true;
  }

  @Override
  public final int hashCode() {
      return this.identityHash;
  }
}
