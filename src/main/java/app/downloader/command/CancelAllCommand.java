/*
 * Sends message code 19 to the service connection with a null data bundle.
 */
package app.downloader.command;

import app.downloader.DownloadServiceConnection;

public final class CancelAllCommand implements ServiceCommand {
    @Override
    public void send(DownloadServiceConnection serviceConnection) {
        serviceConnection.send(19, null);
    }
}
