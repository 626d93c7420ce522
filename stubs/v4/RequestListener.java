// Stands in for the listener type of v4.RequestQueue (app.listener.RangeRequests passes it on).
package v4;

public interface RequestListener {
}
