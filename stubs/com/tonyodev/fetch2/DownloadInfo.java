// Stand-in for Fetch2's com.tonyodev.fetch2.database.DownloadInfo: the kept record of one download.
package com.tonyodev.fetch2;

import android.net.Uri;

import com.tonyodev.fetch2core.Extras;

import java.io.File;

/**
 * The record is kept only in memory here. Fetch2's DownloadInfo is a database entity that survives
 * app restarts.
 */
final class DownloadInfo implements Download, Cloneable {
    int id;
    String url;
    String file;
    Status status = Status.NONE;
    long downloaded;
    long total = -1L;
    Error error = Error.NONE;
    Extras extras;
    NetworkType networkType;
    long created = System.currentTimeMillis();
    int autoRetryAttempts;
    long etaInMilliSeconds = -1L;
    long downloadedBytesPerSecond = -1L;
    Request request;

    DownloadInfo(Request request) {
        setRequest(request);
    }

    void setRequest(Request request) {
        this.request = request;
        this.id = request.getId();
        this.url = request.getUrl();
        this.file = request.getFile();
        this.extras = request.getExtras();
        this.networkType = request.getNetworkType();
    }

    DownloadInfo copy() {
        try {
            return (DownloadInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Uri getFileUri() {
        if (file.startsWith("content://") || file.startsWith("file://")) {
            return Uri.parse(file);
        }
        return Uri.fromFile(new File(file));
    }

    @Override
    public Extras getExtras() {
        return extras;
    }

    @Override
    public NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public String k() {
        return file;
    }

    @Override
    public long q() {
        return total;
    }

    @Override
    public long v() {
        return downloaded;
    }

    @Override
    public int z() {
        return autoRetryAttempts;
    }

    @Override
    public Extras o() {
        return extras;
    }

    @Override
    public long U() {
        return downloadedBytesPerSecond;
    }

    @Override
    public long n() {
        return etaInMilliSeconds;
    }

    @Override
    public Uri T() {
        return getFileUri();
    }

    @Override
    public long M() {
        return created;
    }

    @Override
    public Request m() {
        return request;
    }
}
