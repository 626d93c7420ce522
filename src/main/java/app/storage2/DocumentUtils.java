package app.storage2;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * Path helpers for the Storage Access Framework: storage roots of the device's volumes, the
 * volume ids that document ids use ("primary" or a volume UUID) and splitting of relative paths.
 */
public final class DocumentUtils {
    private DocumentUtils() {
    }

    /** "/a/b/c.mp4" gives ("/a/b", "c.mp4"); a path without separator has an empty parent. */
    public static Pair<String, String> splitRootAndName(String path) {
        int slash = path.lastIndexOf(File.separatorChar);
        if (slash < 0) {
            return new Pair<>("", path);
        }
        return new Pair<>(path.substring(0, slash), path.substring(slash + 1));
    }

    /** The volume root and the rest of the path below it. */
    public static Pair<String, String> splitVolumeAndRelative(String root, String path) {
        return new Pair<>(root, path.length() > root.length() ? path.substring(root.length()) : "");
    }

    /** Roots of the external storage volumes (the part before /Android of each external files dir). */
    public static List<String> getExternalStoragePaths(Context context) {
        ArrayList<String> roots = new ArrayList<>();
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null) {
                    continue;
                }
                String path = dir.getAbsolutePath();
                int android = path.indexOf("/Android/");
                String root = android > 0 ? path.substring(0, android) : path;
                if (!roots.contains(root)) {
                    roots.add(root);
                }
            }
        }
        String primary = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (!roots.contains(primary)) {
            roots.add(0, primary);
        }
        return roots;
    }

    /** The storage root that holds path, or null. */
    public static String findStorageRoot(Context context, String path) {
        String found = null;
        for (String root : getExternalStoragePaths(context)) {
            if ((path.equals(root) || path.startsWith(root + "/")) && (found == null || root.length() > found.length())) {
                found = root;
            }
        }
        return found;
    }

    /** Storage root to volume UUID, for the removable volumes that have one. */
    public static HashMap<String, String> getVolumeUuidPaths(Context context) {
        HashMap<String, String> result = new HashMap<>();
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager == null) {
            return result;
        }
        for (String root : getExternalStoragePaths(context)) {
            try {
                StorageVolume volume = storageManager.getStorageVolume(new File(root));
                if (volume != null && volume.getUuid() != null) {
                    result.put(root, volume.getUuid());
                }
            } catch (Throwable ignored) {
                // a root without volume has no id
            }
        }
        return result;
    }

    /** The file-system root of a document volume id ("primary" or a UUID), or null. */
    public static String getVolumeRoot(Context context, String volumeId) {
        if ("primary".equalsIgnoreCase(volumeId)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        for (java.util.Map.Entry<String, String> entry : getVolumeUuidPaths(context).entrySet()) {
            if (volumeId.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
