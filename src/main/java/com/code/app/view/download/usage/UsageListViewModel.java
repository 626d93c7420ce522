package com.code.app.view.download.usage;

import java.util.List;

import app.download.list.BaseListViewModel;

import app.usage.UsageItem;

/**
 * Both load methods are empty, so no items are ever loaded here.
 */
public final class UsageListViewModel extends BaseListViewModel<List<UsageItem>> {

    @Override
    public void fetch() {

    }

    @Override
    public void reload() {

    }
}
