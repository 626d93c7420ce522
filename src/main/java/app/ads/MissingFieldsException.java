/*
 * RuntimeException for a message that lacks required fields. This constructor uses a fixed message
 * and leaves missingFields null.
 */
package app.ads;

import java.util.List;

public final class MissingFieldsException extends RuntimeException {

  private final List<String> missingFields;

  public MissingFieldsException() {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    this.missingFields = null;
  }
}
