// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data-binding
// compiler generates for an app (the runtime is not served by any registry): one getter for each
// class of instance binding adapters. This app's only adapter class is binding.BindingUtils,
// supplied by com.code.app.view.binding.DefaultDataBindingComponent.
package androidx.databinding;

import binding.BindingUtils;

public interface DataBindingComponent {

    BindingUtils getDataBindingUtils();
}
