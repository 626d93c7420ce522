// Stands in for a Google Mobile Ads internal under its minified name jo (not served): a value
// ads.cache.DependencyBundle keeps.
package com.google.android.gms.internal.ads;

public class jo {
}
