/*
 * Holds a list of download ids and a mode. On send, the ids go through sendDownloadIds with code
 * 21 when mode is 0, and with code 18 for every other mode.
 */
package app.downloader.command;

import java.util.List;

import app.downloader.DownloadServiceConnection;

public final class IdListCommand implements ServiceCommand {

    public final List<Integer> ids;
    public final int mode;

    @Override
    public void send(DownloadServiceConnection serviceConnection) {
        switch (mode) {
            case 0:
                serviceConnection.sendDownloadIds(21, ids);
                break;
            default:
                serviceConnection.sendDownloadIds(18, ids);
                break;
        }
    }
    /**
     * Every mode stores the list as given; the mode only matters in send.
     */
    public IdListCommand(List<Integer> ids, int mode) {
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
