/*
 * IllegalStateException that stores an ExpiryReason, an integer code and a timestamp. It passes no
 * message to its superclass, so getMessage returns null.
 */
package app.ads;

public final class ExpiredStateException extends IllegalStateException {
  private final int code;
  private final ExpiryReason reason;
  private final long timestamp;

  public ExpiredStateException(ExpiryReason reason, int code, long timestamp) {
    this.reason = reason;
    this.code = code;
    this.timestamp = timestamp;
  }
}
