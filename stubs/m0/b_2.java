// Stands in for androidx.core.os.ConfigurationCompat under its minified name m0.b_2:
// a(configuration) = getLocales(configuration), whose field a holds the locales in order.
package m0;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class b_2 {
    public final List<Locale> a;

    private b_2(List<Locale> locales) {
        this.a = locales;
    }

    public static b_2 a(Configuration configuration) {
        LocaleListCompat locales = ConfigurationCompat.getLocales(configuration);
        List<Locale> list = new ArrayList<>();
        for (int i = 0; i < locales.size(); i++) {
            list.add(locales.get(i));
        }
        return new b_2(list);
    }
}
