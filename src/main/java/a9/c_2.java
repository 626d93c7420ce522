/*
 * Deprecated interface that declares no members, so implementing it adds no behaviour.
 */
package a9;

@Deprecated
public interface c_2 {}
