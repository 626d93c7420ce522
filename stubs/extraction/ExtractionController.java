// Stands in for Play Core's extractor runner (not served) under the name
// extraction.ExtractionController: the pack store its sessions are updated in and the loop it runs.
package extraction;

import java.util.concurrent.Callable;

public class ExtractionController {
    public final Store store = new Store();
    public ExtractorLoop loop;

    /** The session store: runs a change in one transaction. */
    public static class Store {
        public synchronized Object runInTransaction(Callable<Object> work) {
            try {
                return work.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
