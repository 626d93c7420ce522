// Stands in for androidx.core's ConfigurationCompat.getLocales under a renamed name; hands on to
// the real class and keeps the locales as a list.
package locale;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ConfigurationLocales {
    public final List<Locale> list;

    private ConfigurationLocales(List<Locale> list) {
        this.list = list;
    }

    public static ConfigurationLocales getLocales(Configuration configuration) {
        LocaleListCompat locales = ConfigurationCompat.getLocales(configuration);
        List<Locale> list = new ArrayList<>();
        for (int i = 0; i < locales.size(); i++) {
            list.add(locales.get(i));
        }
        return new ConfigurationLocales(list);
    }
}
