/*
 * Click handler that opens SettingsActivity using the context held by the controller's
 * FragmentNavigator.
 */
package app.download.actions;

import android.content.Intent;

import com.code.app.view.more.settings.SettingsActivity;
import app.download.list.FragmentNavigator;
import javax.inject.Provider;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsClickListener extends Lambda implements Function1 {
    public final DownloadInputController this$0;

    public SettingsClickListener(DownloadInputController downloadInputController) {
        super(1);
        this.this$0 = downloadInputController;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // A null provider throws through throwUninitializedPropertyAccessException, so the
        // activity is only started when the navigator has been set.
        gj.a_2<FragmentNavigator> navigator = this.this$0.getSettingsProvider();
        if (navigator != null) {
            FragmentNavigator fragmentNavigator = navigator.get();
            Objects.requireNonNull(fragmentNavigator);
            Intrinsics.checkNotNullParameter(SettingsActivity.class, "clazz");
            Intent intent = new Intent(fragmentNavigator.context, SettingsActivity.class);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
            // startActivity is called from a context that is not an Activity.
            intent.addFlags(268435456);
            fragmentNavigator.context.startActivity(intent);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }
}
