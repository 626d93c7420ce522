/*
 * Abstract builder whose with method takes one element and returns a builder, so calls can be
 * chained.
 */
package app.ads;

public abstract class ChainBuilder<E> {
    public abstract ChainBuilder<E> with(E element);
}
