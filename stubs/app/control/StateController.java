// Stand-in for a Play services internal (not served), under the name app/dispatch uses: a controller that refreshes its state (does nothing here).
package app.control;

public class StateController {
    public void refresh(boolean force) {
    }
}
