// Stands in for RxJava's FlowableOnErrorNext under its minified name tj.s_2: on an error, goes on
// with the Flowable that the function gives for it.
package tj;

public class s_2<T> extends lj.c_2<T> {
    public s_2(lj.c_2<T> source, oj.d_2 resume) {
        super(source.real.onErrorResumeNext(error -> lj.c_2.<T>unwrap(resume.apply_2(error))));
    }
}
