/*
 * Sends message code 22 to the service connection with a null data bundle.
 */
package app.downloader.command;

import app.downloader.DownloadServiceConnection;

public final class ClearCommand implements ServiceCommand {
    @Override
    public void send(DownloadServiceConnection serviceConnection) {
        serviceConnection.send(22, null);
    }
}
