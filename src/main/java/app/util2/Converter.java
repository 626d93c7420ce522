/*
 * Declares no members; it only carries the two type parameters F and T to its subclasses.
 */
package app.util2;

public abstract class Converter<F, T> {}
