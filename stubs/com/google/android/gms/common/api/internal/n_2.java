// Stand-in for a Play services internal (not served), under the name app/dispatch uses: an API call waiting on availability: its availability (d) and context (c).
package com.google.android.gms.common.api.internal;

public class n_2 {
    public app.availability.ApiAvailability d;
    public android.content.Context c;
}
