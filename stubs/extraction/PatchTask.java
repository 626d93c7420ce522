// Stands in for a Play Core asset-pack extraction step (not served) under the name extraction.PatchTask.
package extraction;

public class PatchTask extends jobs.ExtractionJob {
}
