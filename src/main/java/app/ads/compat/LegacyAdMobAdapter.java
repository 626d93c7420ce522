/*
 * Final subclass that declares no members, so all behavior comes from its parent.
 */
package app.ads.compat;

public final class LegacyAdMobAdapter extends com.google.ads.mediation.a_2 {
}
