/*
 * Interface reporting two boolean states, enabled and active.
 */
package app.proto;

public interface FlagProvider {
  boolean isEnabled();

  boolean isActive();
}
