/*
 * Empty deprecated marker interface with no methods or constants.
 */
package app.ads.compat;

@Deprecated
public interface LegacyAdMarker {
}
