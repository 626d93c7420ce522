// Stands in for the entry scanner whose Filter app.listener.FilterMapper implements (test, as its
// predicate.Condition).
package entries;

public interface EntryScanner {
    interface Filter {
        boolean test(Object t);
    }
}
