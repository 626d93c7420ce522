// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a plain SDK type (a JavaScript engine host).
package com.google.android.gms.internal.ads;

public class j2_2 implements app.ads.JsEngine {
}
