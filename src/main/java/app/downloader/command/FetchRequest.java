/*
 * Sends a URL and a file uid to the service connection as message code 26, with each stored as a
 * string entry in a new bundle.
 */
package app.downloader.command;

import android.os.Bundle;

import app.downloader.DownloadServiceConnection;

public final class FetchRequest implements ServiceCommand {

    public final String url;
    public final String fileUid;

    @Override
    public void send(DownloadServiceConnection serviceConnection) {
        Bundle data = new Bundle();
        data.putString("download_url", this.url);
        data.putString("download_file_uid", this.fileUid);
        serviceConnection.send(26, data);
    }

    public FetchRequest(String url, String fileUid) {
        this.url = url;
        this.fileUid = fileUid;
    }
}
