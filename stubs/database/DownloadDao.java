// Stand-in for Fetch2's com.tonyodev.fetch2.database.FetchDatabaseManager under the renamed name
// database.DownloadDao: the pending downloads in priority order.
package database;

import com.tonyodev.fetch2.Download;

import java.util.List;

import queue.PriorityQueueIterator;

public interface DownloadDao {
    List<Download> findSorted(PriorityQueueIterator.PrioritySort prioritySort);
}
