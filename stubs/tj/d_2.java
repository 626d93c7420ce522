// Stands in for RxJava's FlowableDoFinally under its minified name tj.d_2.
package tj;

public class d_2<T> extends lj.c_2<T> {
    public d_2(lj.c_2<T> source, oj.a_2 onFinally) {
        super(source.real.doFinally(onFinally::run));
    }
}
