/*
 * Opens a write target for a download request by resolving its destination to a Uri and wrapping a
 * UriFileOutputStream in an OutputResourceWrapper, whose flush, close, write and write-offset
 * calls go straight to that stream. If building the wrapper throws, the error is passed to
 * am.a_2.d and the superclass's a method supplies the output instead.
 */
package app.downloader;

import android.content.Context;
import android.net.Uri;

import app.storage2.UriFileOutputStream;

import com.tonyodev.fetch2core.OutputResourceWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class ContentFileFetcher extends dj.a_2 {
    public ContentFileFetcher(Context context, String tag) {
        super(context, tag);
    }

    @Override
    public OutputResourceWrapper a(com.tonyodev.fetch2core.Downloader.Request download) throws IOException {
        Uri fileUri;
        if (dj.c_2.u(download.file)) {
            // the file path is already a uri string
            fileUri = Uri.parse(download.file);
        } else if (
                Intrinsics.areEqual(download.fileUri.getScheme(), "content") ||
                Intrinsics.areEqual(download.fileUri.getScheme(), "file")
        ) {
            // the request already carries a content or file uri
            fileUri = download.fileUri;
        } else {
            // plain path: build a file uri from it
            fileUri = Uri.fromFile(new File(download.file));
        }

        try {
            return new OutputResourceWrapper() {
                final UriFileOutputStream output = new UriFileOutputStream(ContentFileFetcher.this.a, fileUri, null, 4);

                {
                    // The stream starts at offset 0 until setWriteOffset moves it.
                    output.position = 0L;
                }

                @Override
                public void flush() throws IOException {
                    output.flush();
                }

                @Override
                public void close() throws IOException {
                    output.close();
                }

                @Override
                public void write(byte[] buffer, int offset, int length) throws IOException {
                    output.write(buffer, offset, length);
                }

                @Override
                public void setWriteOffset(long offset) {
                    // Only the position field changes here; no bytes are written until the next
                    // write call.
                    output.position = offset;
                }
            };
        } catch (Throwable e) {
            am.a_2.d(e);
        }

        // Reached only when creating the wrapper threw; a successful build returns above.
        return super.a(download);
    }
}
