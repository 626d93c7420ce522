// Stands in for a Play Core asset-pack extraction step (not served) under the name extraction.VerifyTask.
package extraction;

public class VerifyTask extends jobs.ExtractionJob {
}
