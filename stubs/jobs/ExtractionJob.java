// Stands in for Play Core's asset-pack extraction task (not served) under the name
// jobs.ExtractionJob: the session it belongs to.
package jobs;

public class ExtractionJob {
    public int sessionId;
}
