// Stands in for RxPermissions' ensure(...) transformer (the minified lambda class under si): each
// item of the upstream starts a request of the permissions and becomes whether all were granted.
package si;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class EnsureTransformer implements ObservableTransformer<Object, Boolean> {
    public final RxPermissions rxPermissions;
    public final String[] permissions;

    public EnsureTransformer(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        return upstream.flatMap(trigger -> rxPermissions.request(permissions));
    }
}
