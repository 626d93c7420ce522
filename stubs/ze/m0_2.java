// Stands in for a Play Core asset-pack extraction step under its minified name ze.m0_2 (not served).
package ze;

public class m0_2 extends jobs.ExtractionJob {
}
