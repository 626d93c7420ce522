package app.storage

import android.content.Context
import android.os.Environment

/**
 * Builds the storage manager that reads and writes download files; it starts at the external
 * storage root and picks its delegate again when initWith is called with another folder.
 */
object FolderPickerFactory {
    @JvmStatic
    fun createStorageManager(context: Context): StorageManager2 {
        val manager = DelegatingStorageManager(context)
        manager.initWith(context, Environment.getExternalStorageDirectory().absolutePath)
        return manager
    }
}
