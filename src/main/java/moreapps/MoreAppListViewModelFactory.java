package moreapps;

import com.code.app.view.more.apps.MoreAppListViewModel;

import javax.inject.Provider;

/**
 * Creates a fresh view model on every get call; only the provider itself is shared through the
 * holder.
 */
public final class MoreAppListViewModelFactory implements Provider<MoreAppListViewModel> {
    @Override
    public MoreAppListViewModel get() {
        return new MoreAppListViewModel();
    }

    public static final class InstanceHolder {
        public static final MoreAppListViewModelFactory INSTANCE = new MoreAppListViewModelFactory();
    }
}
