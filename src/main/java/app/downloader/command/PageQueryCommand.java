/*
 * Packs a page index, page size, sort order, status filter and file type into a new bundle under
 * download_list_page keys. It then sends the bundle to the service connection as message code 4.
 */
package app.downloader.command;

import android.os.Bundle;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.SortOrder;

import app.downloader.DownloadServiceConnection;

public final class PageQueryCommand implements ServiceCommand {
    public final int pageIndex;
    public final int pageSize;
    public final int fileType;

    public final SortOrder sortOrder;
    public final DownloadStatus filterByStatus;

    @Override
    public void send(DownloadServiceConnection serviceConnection) {
        Bundle data = new Bundle();
        data.putInt("download_list_page_index", this.pageIndex);
        data.putInt("download_list_page_size", this.pageSize);
        // Both enums are sent by name(), so neither may be null or send throws
        // NullPointerException. Renaming an enum constant changes the value the receiver gets.
        data.putString("download_list_page_sort", this.sortOrder.name());
        data.putString("download_list_page_filter_status", this.filterByStatus.name());
        data.putInt("download_list_page_filter_file_type", this.fileType);
        serviceConnection.send(4, data);
    }

    public PageQueryCommand(int pageIndex, int pageSize, SortOrder sortOrder, DownloadStatus filterByStatus, int fileType) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sortOrder = sortOrder;
        this.filterByStatus = filterByStatus;
        this.fileType = fileType;
    }
}
