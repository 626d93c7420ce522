/*
 * Sends an integer value and a file name to the service connection as message code 27. The value
 * is the message argument, and the name goes in a bundle under download_file_name.
 */
package app.downloader.command;

import android.os.Bundle;

import app.downloader.DownloadServiceConnection;

public final class FileNameCommand implements ServiceCommand {

    public final int value;
    public final String fileName;

    @Override
    public void send(DownloadServiceConnection serviceConnection) {
        Bundle data = new Bundle();
        data.putString("download_file_name", this.fileName);
        serviceConnection.sendMessage(27, this.value, data);
    }

    public FileNameCommand(int value, String fileName) {
        this.value = value;
        this.fileName = fileName;
    }
}
