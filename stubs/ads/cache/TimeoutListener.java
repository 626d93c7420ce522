// Stands in for Chartboost's banner timeout listener.
package ads.cache;

public interface TimeoutListener {
}
