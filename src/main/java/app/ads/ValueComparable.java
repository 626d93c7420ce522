/*
 * Makes implementers redeclare equals and hashCode for comparison by value.
 */
package app.ads;

public interface ValueComparable {

    @Override
    public boolean equals(Object value);

    @Override
    public int hashCode();
}
