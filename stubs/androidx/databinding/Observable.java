// Stand-in for androidx.databinding.Observable (data-binding runtime, not served by any registry):
// the property-change callback contract that BaseObservable and ViewDataBinding report through.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
