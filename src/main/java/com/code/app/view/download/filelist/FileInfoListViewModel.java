package com.code.app.view.download.filelist;

import com.code.app.downloader.model.FileInfo;

import app.download.list.BaseListViewModel;

import java.util.List;

/**
 * Both load methods are empty, so this model never fetches anything itself.
 */
public final class FileInfoListViewModel extends BaseListViewModel<List<FileInfo>> {

    @Override
    public void reload() {

    }

    @Override
    public void fetch() {

    }
}
