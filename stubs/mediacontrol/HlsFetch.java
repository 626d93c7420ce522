// Stands in for the Cast SDK's UIMediaController (named mediacontrol.HlsFetch in this tree): binds views to
// UI controllers, follows the cast session (as a SessionManagerListener) and the remote media client's
// status reports, and turns the expanded controller's button clicks into requests on the remote media.
// Fields that the tree reads: activity, mediaListener (the activity's RemoteMediaClient callback),
// progressTracker, seekBarControllers, boundViews, sessionManager.
package mediacontrol;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.c_2;
import com.google.android.gms.cast.framework.d_2;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.internal.cast.zzci;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cast.SessionManagerListener;

public class HlsFetch implements SessionManagerListener<c_2>, com.google.android.gms.cast.framework.media.c_2.b_2,
        com.google.android.gms.cast.framework.media.c_2.ProgressListener {
    public final Activity activity;
    public com.google.android.gms.cast.framework.media.c_2.b_2 mediaListener;
    public final ProgressTracker progressTracker = new ProgressTracker(this);
    public final List<zzci> seekBarControllers = new ArrayList<>();
    public final Map<View, List<UIController>> boundViews = new HashMap<>();
    public final d_2 sessionManager;
    private final List<UIController> progressControllers = new ArrayList<>();
    private com.google.android.gms.cast.framework.media.c_2 remoteMediaClient;

    public HlsFetch(Activity activity) {
        this.activity = activity;
        sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
        sessionManager.a(this, c_2.class);
        onSessionConnected(sessionManager.c());
    }

    public com.google.android.gms.cast.framework.media.c_2 getRemoteMediaClient() {
        com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
        return remoteMediaClient;
    }

    public boolean isActive() {
        return remoteMediaClient != null;
    }

    /** bindViewToUIController */
    public void bindView(View view, UIController controller) {
        com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
        List<UIController> controllers = boundViews.get(view);
        if (controllers == null) {
            controllers = new ArrayList<>();
            boundViews.put(view, controllers);
        }
        controllers.add(controller);
        c_2 session = sessionManager == null ? null : sessionManager.c();
        if (session != null && session.c()) {
            controller.onSessionConnected(session);
        }
        controller.onMediaStatusUpdated();
    }

    /** bindViewToUIController for the views that follow the stream's progress: updated at each progress report too. */
    public void bindProgressView(View view, UIController controller) {
        bindView(view, controller);
        progressControllers.add(controller);
    }

    /** dispose: detaches from the remote media and from every bound controller. */
    public void unbindAll() {
        // The SDK's dispose also removes its session listener from the session manager and clears
        // its bound controllers; this stub does neither, so session callbacks still reach it after
        // this call.
        detach();
        for (List<UIController> controllers : boundViews.values()) {
            for (UIController controller : controllers) {
                controller.onSessionEnded();
            }
        }
    }

    private void onSessionConnected(c_2 session) {
        if (remoteMediaClient != null || session == null || !session.c()) {
            return;
        }
        remoteMediaClient = session.k();
        if (remoteMediaClient == null) {
            return;
        }
        remoteMediaClient.registerCallback(this);
        remoteMediaClient.addProgressListener(this, 1000L);
        for (List<UIController> controllers : boundViews.values()) {
            for (UIController controller : controllers) {
                controller.onSessionConnected(session);
            }
        }
        updateControllers();
    }

    private void detach() {
        if (remoteMediaClient == null) {
            return;
        }
        remoteMediaClient.unregisterCallback(this);
        remoteMediaClient.removeProgressListener(this);
        remoteMediaClient = null;
    }

    private void onSessionEndedInternal() {
        detach();
        for (List<UIController> controllers : boundViews.values()) {
            for (UIController controller : controllers) {
                controller.onSessionEnded();
            }
        }
    }

    private void updateControllers() {
        for (List<UIController> controllers : boundViews.values()) {
            for (UIController controller : controllers) {
                controller.onMediaStatusUpdated();
            }
        }
    }

    // Button clicks (the mediacontrol click listeners call these).

    public void onPlayPauseToggleClicked(View view) {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        if (client != null && client.i()) {
            client.togglePlayback();
        }
    }

    public void onSkipNextClicked(View view) {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        if (client != null && client.i()) {
            client.queueNext();
        }
    }

    public void onSkipPrevClicked(View view) {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        if (client != null && client.i()) {
            client.queuePrev();
        }
    }

    public void onForwardClicked(View view, long skipStepMs) {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        if (client != null && client.i()) {
            client.seek(client.getApproximateStreamPosition() + skipStepMs);
        }
    }

    public void onRewindClicked(View view, long skipStepMs) {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        if (client != null && client.i()) {
            client.seek(Math.max(0L, client.getApproximateStreamPosition() - skipStepMs));
        }
    }

    public void onMuteToggleClicked(View view) {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        MediaStatus status = client == null ? null : client.e();
        if (client != null && client.i() && status != null) {
            client.setStreamMute(!status.muted);
        }
    }

    /** The stand-in device's media has no text tracks, so there is no track chooser to open. */
    public void onClosedCaptionClicked(View view) {
    }

    public void onSeekBarStopTracking(int progressMs) {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        if (client != null && client.i()) {
            client.seek(progressMs);
        }
    }

    public void onSeekBarProgressChanged(int progressMs, boolean fromUser) {
        for (zzci tooltip : seekBarControllers) {
            tooltip.onSeekPosition(progressMs, fromUser);
        }
    }

    // SessionManagerListener<c_2>

    @Override
    public void onSessionStarting(c_2 session) {
    }

    @Override
    public void onSessionStarted(c_2 session, String sessionId) {
        onSessionConnected(session);
    }

    @Override
    public void onSessionStartFailed(c_2 session, int error) {
        onSessionEndedInternal();
    }

    @Override
    public void onSessionEnding(c_2 session) {
    }

    @Override
    public void onSessionEnded(c_2 session, int error) {
        onSessionEndedInternal();
    }

    @Override
    public void onSessionResuming(c_2 session, String sessionId) {
    }

    @Override
    public void onSessionResumed(c_2 session, boolean wasSuspended) {
        onSessionConnected(session);
    }

    @Override
    public void onSessionResumeFailed(c_2 session, int error) {
        onSessionEndedInternal();
    }

    @Override
    public void onSessionSuspended(c_2 session, int reason) {
    }

    // RemoteMediaClient callback

    @Override
    public void a() {
        updateControllers();
        if (mediaListener != null) {
            mediaListener.a();
        }
    }

    @Override
    public void b() {
        updateControllers();
        if (mediaListener != null) {
            mediaListener.b();
        }
    }

    @Override
    public void c() {
        for (List<UIController> controllers : boundViews.values()) {
            for (UIController controller : controllers) {
                controller.onSendingRemoteMediaRequest();
            }
        }
        if (mediaListener != null) {
            mediaListener.c();
        }
    }

    @Override
    public void d() {
        updateControllers();
        if (mediaListener != null) {
            mediaListener.d();
        }
    }

    @Override
    public void e() {
        updateControllers();
        if (mediaListener != null) {
            mediaListener.e();
        }
    }

    @Override
    public void f() {
        updateControllers();
        if (mediaListener != null) {
            mediaListener.f();
        }
    }

    @Override
    public void onProgressUpdated(long progressMs, long durationMs) {
        for (UIController controller : progressControllers) {
            controller.onMediaStatusUpdated();
        }
    }
}
