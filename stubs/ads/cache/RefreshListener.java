// Stands in for Chartboost's banner refresh listener.
package ads.cache;

public interface RefreshListener {
}
