/*
 * Wraps one DownloadItemView and exposes it once inflation has found the child with id
 * downloadItemView.
 */
package com.code.app.view.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.video.downloadvideoforfacebookandinstagram.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Container for single download item view
 */
public final class DownloadItemViewContainer extends LinearLayout {
    public DownloadItemView downloadItemView;

    public DownloadItemViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The cast assumes that child is a DownloadItemView. A missing child fails the null check
        // on the next line.
        View view = findViewById(R.id.downloadItemView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.downloadItemView)");
        setDownloadItemView((DownloadItemView) view);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onFinishInflate has stored the
     * view. The throw that follows is never reached.
     */
    public final DownloadItemView getDownloadItemView() {
        DownloadItemView downloadItemView = this.downloadItemView;
        if (downloadItemView != null) return downloadItemView;
        Intrinsics.throwUninitializedPropertyAccessException("downloadItemView");
        throw null;
    }

    public final void setDownloadItemView(DownloadItemView downloadItemView) {
        Intrinsics.checkNotNullParameter(downloadItemView, "<set-?>");
        this.downloadItemView = downloadItemView;
    }
}
