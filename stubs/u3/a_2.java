// Stands in for WorkManager's TaskExecutor under its minified name u3.a_2 (androidx.work is not in
// the pom), as the constraint controllers are built with it.
package u3;

public interface a_2 {
}
