package app.persist;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.List;

import app.storage2.DocumentUtils;

/**
 * A document-tree permission that the app holds (persisted through the Storage Access Framework)
 * together with the file-system path of the tree's root. Built for a path, it picks the persisted
 * tree whose root holds the path (the deepest one); built for a tree URI, it takes that tree's
 * permission. Both stay null when no persisted tree matches.
 */
public final class PersistedUri {
    public String rootPath;
    public UriPermission permission;

    public PersistedUri(Context context, String absolutePath) {
        for (UriPermission candidate : persisted(context)) {
            String candidateRoot = rootPathOf(context, candidate.getUri());
            if (candidateRoot == null) {
                continue;
            }
            boolean holds = absolutePath.equals(candidateRoot) || absolutePath.startsWith(candidateRoot + "/");
            if (holds && (rootPath == null || candidateRoot.length() > rootPath.length())) {
                rootPath = candidateRoot;
                permission = candidate;
            }
        }
    }

    public PersistedUri(Context context, Uri treeUri) {
        rootPath = rootPathOf(context, treeUri);
        for (UriPermission candidate : persisted(context)) {
            if (candidate.getUri().equals(treeUri)) {
                permission = candidate;
                break;
            }
        }
    }

    private static List<UriPermission> persisted(Context context) {
        return context.getContentResolver().getPersistedUriPermissions();
    }

    /** "primary:Download/x" becomes the external storage path + "/Download/x". */
    public static String rootPathOf(Context context, Uri treeUri) {
        String documentId;
        try {
            documentId = DocumentsContract.getTreeDocumentId(treeUri);
        } catch (Throwable e) {
            return null;
        }
        int colon = documentId.indexOf(':');
        String volume = colon < 0 ? documentId : documentId.substring(0, colon);
        String relative = colon < 0 ? "" : documentId.substring(colon + 1);
        String volumeRoot = DocumentUtils.getVolumeRoot(context, volume);
        if (volumeRoot == null) {
            return null;
        }
        return relative.isEmpty() ? volumeRoot : volumeRoot + "/" + relative;
    }
}
