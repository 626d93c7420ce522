/*
 * Reads a comma-separated preference string into DownloadStatusModel items, publishes them through
 * reset, and writes edited items back under the same key. Both prefs and context must be assigned
 * before reload or saveChanged runs, because each call reads from both.
 */
package com.code.app.view.main.listinput

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.download.list.BaseListViewModel
import com.video.downloadvideoforfacebookandinstagram.R
import kotlinx.coroutines.launch
import app.input.DownloadStatusModel

class ListInputViewModel : BaseListViewModel<List<DownloadStatusModel>>() {
    lateinit var prefs: SharedPreferences

    lateinit var context: Context

    override fun reload() {
        loadItemList()
    }

    /**
     * Left empty, so only reload fills the list.
     */
    override fun fetch() {
    }

    fun saveChanged(items: List<DownloadStatusModel>) {
        // Joins each item's string form with commas, the same separator that loadItemList splits
        // on.
        prefs.edit {
            putString(
                context.getString(R.string.pref_key_download_whitelist_hostnames),
                items.joinToString(",")
            )
        }
    }

    private fun loadItemList() = viewModelScope.launch {
        val newItems =
            prefs.getString(context.getString(R.string.pref_key_download_whitelist_hostnames), null)
                ?.split(",")
                ?.mapNotNull { text ->
                    if (text.isEmpty()) null
                    else DownloadStatusModel(text)
                }
                ?: emptyList()
        reset.value = newItems.toList()
    }
}
