// Stands in for RxJava's FlowableMap under its minified name tj.o_2.
package tj;

public class o_2<T, R> extends lj.c_2<R> {
    @SuppressWarnings("unchecked")
    public o_2(lj.c_2<T> source, oj.d_2 mapper) {
        super(source.real.map(item -> (R) mapper.apply_2(item)));
    }
}
