// Stands in for RxJava's FlowableFlatMap under its minified name tj.k_2.
package tj;

public class k_2<T, R> extends lj.c_2<R> {
    public k_2(lj.c_2<T> source, oj.d_2 mapper) {
        super(source.real.flatMap(item -> lj.c_2.<R>unwrap(mapper.apply_2(item))));
    }
}
