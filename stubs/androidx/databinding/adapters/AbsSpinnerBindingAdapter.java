// Stand-in for androidx.databinding.adapters.AbsSpinnerBindingAdapter (data-binding runtime, not
// served by any registry): the android:entries adapter for spinners, which shows a list of texts
// with the platform's spinner item layouts and keeps the adapter when the texts are the same.
package androidx.databinding.adapters;

import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AbsSpinnerBindingAdapter {

    public static <T extends CharSequence> void setEntries(AbsSpinner view, List<T> entries) {
        if (entries == null) {
            view.setAdapter(null);
            return;
        }
        SpinnerAdapter oldAdapter = view.getAdapter();
        if (oldAdapter != null && oldAdapter.getCount() == entries.size()) {
            boolean same = true;
            for (int i = 0; i < entries.size() && same; i++) {
                same = String.valueOf(oldAdapter.getItem(i)).equals(String.valueOf(entries.get(i)));
            }
            if (same) {
                return;
            }
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(view.getContext(),
                android.R.layout.simple_spinner_item, new ArrayList<CharSequence>(entries));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
    }
}
