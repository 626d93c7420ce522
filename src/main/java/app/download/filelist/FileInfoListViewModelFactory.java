package app.download.filelist;

import com.code.app.view.download.filelist.FileInfoListViewModel;

import gk.a_2;

/**
 * Creates a new FileInfoListViewModel on every get call; only the factory itself is a single
 * shared instance.
 */
public final class FileInfoListViewModelFactory implements a_2 {

    public static final class SingletonHolder {
        public static final FileInfoListViewModelFactory INSTANCE = new FileInfoListViewModelFactory();
    }

    @Override
    public Object get() { return new FileInfoListViewModel(); }
}
