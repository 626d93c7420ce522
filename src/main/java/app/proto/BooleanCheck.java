/*
 * Single-method interface that reports a yes-or-no allowed state.
 */
package app.proto;

public interface BooleanCheck {
  boolean isAllowed();
}
