// Stands in for a Play Core asset-pack extraction step (not served) under the name extraction.CompletionTask.
package extraction;

public class CompletionTask extends jobs.ExtractionJob {
}
