// Stands in for the Cast SDK's seek-bar listener of UIMediaController (named mediacontrol.SignInClickListener
// in this tree): a drag of the cast seek bar moves the tooltip, and its end seeks the remote media there.
package mediacontrol;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class SignInClickListener extends CastSeekBar.OnSeekBarChangeListener {
    public final HlsFetch controller;

    public SignInClickListener(HlsFetch controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(CastSeekBar seekBar, int progress, boolean fromUser) {
        controller.onSeekBarProgressChanged(progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(CastSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(CastSeekBar seekBar) {
        controller.onSeekBarStopTracking(seekBar.getProgress());
    }
}
