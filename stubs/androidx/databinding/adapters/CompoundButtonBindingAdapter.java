// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data-binding runtime,
// not served by any registry): the android:checked adapter, which only changes the state when it
// differs (so the check listener does not fire on every rebind).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
