package app.listener;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** An open helper that wraps another one and gives it back. */
public interface OpenHelperWrapper {
    SupportSQLiteOpenHelper getDelegate();
}
