// glview.SurfaceHost: ExoPlayer's SphericalGLSurfaceView surface holder under the name used: the
// current texture and surface and the listeners told when the surface changes.
package glview;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SurfaceHost {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final List<SurfaceListener> listeners = new CopyOnWriteArrayList<>();

    public interface SurfaceListener {
        void onSurfaceChanged(Surface surface);
    }
}
