// Stands in for the legacy Google Mobile Ads com.google.ads.mediation.MediationServerParameters
// under its minified name (a_2): the base of an adapter's server parameters; play-services-ads is
// not served.
package com.google.ads.mediation;

@Deprecated
public abstract class a_2 {
}
