// Stands in for a Firebase module component (minified package ze) that TraceFilter.a() provides;
// nothing calls into it.
package ze;

public final class AlternateComponent {
}
