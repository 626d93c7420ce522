package ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.video.downloadvideoforfacebookandinstagram.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listener.ExitClickListener;

import snackbar.SnackbarActionListener;

/**
 * Shows the stored title in a snackbar with an OK action when loading is switched on.
 */
public final class SnackbarMessenger implements LoadingStateHandler {
    public String title;

    public final Activity activity;

    public SnackbarMessenger(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setLoading(boolean loading) {
        // setLoading(false) does nothing, so an open snackbar is not hidden by this call.
        if (loading) {
            final String theTitle = title;
            // With no title or no activity the call returns quietly and nothing is shown.
            if (theTitle == null) return;

            final Activity theActivity = activity;
            if (theActivity == null) return;

            final Function0<Unit> callback = EmptyCallback.INSTANCE;
            Intrinsics.checkNotNullParameter(theActivity, "<this>");

            View view = theActivity.findViewById(android.R.id.content);
            if (view == null) return;

            Intrinsics.checkNotNullParameter(view, "<this>");
            Intrinsics.checkNotNullParameter(theTitle, "title");
            Intrinsics.checkNotNullParameter(view, "<this>");
            Intrinsics.checkNotNullParameter(theTitle, "title");
            Snackbar snackbar;
            int[] styleAttrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
            ViewGroup parent = null;
            // Walk up to a CoordinatorLayout or the content frame; the last FrameLayout seen is the fallback.
            do {
                if (view instanceof CoordinatorLayout) {
                    parent = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parent = (ViewGroup) view;
                        break;
                    } else {
                        parent = (ViewGroup) view;
                    }
                }
                ViewParent parentNode = view.getParent();
                view = parentNode instanceof View ? (View) parentNode : null;
            } while (view != null);

            // Reached only when the ancestor chain holds neither a CoordinatorLayout nor a
            // FrameLayout.
            if (parent == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }

            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray styledAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
            // A value of -1 means the theme does not define that attribute. The Material layout is
            // used only when both attributes resolve.
            int buttonStyleId = styledAttributes.getResourceId(0, -1);
            int textStyleId = styledAttributes.getResourceId(1, -1);
            styledAttributes.recycle();
            boolean useMaterialLayout = buttonStyleId != -1 && textStyleId != -1;

            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(useMaterialLayout
                    ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parent, false);
            Snackbar snackbar2 = new Snackbar(context, parent, snackbarContentLayout, snackbarContentLayout);
            SnackbarContentLayout snackBarView = (SnackbarContentLayout) snackbar2.view.getChildAt(0);
            TextView textView = snackBarView.getMessageView();
            textView.setText(theTitle);
            // 0 is the value of Snackbar.LENGTH_LONG.
            snackbar2.duration = 0;
            ExitClickListener listener = new ExitClickListener(callback);

            Snackbar snackbar3 = snackbar2;
            TextView tvAction = ((SnackbarContentLayout) snackbar3.view.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty("OK")) {
                tvAction.setVisibility(View.GONE);
                tvAction.setOnClickListener(null);
                snackbar = snackbar3;
                snackbar.hasAction = false;
            } else {
                // The OK action closes the snackbar through a listener that wraps a callback doing
                // nothing.
                snackbar = snackbar3;
                snackbar.hasAction = true;
                tvAction.setVisibility(View.VISIBLE);
                tvAction.setText("OK");
                tvAction.setOnClickListener(new SnackbarActionListener(snackbar, listener));
            }
            int duration = snackbar.getDuration();

            // This block repeats the queueing that Snackbar.show performs, with the duration read
            // just above.
            SnackbarManager manager = SnackbarManager.getInstance();
            SnackbarManager.Callback record = snackbar.managerCallback;

            synchronized (manager.lock) {
                // If this snackbar is already showing, only its duration changes and its timeout
                // is started again.
                if (manager.isCurrentSnackbarLocked(record)) {
                    SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                    current.duration = duration;
                    manager.handler.removeCallbacksAndMessages(current);
                    manager.scheduleTimeoutLocked(manager.currentSnackbar);
                    return;
                } else {
                    // If it is already queued, the queued duration is updated. Otherwise it
                    // becomes the next record.
                    if (manager.isNextSnackbarLocked(record)) {
                        manager.nextSnackbar.duration = duration;
                    } else {
                        manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, record);
                    }
                    SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                    // Event 4 is the consecutive-dismiss event. When the current snackbar starts
                    // dismissing, the next one shows after it is gone.
                    if (current != null && manager.cancelSnackbarLocked(current, 4)) {
                        return;
                    }
                    // When nothing is showing, or the cancel did not start, the queued record is
                    // shown at once.
                    manager.currentSnackbar = null;
                    manager.showNextSnackbarLocked();
                }
            }
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A no-op callback that always returns Unit; a single shared instance.
     */
    public static final class EmptyCallback extends Lambda<Unit> implements Function0<Unit> {
        public static final EmptyCallback INSTANCE = new EmptyCallback();

        public EmptyCallback() {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
