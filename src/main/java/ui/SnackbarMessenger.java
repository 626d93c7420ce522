/*
 * Implements the loading handler by showing the stored title in a long snackbar with an OK action
 * when setLoading(true) is called; setLoading(false) does nothing. setTitle must run before a
 * snackbar can appear, since a null title or activity makes the call return silently. The walk
 * starts at the activity's content view and climbs the view tree to choose the snackbar's parent.
 */
package ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SnackbarMessenger implements LoadingStateHandler {
    /**
     * Null until setTitle is called; a later setTitle affects only the next snackbar, not one
     * already shown.
     */
    public String title;

    public final Activity activity;

    public SnackbarMessenger(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            final String theTitle = title;
            if (theTitle == null) return;

            final Activity theActivity = activity;
            if (theActivity == null) return;

            final Function0<Unit> callback = EmptyCallback.INSTANCE;
            Intrinsics.checkNotNullParameter(theActivity, "<this>");

            View view = theActivity.findViewById(android.R.id.content);
            // A null content view ends the call without showing anything.
            if (view == null) return;

            Intrinsics.checkNotNullParameter(view, "<this>");
            Intrinsics.checkNotNullParameter(theTitle, "title");
            Intrinsics.checkNotNullParameter(view, "<this>");
            Intrinsics.checkNotNullParameter(theTitle, "title");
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
                        // Climbing continues past this frame, so a CoordinatorLayout or content
                        // frame higher up still takes priority, and among plain frames the
                        // outermost one is kept.
                        parent = (ViewGroup) view;
                    }
                }
                ViewParent parentNode = view.getParent();
                view = parentNode instanceof View ? (View) parentNode : null;
            } while (view != null);

            // Thrown only when no CoordinatorLayout or FrameLayout lies on the path from the
            // content view to the root.
            if (parent == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }

            // Snackbar.make finds the same parent again; its action closes the snackbar after the
            // callback, which does nothing here.
            Snackbar snackbar = Snackbar.make(parent, theTitle, Snackbar.LENGTH_LONG);
            if (TextUtils.isEmpty("OK")) {
                snackbar.setAction(null, null);
            } else {
                snackbar.setAction("OK", v -> callback.invoke());
            }
            snackbar.show();
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Shared no-op action callback; super(0) sets the lambda arity to zero to match Function0, and
     * invoke simply returns Unit.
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
