// Stands in for Phenotype's PhenotypeFlag.Factory (measurement SDK internals, not served): the
// source that a flag reads its value from; app.proto.SegmentMergeTask only passes it on.
package app.proto;

public interface FlagValueSource {
}
