/*
 * Builds the list of reward items by decrypting an encoded payload and parsing it as JSON into
 * BuyItem objects. The work runs on the IO dispatcher, and the result is set on reset back in
 * viewModelScope. rewardAdManager must be assigned before reload is called. Any failure while
 * decrypting or parsing is logged, and the list is published as empty instead.
 */
package com.code.app.view.main.reward

import app.reward.RewardAdManager
import androidx.lifecycle.viewModelScope
import app.download.list.BaseListViewModel
import com.code.app.view.main.reward.model.BuyItem
import com.code.data.utils.EncryptUtils
import com.google.gson.reflect.TypeToken
import config.AppConfigHolder
import gj.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

class RewardProfileViewModel : BaseListViewModel<List<BuyItem>>() {
    lateinit var rewardAdManager: a_2<RewardAdManager>

    override fun reload() {
        loadItemList()
    }

    /**
     * Left empty, so items arrive only through reload.
     */
    override fun fetch() {
    }

    private fun loadItemList() = viewModelScope.launch {
        val newItems = withContext(Dispatchers.IO) {
            val manager = rewardAdManager.get()
            // Configured item data falls back to the manager's built-in data
            val data = AppConfigHolder.appConfig.rwdBis ?: manager.encodedData
            // The two asset values are passed as the second and third arguments to decrypt. A
            // Throwable from decryption, a missing asset key, or malformed JSON all fall into the
            // catch.
            val items: List<BuyItem> = try {
                manager.gson.fromJson(
                    EncryptUtils.decrypt(
                        data,
                        manager.assets.getValue("rwp"),
                        manager.assets.getValue("rws")
                    ),
                    object : TypeToken<List<BuyItem>>() {}.type
                )
            } catch (e: Throwable) {
                Logger2.d(e)
                emptyList()
            }
            // Copies the parsed list before it leaves the IO block.
            items.toList()
        }
        reset.setValue(newItems)
    }
}
