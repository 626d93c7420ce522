/*
 * Sends message code 28 to the service connection with a null data bundle.
 */
package app.downloader.command;

import app.downloader.DownloadServiceConnection;

public final class ReloadCommand implements ServiceCommand {
    @Override
    public void send(DownloadServiceConnection serviceConnection) {
        serviceConnection.send(28, null);
    }
}
