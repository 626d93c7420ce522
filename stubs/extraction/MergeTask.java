// Stands in for a Play Core asset-pack extraction step (not served) under the name extraction.MergeTask.
package extraction;

public class MergeTask extends jobs.ExtractionJob {
}
