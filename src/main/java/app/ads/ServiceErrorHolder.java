/*
 * ErrorBase subclass that passes the fixed code 2 to its superclass and keeps a message string.
 */
package app.ads;

import errors.ErrorBase;

public final class ServiceErrorHolder extends ErrorBase {
  public final String message;

  public ServiceErrorHolder(String message) {
      super(2);
      this.message = message;
  }
}
