/*
 * Contract for commands that send themselves through a given service connection.
 */
package app.downloader.command;

import app.downloader.DownloadServiceConnection;

public interface ServiceCommand {

    void send(DownloadServiceConnection serviceConnection);

}
