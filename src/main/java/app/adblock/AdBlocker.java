/*
 * Keeps a shared set of blocked host names and answers whether a URL's host, or a parent domain of
 * it, is in that set. HostsUpdateTask downloads a fresh hosts list when the copy in the files
 * directory is missing or stale. The download goes through the cache directory and is moved with
 * FileCopier. HostsLoadTask reads that file, or a bundled asset of the same name, into
 * blockedHosts, one host per line. Both reads and writes lock the set, so lookups can run while
 * loading is in progress.
 */
package app.adblock;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import timber.log.Timber;

public final class AdBlocker {

    /**
     * Filled by loadHosts and read by isBlockedHost, and every access locks the set itself.
     */
    public static final HashSet<String> blockedHosts = new HashSet();

    public static final AdBlocker INSTANCE = new AdBlocker();

    public static final class HostsUpdateTask extends AsyncTask<Context, Void, Void> {
        @Override
        public Void doInBackground(Context... context) {
            File downloadedFile = new File(context[0].getFilesDir(), "pgl.yoyo.org.txt");
            if (!downloadedFile.exists()) {
                AdBlocker.INSTANCE.downloadHosts(context[0]);
            } else {
                long lastModified = downloadedFile.lastModified();
                long currentTime = System.currentTimeMillis();
                long diff = currentTime - lastModified;
                // 72 hours is 259,200,000 ms, so a file modified fewer milliseconds ago than that
                // is kept as is.
                if (diff >= (long) (72 * 3600 * 1000)) {
                    AdBlocker.INSTANCE.downloadHosts(context[0]);
                }
            }
            return null;
        }
    }

    public static final class HostsLoadTask extends AsyncTask<Context, Void, Void> {
        @Override
        public Void doInBackground(Context... context) {
            try {
                // An IOException from reading is dropped, which keeps whatever hosts were added
                // before it.
                AdBlocker.loadHosts(AdBlocker.INSTANCE, context[0]);
            } catch (IOException iOException) {

            }
            return null;
        }
    }

    public final void downloadHosts(Context context) {
        try {
            File downloadedFile;
            Request request = new Request.Builder()
                    .url("https://pgl.yoyo.org/adservers/serverlist.php?hostformat=nohtml&showintro=1")
                    .build();
            OkHttpClient client = new OkHttpClient();
            Response response = client
                    .newCall(request)
                    .execute();
            // On a non-success HTTP status the response is closed and the existing hosts file
            // stays untouched.
            if (!response.isSuccessful()) {
                response.close();
                return;
            }

            // The body is written to the cache directory first, so the files-directory copy is
            // replaced only after a complete write. A failure partway through skips the copy, and
            // copyFile then removes the cache file.
            downloadedFile = new File(context.getCacheDir(), "pgl.yoyo.org.txt");
            BufferedSink sink = Okio.buffer(Okio.sink(downloadedFile));
            try {
                sink.writeAll(response.body().source());
            } finally {
                response.close();
                sink.close();
            }
            if (downloadedFile.exists()) {
                FileCopier.copyFile(
                        downloadedFile.getAbsolutePath(),
                        new File(context.getFilesDir(), "pgl.yoyo.org.txt").getAbsolutePath(),
                        true
                );
            }
        } catch (Throwable th) {
            Timber.d(th);
        }
    }

    public static final void loadHosts(AdBlocker adBlocker, Context context) throws IOException {
        InputStream fileReader2;
        String readUtf8Line;
        File file = new File(context.getFilesDir(), "pgl.yoyo.org.txt");
        if (file.exists()) {
            fileReader2 = new FileInputStream(file);
        } else {
            fileReader2 = context.getAssets().open("pgl.yoyo.org.txt");
        }
        BufferedSource fromReader2 = Okio.buffer(Okio.source(fileReader2));
        try {
            // Each line is added exactly as read, without trimming or skipping comment lines, so
            // the file must hold one bare host per line.
            while ((readUtf8Line = fromReader2.readUtf8Line()) != null) {
                synchronized (blockedHosts) {
                    blockedHosts.add(readUtf8Line);
                }
            }
        } finally {
            fromReader2.close();
            fileReader2.close();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final WebResourceResponse createEmptyResponse() {
        ByteArrayInputStream inputStream = new ByteArrayInputStream("".getBytes(Charsets.UTF_8));
        return new WebResourceResponse("text/plain", "utf-8", inputStream);
    }

    /**
     * A string that fails to parse leaves httpRequest null, so the empty host is checked and the
     * URL is not an ad. Any other failure is logged and also returns false.
     */
    public final boolean isAdUrl(String str) {
        try {
            HttpUrl httpRequest = null;
            try {
                HttpUrl.Builder builder = new HttpUrl.Builder();
                builder.parse$okhttp(null, str);
                httpRequest = builder.build();
            } catch (IllegalArgumentException th) {
                // Not a valid URL; checked as an empty host.
            }
            return isBlockedHost(httpRequest != null ? httpRequest.host() : "");
        } catch (Throwable th) {
            Timber.d(th);
            return false;
        }
    }

    /**
     * Checks the host and then, recursively, each suffix after its first dot. For
     * a.ads.example.com it tries a.ads.example.com, then ads.example.com, then example.com, and
     * stops at com because a name without a dot returns false. A trailing dot, as in example.,
     * also ends the search.
     */
    public final boolean isBlockedHost(String str) {
        if (!TextUtils.isEmpty(str)) {
            int indexOf = StringsKt.indexOf(str, ".", 0, false);
            if (indexOf >= 0) {
                boolean blocked;
                synchronized (blockedHosts) {
                    blocked = blockedHosts.contains(str);
                }
                if (!blocked) {
                    int i = indexOf + 1;
                    if (i >= str.length()) {
                        return false;
                    }
                    String substring = str.substring(i);
                    return isBlockedHost(substring);
                }
                return true;
            }
        }
        return false;
    }
}
