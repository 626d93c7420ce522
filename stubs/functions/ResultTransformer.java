// Stands in for RxJava 2's io.reactivex.functions.Function under the name
// functions.ResultTransformer, whose apply the callers name transform (the same method as
// mapping.Mapper's in the classes that implement both); hand it on with transformer::transform.
package functions;

public interface ResultTransformer {
    Object transform(Object input);
}
