/*
 * List view model for MoreMenuItem lists whose reload and fetch do nothing, so it loads no data
 * itself.
 */
package com.code.app.view.more;

import java.util.List;

import app.download.list.BaseListViewModel;

import b8.MoreMenuItem;

public final class MoreMenuViewModel extends BaseListViewModel<List<MoreMenuItem>> {

    @Override
    public void reload() {
    }

    @Override
    public void fetch() {
    }
}
