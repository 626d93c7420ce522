// Stands in for a play-services-ads internal class (minified bj_2) that callers pass along without using.
package com.google.android.gms.internal.ads;

public class bj_2 {
}
