// Stands in for androidx.arch.core.util.Function under the name mapping.Mapper, whose apply the
// callers name transform (a class implementing it also implements filter.Condition, whose
// apply(Object) returns boolean, so this cannot extend the real interface); hand it on with
// mapper::transform.
package mapping;

public interface Mapper {
    Object transform(Object input);
}
