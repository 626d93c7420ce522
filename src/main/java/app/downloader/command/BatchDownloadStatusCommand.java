/*
 * Wraps a list of download ids and a mode. On send, the ids go to the service connection through
 * sendDownloadIds with code 9 when mode is 0, and with code 15 for any other mode.
 */
package app.downloader.command;

import java.util.List;

import app.downloader.DownloadServiceConnection;

public final class BatchDownloadStatusCommand implements ServiceCommand {

    public final List<Integer> ids;
    public final int mode;

    @Override
    public void send(DownloadServiceConnection serviceConnection) {
        // Every mode other than 0, including negative values, takes the code 15 branch.
        switch (mode) {
            case 0:
                serviceConnection.sendDownloadIds(9, ids);
                break;
            default:
                serviceConnection.sendDownloadIds(15, ids);
                break;
        }
    }

    public BatchDownloadStatusCommand(List<Integer> ids, int mode) {
        this.mode = mode;

        switch (this.mode) {
            default:
                this.ids = ids;
                break;
            case 1:

                this.ids = ids;
                break;
        }
    }
}
