/*
 * Writes bytes to a content URI through file descriptors from the ContentResolver and keeps its
 * own write offset. The constructor picks a mode and opens descriptors: in rw mode a read
 * descriptor wrapped in a FileInputStream and a separate rw descriptor wrapped in a
 * FileOutputStream, in r mode only the read side. Every write overload wraps its bytes in a
 * ByteBuffer and goes through writeBuffer, which seeks the output channel to the stored offset.
 * flush forces data to storage and close releases everything. Without an output stream, writes
 * throw IOException.
 */
package app.storage2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import t9.Intrinsics;

public final class UriFileOutputStream extends OutputStream {
    public FileInputStream inputStream;
    public FileOutputStream outputStream;
    /**
     * Offset of the next write, starting at 0, so writes overwrite the content from its start
     * instead of appending.
     */
    public long position;
    /**
     * Descriptors are kept so that close can release them after the streams built on them.
     */
    public ParcelFileDescriptor readDescriptor;
    public final Uri uri;
    public ParcelFileDescriptor writeDescriptor;

    // The open mode is "rw" when bit 4 of the flags is set, otherwise the mode argument.
    public UriFileOutputStream(Context context, Uri uri, String str, int i) {
        String str2;
        // Bit 4 selects "rw"; without it the given mode is used, and a null mode makes the
        // not-null check below throw before any descriptor opens.
        if ((i & 4) != 0) {
            str2 = "rw";
        } else {
            str2 = str;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str2, "mode");
        try {
            ParcelFileDescriptor openFileDescriptor = null;
            this.uri = uri;
            // Mode is compared by value; any mode other than rw or r opens nothing, so every
            // stream stays null and writes throw File closed.
            if (Intrinsics.areEqual((Object) str2, (Object) "rw")) {
                ContentResolver contentResolver = context.getContentResolver();
                // rw uses two descriptors: this r one feeds inputStream and the rw one below feeds
                // outputStream. A null from either call only leaves that side unset.
                ParcelFileDescriptor openFileDescriptor2 = contentResolver.openFileDescriptor(uri, "r");
                if (openFileDescriptor2 != null) {
                    this.inputStream = new FileInputStream(openFileDescriptor2.getFileDescriptor());
                } else {
                    openFileDescriptor2 = null;
                }
                this.readDescriptor = openFileDescriptor2;
                ContentResolver contentResolver2 = context.getContentResolver();
                ParcelFileDescriptor openFileDescriptor3 = contentResolver2.openFileDescriptor(uri, "rw");
                if (openFileDescriptor3 != null) {
                    this.outputStream = new FileOutputStream(openFileDescriptor3.getFileDescriptor());
                    openFileDescriptor = openFileDescriptor3;
                }
                this.writeDescriptor = openFileDescriptor;
            } else if (Intrinsics.areEqual((Object) str2, (Object) "r")) {
                ContentResolver contentResolver3 = context.getContentResolver();
                ParcelFileDescriptor openFileDescriptor4 = contentResolver3.openFileDescriptor(uri, "r");
                if (openFileDescriptor4 != null) {
                    this.inputStream = new FileInputStream(openFileDescriptor4.getFileDescriptor());
                    openFileDescriptor = openFileDescriptor4;
                }
                this.readDescriptor = openFileDescriptor;
            }
        } catch (Throwable th) {
            // Closes the read descriptor opened so far, then rethrows the original throwable
            // unchanged, checked or not, without wrapping it.
            if (this.readDescriptor != null) {
                try {
                    this.readDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            throw rethrow(th);
        }
    }

    /**
     * Seeks to position before each write and stores the channel position afterwards. Example: 3
     * bytes written at offset 0 leave position 3, and a 2-byte write then fills offsets 3 and 4,
     * leaving 5.
     */
    public final void writeBuffer(ByteBuffer buffer) throws IOException {
        FileOutputStream fileOutputStream = this.outputStream;
        FileChannel channel;
        // The stream is null in read-only mode and after close; both cases report File closed.
        if (fileOutputStream == null) {
            channel = null;
        } else {
            channel = fileOutputStream.getChannel();
        }
        if (channel == null) {
            throw new IOException("File closed");
        }
        channel.position(this.position);
        channel.write(buffer);
        this.position = channel.position();
    }

    @Override
    public void close() throws IOException {
        // Closes channels, then streams, then descriptors, and clears the fields so later writes
        // fail with File closed and a second close does nothing.
        FileInputStream fileInputStream = this.inputStream;
        if (fileInputStream != null) {
            FileChannel channel = fileInputStream.getChannel();
            if (channel != null) {
                channel.close();
            }
        }
        FileOutputStream fileOutputStream = this.outputStream;
        if (fileOutputStream != null) {
            FileChannel channel = fileOutputStream.getChannel();
            if (channel != null) {
                channel.close();
            }
        }
        FileOutputStream fileOutputStream7 = this.outputStream;
        if (fileOutputStream7 != null) {
            fileOutputStream7.close();
        }
        FileInputStream fileInputStream5 = this.inputStream;
        if (fileInputStream5 != null) {
            fileInputStream5.close();
        }
        ParcelFileDescriptor parcelFileDescriptor4 = this.readDescriptor;
        if (parcelFileDescriptor4 != null) {
            parcelFileDescriptor4.close();
        }
        ParcelFileDescriptor parcelFileDescriptor5 = this.writeDescriptor;
        if (parcelFileDescriptor5 != null) {
            parcelFileDescriptor5.close();
        }
        this.outputStream = null;
        this.inputStream = null;
        this.readDescriptor = null;
        this.writeDescriptor = null;
    }

    @Override
    public void flush() throws IOException {
        FileOutputStream fileOutputStream = this.outputStream;
        if (fileOutputStream != null) {
            FileChannel fileChannel = fileOutputStream.getChannel();
            if (fileChannel != null) {
                // force(true) pushes content and metadata, and sync then waits on the write
                // descriptor; in r mode neither exists and flush does nothing.
                fileChannel.force(true);
            }
        }
        ParcelFileDescriptor parcelFileDescriptor = this.writeDescriptor;
        if (parcelFileDescriptor != null) {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            if (fileDescriptor != null) {
                fileDescriptor.sync();
            }
        }
    }

    @Override
    public void write(int i) throws IOException {
        // Only the low 8 bits are kept, so 0x1FF writes 0xFF. flip sets position 0 and limit 1, so
        // exactly that byte is written.
        ByteBuffer put = ByteBuffer.allocate(1).put((byte) i);
        Intrinsics.checkNotNullExpressionValue(put, "allocate(1).put(b.toByte())");
        put.flip();
        writeBuffer(put);
    }

    @Override
    public void write(byte[] b) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        ByteBuffer wrap = ByteBuffer.wrap(b);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(b)");
        writeBuffer(wrap);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        // An off or len outside the array makes ByteBuffer.wrap throw IndexOutOfBoundsException
        // before anything is written.
        ByteBuffer wrap = ByteBuffer.wrap(b, off, len);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(b, off, len)");
        writeBuffer(wrap);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
