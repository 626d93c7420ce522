/*
 * Feeds the app list from the global AppConfig into the reset value; reload just fetches again.
 */
package com.code.app.view.more.apps;

import com.code.domain.app.model.App;

import java.util.ArrayList;
import java.util.List;

import app.download.list.BaseListViewModel;

import config.AppConfigHolder;

public final class MoreAppListViewModel extends BaseListViewModel<List<App>> {

    @Override
    public void fetch() {
        ArrayList<App> items = AppConfigHolder.appConfig.getApps();
        // A null list leaves the previous value in place.
        if (items != null) {
            getReset().setValue(items);
        }
    }

    @Override
    public void reload() {
        fetch();
    }
}
