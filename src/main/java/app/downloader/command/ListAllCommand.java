/*
 * Sends message code 7 to the service connection with a null data bundle.
 */
package app.downloader.command;

import app.downloader.DownloadServiceConnection;

public final class ListAllCommand implements ServiceCommand {
    @Override
    public void send(DownloadServiceConnection serviceConnection) {
        serviceConnection.send(7, null);
    }
}
