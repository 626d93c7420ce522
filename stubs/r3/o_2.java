// Stands in for WorkManager's WorkSpec under its minified name r3.o_2: a work item's id.
package r3;

public class o_2 {
    public String id;
}
