// Stands in for Play Core's asset-pack extraction error (not served): the session it belongs to
// (negative: none).
package extraction;

public class ExtractionException extends Exception {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
