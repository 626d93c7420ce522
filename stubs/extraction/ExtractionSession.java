// Stands in for Play Core's asset-pack extraction session (not served): its id.
package extraction;

public class ExtractionSession {
    public int sessionId;
}
