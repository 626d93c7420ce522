// Stands in for androidx.documentfile.provider.TreeDocumentFile (package-private in the library)
// under the name documents.TreeDocumentEntry: a DocumentFileEntry whose document uri is the field uri.
package documents;

import android.net.Uri;
import androidx.documentfile.provider.DocumentFile;

public class TreeDocumentEntry extends DocumentFileEntry {
    public final Uri uri;

    TreeDocumentEntry(DocumentFile real) {
        super(real);
        this.uri = real.getUri();
    }
}
