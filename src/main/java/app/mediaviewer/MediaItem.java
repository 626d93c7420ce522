/*
 * Describes one viewer entry by URL, title, MIME type and media kind, built from a file path whose
 * extension decides the MIME type and kind.
 */
package app.mediaviewer;

import al.l_2;
import al.p_2;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

import t9.m_2;

import app.di3.FileNameUtils;

public final class MediaItem {
    public final String url;
    public String title = "";
    public MediaType type = MediaType.IMAGE;
    public String mimeType = "";

    public MediaItem(String url) {
        this.url = url;
    }

    public static final MediaItem fromFile(String filePath, Uri uri) {
        m_2.e(filePath, "filePath");
        // A non-null uri wins as the item's URL; otherwise the raw file path is used.
        String uriString = uri == null ? null : uri.toString();
        if (uriString == null) {
            uriString = filePath;
        }
        MediaItem mediaItem = new MediaItem(uriString);
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        FileNameUtils fileNameUtils = FileNameUtils.instance;
        String mimeType = singleton.getMimeTypeFromExtension(FileNameUtils.getExtension(filePath, false));
        // With no MIME type for the extension, the item keeps its defaults: type IMAGE, an empty
        // title and an empty mimeType.
        if (mimeType != null) {
            // video is tested before image, and anything matching neither becomes OTHER.
            MediaType mediaType = p_2.s(mimeType, "video", true) ? MediaType.VIDEO : p_2.s(mimeType, "image", true) ? MediaType.IMAGE : MediaType.OTHER;
            m_2.e(mediaType, "<set-?>");
            mediaItem.type = mediaType;
            m_2.e(mimeType, "<set-?>");
            mediaItem.mimeType = mimeType;
            File file = new File(filePath);
            String name = file.getName();
            String extension = FileNameUtils.getExtension(filePath, true);
            if (!TextUtils.isEmpty(extension)) {
                m_2.d(name, "title");
                m_2.c(extension);
                // Strips the extension string from the file name to form the title, a step skipped
                // when the extension is empty.
                name = l_2.n(name, extension, "", false, 4);
            }
            if (name == null) {
                name = "";
            }
            m_2.e(name, "<set-?>");
            mediaItem.title = name;
        }
        return mediaItem;
    }
}
