// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served by any
// registry): maps a layout id (or a root view's "layout/<name>_0" tag) to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this module's bindings depend on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
