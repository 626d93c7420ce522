/*
 * Copies a file into a destination path, creating missing parent directories, and can delete the
 * source afterwards.
 */
package app.adblock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public final class FileCopier {
    public static final void copyFile(String srcPath, String dstPath, boolean deleteSrc) {
        File file = new File(srcPath);
        // A missing source returns silently and leaves the destination untouched.
        if (!file.exists()) {
            return;
        }
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            File file2 = new File(dstPath);
            File absoluteDstFile = file2.getParentFile();
            // If dstPath has no parent directory, getParentFile returns null and no directory
            // needs to be created.
            if (absoluteDstFile != null && !absoluteDstFile.exists()) {
                absoluteDstFile.mkdirs();
            }
            fileInputStream = new FileInputStream(file);
            fileOutputStream = new FileOutputStream(file2);
            // Copies in 1024-byte chunks, writing only the count each read returns, so the last
            // partial chunk is not padded.
            byte[] bArr = new byte[1024];
            for (int read = fileInputStream.read(bArr); read != -1; read = fileInputStream.read(bArr)) {
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.flush();
            // The source is deleted only after the whole copy is written and flushed. An exception
            // before that point skips the deletion and is only logged.
            if (deleteSrc) {
                file.delete();
            }
        } catch (Throwable th) {
            Timber.d(th);
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException iOException) {
                    Timber.d(iOException);
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException iOException2) {
                    Timber.d(iOException2);
                }
            }
        }
    }
}
