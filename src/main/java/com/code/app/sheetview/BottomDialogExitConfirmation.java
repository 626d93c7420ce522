/*
 * Exit-confirmation panel built on a LinearLayout that wires its exit button on inflation and runs
 * a task shortly after each configuration change.
 */
package com.code.app.sheetview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.video.downloadvideoforfacebookandinstagram.R;

import app.ui.listener.DispatchingClickListener;

import app.listener.TaskRunnable;

public final class BottomDialogExitConfirmation extends LinearLayout {
    public static final int DEFAULT_FLAG = 0;

    public BottomDialogExitConfirmation(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Handle the new configuration after a short delay
        new Handler().postDelayed(new TaskRunnable(this), 30L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Assumes the inflated layout contains btnExit; without it findViewById returns null and
        // the next line throws.
        Button btnExit = findViewById(R.id.btnExit);
        btnExit.setOnClickListener(new DispatchingClickListener(this));
    }

}
