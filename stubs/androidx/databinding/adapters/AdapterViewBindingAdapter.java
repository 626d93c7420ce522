// Stand-in for androidx.databinding.adapters.AdapterViewBindingAdapter (data-binding runtime, not
// served by any registry): the android:selection adapter, which selects a position only when it
// differs from the current one (so no needless selection callback fires).
package androidx.databinding.adapters;

import android.widget.AdapterView;

public class AdapterViewBindingAdapter {

    public static void setSelection(AdapterView<?> view, int position) {
        if (view.getSelectedItemPosition() != position) {
            view.setSelection(position);
        }
    }
}
