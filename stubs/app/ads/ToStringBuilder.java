// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: Guava's ToStringHelper: the class name and the values chained after head (tail = the last); it does no ad work.
package app.ads;

import com.google.android.gms.internal.ads.eh_2;

public final class ToStringBuilder {
    public final String name;
    public final eh_2 head = new eh_2(null);
    public Object tail = head;

    public ToStringBuilder(String name, common.ConstructorTag tag) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(name).append('{');
        String separator = "";
        for (eh_2 entry = head.b; entry != null; entry = entry.b) {
            builder.append(separator).append(entry.a);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
