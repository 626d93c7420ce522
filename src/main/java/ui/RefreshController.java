/*
 * Interface for a refreshable view: toggles whether refresh is allowed, sets the loading flag and
 * installs the SwipeRefreshLayout listener.
 */
package ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface RefreshController {

    public void setAllowRefresh(boolean allowRefresh);

    public void setLoading(boolean loading);

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener);
}
