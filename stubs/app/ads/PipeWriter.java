// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// the task that copies a stream into the write side of a pipe and closes it.
package app.ads;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PipeWriter implements Runnable {
    public final InputStream input;
    public final ParcelFileDescriptor writeSide;

    public PipeWriter(InputStream input, ParcelFileDescriptor writeSide) {
        this.input = input;
        this.writeSide = writeSide;
    }

    @Override
    public void run() {
        try (InputStream in = input; OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(writeSide)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException ignored) {
        }
    }
}
