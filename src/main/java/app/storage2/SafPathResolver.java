/*
 * Maps absolute file paths onto a persisted Storage Access Framework tree grant and resolves them
 * to DocumentFile objects. The constructor calls initRoot, which takes a root path and a
 * UriPermission from PersistedUri. relativePath strips that root, and getDocumentFile,
 * findDocumentFile and exists walk the remaining names down from the grant's tree URI. exists also
 * creates missing directories on the way. requestAccess opens the system folder picker under
 * requestCode, and on API 26 and later it first tries to point the picker at the path.
 */
package app.storage2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import kotlin.Pair;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import logging.Logger2;

import app.persist.PersistedUri;

import t9.Intrinsics;

import text.CharSequenceUtils;
import text.StringUtils;


public final class SafPathResolver {

    public final Context context;
    /**
     * Prefix that relativePath strips; null until initRoot sets it, and while null every path
     * counts as outside the managed storage.
     */
    public String rootPath;
    /**
     * Grant whose tree URI starts every lookup; while null, findDocumentFile returns null and
     * canWrite returns false.
     */
    public UriPermission permission;
    /**
     * Passed to startActivityForResult, so the picker's result reaches the activity's
     * onActivityResult under this code.
     */
    public final int requestCode;
    public final String path;

    public SafPathResolver(Context context, String str, int i) {
        this.context = context;
        this.path = str;
        this.requestCode = i;
        // Must run before any lookup, because only initRoot fills rootPath and permission.
        initRoot();
    }

    /**
     * Returns what follows rootPath in the absolute form of str, keeping the leading separator:
     * root /storage/X and path /storage/X/Music/a.mp3 give /Music/a.mp3. The prefix is compared as
     * text. A path equal to the root and a path outside it both return the empty string, which
     * callers treat as nothing to resolve.
     */
    public final String relativePath(String str) {
        String absolutePath = new File(str).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "File(path).absolutePath");
        String str2 = this.rootPath;
        String result = "";
        if (!(str2 != null ? CharSequenceUtils.startsWith(absolutePath, str2, false, 2) : false)) {
            Logger2.warn(new StringBuilder("Path is outside the managed storage. Path ").append(absolutePath).append(" should starts with ").append((Object) this.rootPath).toString());
            return "";
        }
        String str3 = this.rootPath;
        // The length check stops substring from running when the path equals the root, so result
        // stays empty.
        if (str3 != null && absolutePath.length() > str3.length()) {
            result = absolutePath.substring(str3.length());
            Intrinsics.checkNotNullExpressionValue(result, "(this as java.lang.String).substring(startIndex)");
        }
        return result;
    }

    /**
     * Splits the relative path into a parent and a last name with DocumentUtils.splitRootAndName,
     * walks to the parent, then looks the name up there. Returns null when the path is outside the
     * root, when the walk fails or throws, or when the parent has no such child; the result may be
     * a file or a directory.
     */
    @TargetApi(21)
    public final DocumentFile getDocumentFile(String str) {
        DocumentFile documentFileEntry;
        String relativePath = relativePath(str);
        boolean z = true;
        if (!(relativePath.length() == 0)) {
            z = false;
        }
        if (z) {
            return null;
        }
        Pair<String, String> splitRootAndName = DocumentUtils.splitRootAndName(relativePath);
        String component1 = splitRootAndName.component1();
        String component2 = splitRootAndName.component2();
        // Any throwable from the walk, unchecked ones included, is treated as not found.
        try {
            documentFileEntry = findDocumentFile(component1);
        } catch (Throwable unused) {
            documentFileEntry = null;
        }
        if (documentFileEntry == null) {
            return null;
        }
        return documentFileEntry.findFile(component2);
    }

    /**
     * Descends from the tree root one name at a time with findFile, restarting at the root on
     * every call. Empty parts from leading, trailing or doubled separators are dropped, so
     * /Music//Rock/ walks Music and then Rock, and an empty path returns the tree root itself.
     */
    public final DocumentFile findDocumentFile(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        String str2 = File.separator;
        Intrinsics.checkNotNullExpressionValue(str2, "separator");
        ArrayList<String> arrayList = new ArrayList<>();
        for (Object next : StringUtils.split(str, new String[]{str2}, false, 0, 6)) {
            if (!TextUtils.isEmpty((CharSequence) next)) {
                arrayList.add((String) next);
            }
        }
        UriPermission uriPermission = this.permission;
        if (uriPermission == null) {
            return null;
        }
        Uri uri = uriPermission.getUri();
        if (uri == null) {
            return null;
        }
        DocumentFile fromUri = DocumentFile.fromTreeUri(this.context, uri);
        Iterator<String> it = arrayList.iterator();
        DocumentFile documentFileEntry = fromUri;
        while (true) {
            if (!it.hasNext()) {
                return documentFileEntry;
            }
            String str3 = it.next();
            DocumentFile child = documentFileEntry.findFile(str3);
            // The first missing part ends the walk; it is logged as a FileNotFoundException, not
            // thrown.
            if (child == null) {
                Logger2.logError(new FileNotFoundException("Part " + str3 + " doesn't exists # relativePath=" + str));
                return null;
            }
            documentFileEntry = child;
        }
    }

    /**
     * The casts take PersistedUri's rootPath and permission fields as they are, so either may be
     * null.
     */
    public final void initRoot() {
        String absolutePath = new File(this.path).getAbsolutePath();
        PersistedUri persistedUri = new PersistedUri(this.context, absolutePath);
        String str = (String) persistedUri.rootPath;
        this.rootPath = str;
        this.permission = (UriPermission) persistedUri.permission;
    }

    /**
     * Checks only the write flag of the persisted grant, not any file under it.
     */
    public final boolean canWrite() {
        UriPermission uriPermission = this.permission;
        if (uriPermission != null && uriPermission.isWritePermission()) {
            return true;
        }
        return false;
    }

    // Walks the path part by part, creating missing directories; false once a part can't be made.
    @TargetApi(21)
    public final boolean exists(String str) {
        boolean z2;
        boolean z3;
        // Every part, the last one included, is handled as a directory, so a file path produces a
        // directory with the file's name. A path outside the root or equal to it returns false
        // before anything is touched.
        String relativePath = relativePath(str);
        if (!(relativePath.length() == 0)) {
            z3 = false;
        } else {
            z3 = true;
        }
        if (z3) {
            return false;
        }
        String str2 = File.separator;
        Intrinsics.checkNotNullExpressionValue(str2, "separator");
        ArrayList<String> arrayList = new ArrayList<>();
        for (Object next : StringUtils.split(relativePath, new String[]{str2}, false, 0, 6)) {
            if (!TextUtils.isEmpty((CharSequence) next)) {
                arrayList.add((String) next);
            }
        }
        // str3 holds the prefix done so far: for /Music/Rock it becomes Music and then Music/Rock,
        // and each prefix is split and resolved again from the tree root.
        String str3 = "";
        for (String str4 : arrayList) {
            // z2 first records whether a separator is needed, then is reused as the success flag
            // for this part.
            if (str3.length() > 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2) {
                str3 = Intrinsics.stringPlus(str3, File.separator);
            }
            String stringPlus = Intrinsics.stringPlus(str3, str4);
            Pair<String, String> splitRootAndName = DocumentUtils.splitRootAndName(stringPlus);
            String component1 = splitRootAndName.component1();
            String component2 = splitRootAndName.component2();
            DocumentFile documentFile;
            try {
                documentFile = findDocumentFile(component1);
            } catch (Throwable unused) {
                documentFile = null;
            }
            DocumentFile child;
            // An existing child counts only if it is a directory; a same-named file or a missing
            // child leads to createDirectory in the parent, and a parent that can't be found makes
            // the part fail.
            if (documentFile != null && (child = documentFile.findFile(component2)) != null && child.isDirectory()) {
                z2 = child.exists();
            } else {
                DocumentFile created = null;
                if (documentFile != null) {
                    created = documentFile.createDirectory(component2);
                }
                z2 = created != null;
            }
            if (!z2) {
                return false;
            }
            str3 = stringPlus;
        }
        return true;
    }

    /**
     * Always launches the picker. On API 26 and later it first builds a starting URI for str, or
     * for path when str is null, and any failure there leaves the picker without one.
     */
    public final void requestAccess(Activity activity, String str) {
        DocumentFile documentFileEntry;
        String encode;
        Activity activity2 = activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        if (Build.VERSION.SDK_INT >= 26) {
            if (str == null) {
                str = this.path;
            }
            Intrinsics.checkNotNullParameter(activity2, "context");
            Intrinsics.checkNotNullParameter(str, "path");
            String findStorageRoot = DocumentUtils.findStorageRoot(activity2, str);
            documentFileEntry = null;
            if (findStorageRoot != null) {
                Pair<String, String> splitVolumeAndRelative = DocumentUtils.splitVolumeAndRelative(findStorageRoot, str);
                String component2 = splitVolumeAndRelative.component2();
                String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStorageDirectory().absolutePath");
                String volumeId;
                // Paths under the external storage directory use volume id primary. Other paths
                // look up their storage root in the map from getVolumeUuidPaths, and a missing or
                // empty id leaves no initial URI.
                if (CharSequenceUtils.startsWith(str, absolutePath, false, 2)) {
                    volumeId = "primary";
                } else {
                    volumeId = (String) ((HashMap) DocumentUtils.getVolumeUuidPaths(activity)).get(findStorageRoot);
                }
                if (volumeId != null && volumeId.length() != 0) {
                    boolean isFile = new File(str).isFile();
                    try {
                        // The tree URI for id primary ends in primary%3A, and encoded text
                        // appended to it extends the document id: Music/Rock is appended as
                        // Music%2FRock, naming document primary:Music/Rock.
                        String uri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", Intrinsics.stringPlus(volumeId, ":")).toString();
                        Intrinsics.checkNotNullExpressionValue(uri, "uriRoot.toString()");
                        // A trailing slash is cut so the appended text joins the document id
                        // instead of starting a new path segment.
                        if (CharSequenceUtils.endsWith(uri, "/", false, 2)) {
                            encode = uri.substring(0, uri.length() - 1);
                            Intrinsics.checkNotNullExpressionValue(encode, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        } else {
                            encode = uri;
                        }
                        // For a file, the parent folder goes into the tree id and the encoded
                        // /name is appended to that URI string; a directory path is encoded whole.
                        if (isFile) {
                            Pair<String, String> splitRootAndName = DocumentUtils.splitRootAndName(component2);
                            String component1 = splitRootAndName.component1();
                            String component22 = splitRootAndName.component2();
                            // The leading slash is removed because the id after the colon has
                            // none: /Music becomes Music.
                            if (CharSequenceUtils.startsWith(component1, "/", false, 2)) {
                                String trimmed;
                                if (component1.length() > 1) {
                                    trimmed = component1.substring(1);
                                    Intrinsics.checkNotNullExpressionValue(trimmed, "(this as java.lang.String).substring(startIndex)");
                                } else {
                                    trimmed = "";
                                }
                                component1 = trimmed;
                            }
                            Uri parse = Uri.parse(Intrinsics.stringPlus(encode, Uri.encode(component1)));
                            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                            Uri uri2Raw = DocumentFile.fromTreeUri(activity2, parse).getUri();
                            if (uri2Raw != null) {
                                String uri2 = uri2Raw.toString();
                                if (uri2 != null) {
                                    documentFileEntry = DocumentFile.fromTreeUri(activity2, Uri.parse(Intrinsics.stringPlus(uri2, Uri.encode(Intrinsics.stringPlus("/", component22)))));
                                }
                            }
                        } else {
                            if (CharSequenceUtils.startsWith(component2, "/", false, 2)) {
                                String trimmed;
                                if (component2.length() <= 1) {
                                    trimmed = "";
                                } else {
                                    trimmed = component2.substring(1);
                                    Intrinsics.checkNotNullExpressionValue(trimmed, "(this as java.lang.String).substring(startIndex)");
                                }
                                component2 = trimmed;
                            }
                            Uri parse2 = Uri.parse(Intrinsics.stringPlus(encode, Uri.encode(component2)));
                            Intrinsics.checkNotNullExpressionValue(parse2, "parse(this)");
                            documentFileEntry = DocumentFile.fromTreeUri(activity2, parse2);
                        }
                    } catch (Throwable th) {
                        Logger2.logError(th);
                    }
                }
            }
            if (documentFileEntry != null) {
                intent.putExtra("android.provider.extra.INITIAL_URI", documentFileEntry.getUri());
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
