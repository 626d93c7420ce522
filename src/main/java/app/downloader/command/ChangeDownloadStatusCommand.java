/*
 * Holds an integer value and a mode. On send, the value goes to the service connection through
 * sendMessage with no bundle, and the mode picks one of five message codes.
 */
package app.downloader.command;

import app.downloader.DownloadServiceConnection;

public final class ChangeDownloadStatusCommand implements ServiceCommand {
    public final int value;
    public final int mode;
    @Override
    public void send(DownloadServiceConnection serviceConnection) {
        // The mode selects the message code sent with the value.
        switch (mode) {
            case 0:
                serviceConnection.sendMessage(20, value, null);
                break;
            case 1:
                serviceConnection.sendMessage(8, value, null);
                break;
            case 2:
                serviceConnection.sendMessage(17, value, null);
                break;
            case 3:
                serviceConnection.sendMessage(11, value, null);

                break;
            // Modes outside 0 to 3, such as 4 or -1, all use code 14. For example, mode 2 with
            // value 7 sends code 17 carrying 7.
            default:
                serviceConnection.sendMessage(14, value, null);
                break;
        }
    }

    /**
     * Every mode stores the value the same way, so the mode only affects the code chosen in send.
     */
    public ChangeDownloadStatusCommand(int value, int mode) {
        this.mode = mode;

        switch (this.mode) {
            default:
                this.value = value;
                break;
            case 1:
                this.value = value;
                break;
            case 2:
                this.value = value;
                break;
            case 3:
                this.value = value;
                break;
            case 4:
                this.value = value;
                break;
        }
    }
}
