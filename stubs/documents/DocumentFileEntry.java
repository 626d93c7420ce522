// Stands in for androidx.documentfile.provider.DocumentFile under the name
// documents.DocumentFileEntry: holds a real DocumentFile; fromUri(context, uri) opens a document
// tree, child(name) = findFile(name); the other members hand on under their real names.
package documents;

import android.content.Context;
import android.net.Uri;
import androidx.documentfile.provider.DocumentFile;

public class DocumentFileEntry {
    public final DocumentFile real;

    protected DocumentFileEntry(DocumentFile real) {
        this.real = real;
    }

    static DocumentFileEntry of(DocumentFile file) {
        return file == null ? null : new TreeDocumentEntry(file);
    }

    public static DocumentFileEntry fromUri(Context context, Uri uri) {
        return of(DocumentFile.fromTreeUri(context, uri));
    }

    public DocumentFileEntry child(String name) {
        return of(real.findFile(name));
    }

    public DocumentFileEntry findFile(String name) {
        return of(real.findFile(name));
    }

    public DocumentFileEntry createDirectory(String name) {
        return of(real.createDirectory(name));
    }

    public DocumentFileEntry createFile(String mimeType, String name) {
        return of(real.createFile(mimeType, name));
    }

    public boolean exists() {
        return real.exists();
    }

    public boolean isDirectory() {
        return real.isDirectory();
    }

    public boolean isFile() {
        return real.isFile();
    }

    public boolean canWrite() {
        return real.canWrite();
    }

    public boolean delete() {
        return real.delete();
    }

    public boolean renameTo(String name) {
        return real.renameTo(name);
    }

    public String getName() {
        return real.getName();
    }

    public String getType() {
        return real.getType();
    }

    public Uri getUri() {
        return real.getUri();
    }
}
