// Stand-in for Fetch2's DefaultStorageResolver under the minified name dj.a_2: a is the context,
// a(request) opens the output that a download's bytes are written to.
package dj;

import android.content.Context;
import android.net.Uri;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.OutputResourceWrapper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class a_2 {
    public final Context a;
    public final String b;

    public a_2(Context context, String tempDirectory) {
        this.a = context;
        this.b = tempDirectory;
    }

    public OutputResourceWrapper a(Downloader.Request request) throws IOException {
        File file = c_2.u(request.file) ? new File(Uri.parse(request.file).getPath()) : new File(request.file);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        final RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        return new OutputResourceWrapper() {
            @Override
            public void write(byte[] buffer, int offset, int length) throws IOException {
                randomAccessFile.write(buffer, offset, length);
            }

            @Override
            public void setWriteOffset(long offset) throws IOException {
                randomAccessFile.seek(offset);
                // This also cuts the file off at the offset, whereas Fetch2 only seeks.
                randomAccessFile.setLength(offset);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() throws IOException {
                randomAccessFile.close();
            }
        };
    }
}
