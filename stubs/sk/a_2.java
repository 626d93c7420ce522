// Stands in for kotlin.jvm.functions.Function0 under its minified name sk.a_2.
package sk;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
