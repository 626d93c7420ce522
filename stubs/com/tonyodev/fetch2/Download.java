// Stand-in for Fetch2's com.tonyodev.fetch2.Download; the one-letter members are the names the
// minified callers use (k = file, q = total, v = downloaded, z = autoRetryAttempts, o = extras,
// U = downloadedBytesPerSecond, n = etaInMilliSeconds, T = fileUri, M = created, m = request).
package com.tonyodev.fetch2;

import android.net.Uri;

import com.tonyodev.fetch2core.Extras;

public interface Download {
    int getId();

    String getUrl();

    Status getStatus();

    Uri getFileUri();

    Extras getExtras();

    NetworkType getNetworkType();

    String k();

    long q();

    long v();

    int z();

    Extras o();

    long U();

    long n();

    Uri T();

    long M();

    Request m();
}
