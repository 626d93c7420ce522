package app.ads;

/**
 * A component that can be refreshed.
 */
public interface Refreshable extends RefreshableComponent {

    void refresh();
}
