package com.code.app.view.base;

/**
 * Fragment shown as a tab of the main screen; the host calls refreshThemeMenuItem when the theme
 * changes so the tab can update its theme toggle.
 */
public abstract class BaseTabFragment extends BaseFragment {
    public void refreshThemeMenuItem() {
    }
}
