// Stands in for ExoPlayer's SphericalGLSurfaceView under the name video.VideoSurfaceView: the
// surface it renders into and the listeners told when that surface goes away.
package video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSurfaceView extends View {
    public interface SurfaceListener {
        void onSurfaceDestroyed(Surface surface);
    }

    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public VideoSurfaceView(Context context) {
        super(context);
    }
}
