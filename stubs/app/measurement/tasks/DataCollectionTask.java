// Stands in for the measurement SDK's data-collection setting change (not served) under the name
// app.measurement.tasks.DataCollectionTask: its context and commit (stores nothing).
package app.measurement.tasks;

public class DataCollectionTask {
    public Object context;

    public void commit() {
    }
}
