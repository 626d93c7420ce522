/*
 * Provider whose get() builds a new FileInfoListViewModel on every call; the nested holder keeps
 * one shared factory, created when first accessed.
 */
package app.download.filelist;

import com.code.app.view.download.filelist.FileInfoListViewModel;

import javax.inject.Provider;

public final class FileInfoListViewModelFactory implements Provider {

    public static final class SingletonHolder {
        public static final FileInfoListViewModelFactory INSTANCE = new FileInfoListViewModelFactory();
    }

    @Override
    public Object get() { return new FileInfoListViewModel(); }
}
