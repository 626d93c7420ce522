/*
 * Provider that builds a new MoreMenuViewModel on each get. InstanceHolder keeps one shared
 * provider, created when the holder class is first used.
 */
package b8;

import com.code.app.view.more.MoreMenuViewModel;

import javax.inject.Provider;

public final class MoreMenuViewModelProvider implements Provider {
    @Override
    public MoreMenuViewModel get() {
        return new MoreMenuViewModel();
    }

    public static final class InstanceHolder {
        public static final MoreMenuViewModelProvider INSTANCE = new MoreMenuViewModelProvider();
    }
}
