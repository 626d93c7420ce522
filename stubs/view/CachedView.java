// Stand-in for a Chartboost SDK view class (com.chartboost.sdk, not served by any registry), under
// the name app.impression.ViewRegistry keys its views by; no member of it is called.
package view;

public class CachedView {
}
