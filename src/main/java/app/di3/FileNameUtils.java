/*
 * Helpers for naming and sizing downloads. They choose a file name from a URL, a
 * Content-Disposition value and a MIME type; strip characters the code treats as reserved; find a
 * path no existing file uses; read extensions; and format byte counts and free space. The static
 * helpers stand alone. sanitizeFileName, makeUniqueFileName, getFileExtension and guessFileName
 * are instance methods reached through the shared instance. makeUniqueFileName falls back on
 * getFileExtension, and guessFileName consults the platform MIME map.
 */
package app.di3;

import android.net.Uri;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

import kotlin.io.FilesKt;
import kotlin.text.Regex;

import t9.Intrinsics;

import text.CharSequenceUtils;
import text.StringUtils;

public final class FileNameUtils {

    /**
     * Shared instance through which the non-static helpers are called.
     */
    public static final FileNameUtils instance = new FileNameUtils();

    /** The folder downloads go to while no location is chosen: the public Downloads folder. */
    public static final File getDefaultDownloadDir() {
        return android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
    }

    /** At most two decimals with a dot, e.g. 2.5 or 1.25; used for speeds. */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

    /** Bytes free for this app on the file system that holds the folder or file. */
    public static final long getFreeSpace(File file) {
        return new StatFs(file.getAbsolutePath()).getAvailableBytes();
    }

    /** Downloaded over total, e.g. "1.5 MB / 3.0 MB". */
    public static final String formatDownloaded(long downloadedBytes, long totalBytes) {
        return formatFileSize(downloadedBytes) + " / " + formatFileSize(totalBytes);
    }

    /** The total size alone, e.g. "3.0 MB". */
    public static final String formatTotal(long totalBytes) {
        return formatFileSize(totalBytes);
    }

    /**
     * Picks the largest binary unit, in steps of 1024, that gives a value of at least 1, and
     * prints it with one decimal in US form. For example, 1536 gives "1.5 KB", 5242880 gives "5.0
     * MB", 512 gives "512 B", and any negative count gives "na".
     */
    public static final String formatFileSize(long bytes) {
        if (bytes < 0) {
            return "na";
        }
        // Division is done in float, which keeps about seven significant digits, more than the one
        // decimal shown needs.
        float kilobytes = ((float) bytes) / 1024.0f;
        float megabytes = kilobytes / 1024.0f;
        float gigabytes = megabytes / 1024.0f;

        if (gigabytes >= 1.0f) {
            return StringFormatter.formatLocalized(new Object[]{gigabytes}, 1, Locale.US, "%.1f GB", "java.lang.String.format(locale, format, *args)");
        } else if (megabytes >= 1.0f) {
            return StringFormatter.formatLocalized(new Object[]{megabytes}, 1, Locale.US, "%.1f MB", "java.lang.String.format(locale, format, *args)");
        } else if (kilobytes >= 1.0f) {
            return StringFormatter.formatLocalized(new Object[]{kilobytes}, 1, Locale.US, "%.1f KB", "java.lang.String.format(locale, format, *args)");
        } else {
            // Below 1024 the raw long is printed, with no decimals.
            return StringFormatter.formatLocalized(new Object[]{bytes}, 1, Locale.US, "%d B", "java.lang.String.format(locale, format, *args)");
        }
    }

    /**
     * Turns arbitrary text into a name for use on disk. Accents are stripped, newlines removed,
     * the ends trimmed, reserved characters turned into spaces, and leftover symbols or control
     * characters dropped. For example, "Café: Part?1" gives "Cafe  Part 1", with ":" and "?" each
     * becoming one space. Empty input gives an empty result.
     */
    public final String sanitizeFileName(String fileName) {
        String withoutMarks;
        Intrinsics.e(fileName, "inputName");
        Intrinsics.e(fileName, "originalString");
        if (!TextUtils.isEmpty(fileName)) {
            // NFD splits a letter such as "é" into "e" plus a separate combining accent, which the
            // next step can then remove.
            String normalized = Normalizer.normalize(fileName, Normalizer.Form.NFD);
            Intrinsics.d(normalized, "normalized");
            // Drop the combining marks split off by the decomposition
            withoutMarks = new Regex("\\p{InCombiningDiacriticalMarks}+").replace(normalized, "");
        } else {
            withoutMarks = "";
        }
        // Trimming happens before reserved characters become spaces, so a name ending in "?" keeps
        // a trailing space.
        String trimmed = StringUtils.trim(CharSequenceUtils.replace(withoutMarks, "\n", "", false, 4)).toString();
        // Characters not allowed in file names become spaces
        String withoutReserved = new Regex("[|?*<\":>+\\[\\]/'#!]").replace(trimmed, " ");
        // Removes whatever is not a letter, mark, digit, punctuation, separator, format character,
        // surrogate or whitespace, such as "$", "=" or control codes.
        return new Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]").replace(withoutReserved, "");
    }

    /**
     * Returns a path that no existing file occupies, derived from the given one. A path containing
     * a "(n)" group gets n raised by one; otherwise "(1)" is inserted before the extension, or
     * appended when there is none. If that path exists too, the method recurses on it: with
     * "clip(1).mp4" already on disk, "clip.mp4" moves on to "clip(2).mp4". The pattern search
     * covers the whole string, directories included.
     */
    public final String makeUniqueFileName(String url) {
        Intrinsics.e(url, "fileToDuplicate");
        // Existing "(n)" counter in the name, if any
        var rand = new Scanner(url).findWithinHorizon(Pattern.compile("\\(\\d+\\)"), 0);

        if (rand != null) {
            String counter = CharSequenceUtils.replace(CharSequenceUtils.replace(rand, "(", "", false, 4), ")", "", false, 4);
            int end = counter.length() - 1;
            int start = 0;
            boolean startFound = false;

            while (start <= end) {
                boolean isBlank = Intrinsics.g(counter.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            }

            var numeric = counter.subSequence(start, end + 1).toString();
            int hasCounter;
            if (numeric.length() > 0) {
                hasCounter = 1;
            } else {
                hasCounter = 0;
            }

            if (hasCounter != 0) {
                // For example, "(2)" in "clip(2).mp4" is replaced by "(3)". A counter beyond int
                // range makes Integer.parseInt throw NumberFormatException, which reaches the
                // caller.
                url = CharSequenceUtils.replace(url, rand, "(" + (Integer.parseInt(numeric) + 1) + ")", false, 4);
            }
        } else {
            String extension;
            Intrinsics.e(url, "url");

            // A full web URL takes its extension from MimeTypeMap first. A plain path, or a URL
            // for which the map yields nothing, uses the lower-cased text after the last dot of
            // its last path segment.
            if (Patterns.WEB_URL.matcher(url).matches()) {
                extension = MimeTypeMap.getFileExtensionFromUrl(url);
                if (extension != null && extension.length() != 0) {
                    Intrinsics.d(extension, "temp");
                } else {
                    extension = getFileExtension(new File(url).getName());
                }
            } else {
                extension = getFileExtension(new File(url).getName());
            }

            String dotted = extension;

            if (dotted.length() != 0) {
                dotted = Intrinsics.j(".", dotted);
            }

            String lowerExtension;
            if (dotted == null) {
                lowerExtension = null;
            } else {
                lowerExtension = dotted.toLowerCase();
                Intrinsics.d(lowerExtension, "(this as java.lang.String).toLowerCase()");
            }
            if (lowerExtension != null && lowerExtension.length() != 0) {
                // Each match of ".ext", in any case, gets "(1)" before it and keeps its own case.
                url = url.replaceAll("(?i)" + Pattern.quote(lowerExtension), "(1)$0");
            } else {
                // A name without an extension gets "(1)" at its end.
                url = Intrinsics.j(url, "(1)");
            }
        }

        var file = new File(url);

        // Each round either raises the counter or, on the first pass, adds "(1)", until a free
        // path is found.
        return file.exists() ? makeUniqueFileName(url) : url;
    }

    /**
     * The extension of the file name in path: the text after its last dot, with the dot when
     * withDot; empty when the name has no dot. E.g. ("/a/clip.mp4", true) gives ".mp4".
     */
    public static final String getExtension(String path, boolean withDot) {
        String name = new java.io.File(path).getName();
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex < 0) {
            return "";
        }
        return withDot ? name.substring(dotIndex) : name.substring(dotIndex + 1);
    }

    /**
     * Returns the text after the last dot, without the dot, lower-cased in the default locale, or
     * empty when there is no dot. For example, "Clip.MP4" gives "mp4" and "archive.tar.gz" gives
     * "gz".
     */
    public final String getFileExtension(String fileName) {
        Intrinsics.e(fileName, "fileName");
        int dotIndex = StringUtils.lastIndexOf(fileName, '.', 0, false, 6);
        String extension;
        if (dotIndex >= 0) {
            int start = dotIndex + 1;
            extension = fileName.substring(start);
            Intrinsics.d(extension, "(this as java.lang.String).substring(startIndex)");
        } else {
            extension = "";
        }
        String lowerExtension = extension.toLowerCase();
        Intrinsics.d(lowerExtension, "(this as java.lang.String).toLowerCase()");
        return lowerExtension;
    }

    /**
     * Builds a download's file name in stages. The name comes from a Content-Disposition value
     * (str), else from the last segment of the decoded URL before any query, else it is
     * "downloadfile". The extension is then settled against mimeType. A disposition name that
     * already has an extension is returned at once, without checking it against the MIME type.
     */
    public final String guessFileName(String url, String str, String mimeType) {
        Intrinsics.e(url, "url");
        CharSequence extension = "";
        String fileName;
        if ("".length() == 0 && str != null) {
            String dispositionName;
            try {
                // Matches values such as attachment; filename="report.pdf", with or without the
                // quotes. Group 2 is the bare name, so that value gives "report.pdf".
                var compile = Pattern.compile("attachment;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*$", 2);
                var matcher = compile.matcher(str);
                Intrinsics.d(matcher, "pattern.matcher(contentDisposition)");

                if (matcher.find()) {
                    dispositionName = matcher.group(2);
                } else {
                    dispositionName = null;
                }
            } catch (IllegalStateException e) {
                dispositionName = null;
            }
            if (dispositionName == null) {
                dispositionName = "";
            }
            if (dispositionName.length() > 0) {
                // Only the part after the last slash is kept, so "dir/report.pdf" becomes
                // "report.pdf".
                int slashIndex = StringUtils.lastIndexOf(dispositionName, '/', 0, false, 6) + 1;
                if (slashIndex > 0) {
                    String afterSlash = dispositionName.substring(slashIndex);
                    Intrinsics.d(afterSlash, "(this as java.lang.String).substring(startIndex)");
                    dispositionName = afterSlash;
                }
                var transform = new File(dispositionName);

                // A disposition name without an extension becomes the base name and still goes
                // through the extension steps below.
                if (FilesKt.getExtension(transform).length() > 0) {
                    return dispositionName;
                }
            }
            fileName = dispositionName;
        } else {
            fileName = "";
        }
        if (fileName.length() == 0) {
            var decode = Uri.decode(url);
            if (decode != null) {
                int queryIndex = StringUtils.indexOf(decode, '?', 0, false, 6);
                if (queryIndex > 0) {
                    String withoutQuery = decode.substring(0, queryIndex);
                    Intrinsics.d(withoutQuery, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    decode = withoutQuery;
                }
                // A URL ending in "/" leaves the name empty, so "downloadfile" is used.
                if (!CharSequenceUtils.endsWith(decode, "/", false, 2)) {
                    int slashIndex = StringUtils.lastIndexOf(decode, '/', 0, false, 6) + 1;
                    if (slashIndex > 0) {
                        String lastSegment = decode.substring(slashIndex);
                        Intrinsics.d(lastSegment, "(this as java.lang.String).substring(startIndex)");
                        fileName = lastSegment;
                    }
                }
            }
        }
        if (fileName.length() == 0) {
            fileName = "downloadfile";
        }
        int dotIndex = StringUtils.lastIndexOf(fileName, '.', 0, false, 6);
        // With no dot in the name, the extension comes from the MIME map. Failing that, text/html
        // gives ".html", other text/ types give ".txt", and any other or null type gives ".bin".
        // For example, "downloadfile" with a text type the map does not know becomes
        // "downloadfile" plus ".txt".
        if (dotIndex < 0) {
            if (mimeType != null) {
                CharSequence extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (extensionFromMimeType != null) {
                    extension = extensionFromMimeType;
                }
                if (extension.length() > 0) {
                    extension = Intrinsics.j(".", extension);
                }
            }
            if (extension.length() == 0) {
                if (mimeType != null) {
                    String lowerMimeType = mimeType.toLowerCase(Locale.ROOT);
                    Intrinsics.d(lowerMimeType, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
                    if (CharSequenceUtils.startsWith(lowerMimeType, "text/", false, 2)) {
                        if (CharSequenceUtils.equals(mimeType, "text/html", true)) {
                            extension = ".html";
                        } else {
                            extension = ".txt";
                        }
                    } else {
                        extension = ".bin";
                    }
                } else {
                    extension = ".bin";
                }
            }
        } else if (!(mimeType == null || mimeType.length() == 0) && !Intrinsics.a(mimeType, "application/octet-stream")) {
            // Here the name has a dot and a specific MIME type. The extension is replaced only
            // when the map knows the name's suffix, links it to a different type, and has an
            // extension for mimeType; otherwise the name's own extension, dot included, is kept.
            int lastDot = StringUtils.lastIndexOf(fileName, '.', 0, false, 6);
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            var suffix = fileName.substring(lastDot + 1);
            Intrinsics.d(suffix, "(this as java.lang.String).substring(startIndex)");
            String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(suffix);
            // The given MIME type wins over a name extension that maps to another type
            if (mimeTypeFromExtension != null && !CharSequenceUtils.equals(mimeTypeFromExtension, mimeType, true)) {
                CharSequence extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (extensionFromMimeType != null) {
                    extension = extensionFromMimeType;
                }
                if (extension.length() > 0) {
                    extension = Intrinsics.j(".", extension);
                }
            }
            if (extension.length() == 0) {
                extension = fileName.substring(dotIndex);
                Intrinsics.d(extension, "(this as java.lang.String).substring(startIndex)");
            }
            // The base is cut at the last dot, so only the final extension is removed: "a.tar.gz"
            // keeps "a.tar".
            fileName = fileName.substring(0, dotIndex);
            Intrinsics.d(fileName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else {
            // With a null, empty or application/octet-stream type, the name keeps its own suffix
            // after the last dot. A name ending in a dot keeps just ".".
            CharSequence suffix = fileName.substring(StringUtils.lastIndexOf(fileName, '.', 0, false, 6) + 1);
            Intrinsics.d(suffix, "(this as java.lang.String).substring(startIndex)");
            if (suffix.length() > 0) {
                extension = Intrinsics.j(".", suffix);
            }
            if (extension.length() == 0) {
                extension = fileName.substring(dotIndex);
                Intrinsics.d(extension, "(this as java.lang.String).substring(startIndex)");
            }
            fileName = fileName.substring(0, dotIndex);
            Intrinsics.d(fileName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        return Intrinsics.j(fileName, extension);
    }
}
