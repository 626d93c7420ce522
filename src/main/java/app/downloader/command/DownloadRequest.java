/*
 * Carries either one download record or a list of download ids, depending on which constructor was
 * used, and sends it to the service connection. A single record goes as a one-element list in a
 * bundle with code 3. A list goes through sendDownloadIds with code 12.
 */
package app.downloader.command;

import android.os.Bundle;

import com.code.app.downloader.model.DownloadData;

import java.util.ArrayList;
import java.util.List;

import app.collections.Lists;
import app.downloader.DownloadServiceConnection;

public final class DownloadRequest implements ServiceCommand {

    /**
     * The payload type must match the mode, because send casts it without checking.
     */
    public Object payload;
    public final int mode;

    @Override
    @SuppressWarnings("unchecked")
    public void send(DownloadServiceConnection serviceConnection) {
        switch (mode) {
            default:
                DownloadData downloadData = (DownloadData) this.payload;
                Bundle data = new Bundle();
                data.putParcelableArrayList("download_list", (ArrayList)(new ArrayList<DownloadData>(Lists.listOf(downloadData))));
                serviceConnection.send(3, data);

                break;
            case 1:
                List downloadItemList = (List)this.payload;

                serviceConnection.sendDownloadIds(12, downloadItemList);
                break;
        }
    }

    public DownloadRequest(DownloadData downloadData) {
        this.mode = 0;
        this.payload = downloadData;
    }

    public DownloadRequest(List downloadItemList) {
        this.mode = 1;
        this.payload = downloadItemList;
    }
}
