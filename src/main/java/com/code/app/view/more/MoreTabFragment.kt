/*
 * Builds the More tab: a menu list whose rows open update options, store and config links,
 * feedback mail, privacy, reward and purchase flows, plus a toolbar whose theme item reflects the
 * current night-mode state. onViewCreated must run first, since it sets the lateinit view model
 * and adapter and wires the toolbar and list back to this fragment. onLoadData then schedules a
 * delayed task. Row clicks reach onItemClick, which reads the shared AppConfigHolder config and
 * hands URLs to openUrl, where an empty URL falls back to the store page. showUpdateSheet builds
 * bottom sheets whose buttons reuse openUrl and the clipboard.
 */
package com.code.app.view.more

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.reward.RewardAdManager
import app.helpers.ContextHelper
import uiutil.ClipboardUtils
import com.code.app.sheetview.SheetView
import com.code.app.view.base.BaseTabFragment
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import config.AppConfigManager
import theme.ThemeHelper
import gj.a_2
import app.listener.DispatchListener
import app.listener.TaskRunnable
import logging.Logger2
import app.playback.Dispatcher
import b8.MoreMenuAdapter
import b8.MoreMenuViewTypeMapper
import app.download.list.FragmentNavigator
import theme.NightModeUtils

class MoreTabFragment : BaseTabFragment(), adapter.DownloadAdapter.OnItemClickListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    var appConfigManager: a_2<AppConfigManager>? = null

    @JvmField
    var themeHelper: ThemeHelper? = null

    /**
     * Holds the ContextHelper whose purchase and restore the remove-ads and restore rows call.
     * Both rows assert the holder and its value non-null, so a click before injection throws
     * NullPointerException.
     */
    @JvmField
    var analyticsProvider: a_2<ContextHelper?>? = null

    @JvmField
    var downloadRepositoryProvider: a_2<RewardAdManager?>? = null

    @JvmField
    var logProvider: a_2<FragmentNavigator>? = null

    lateinit var adapter: MoreMenuAdapter
    lateinit var viewModel: MoreMenuViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_more
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The non-null assertion throws if the fragment has no view, so this must run only while
        // the inflated layout exists.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setOnMenuItemClickListener(Dispatcher(this))
        // viewModel is lateinit, and the adapter below receives it, so reading either before this
        // line throws UninitializedPropertyAccessException.
        viewModel = getViewModel(MoreMenuViewModel::class.java)
        val listView = view?.findViewById<RecyclerView>(R.id.listView)!!
        // The adapter is bound to the list view and view model here; onObserveData is empty, so
        // list updates depend on the adapter.
        adapter = MoreMenuAdapter(listView, R.layout.list_item_more, viewModel, this, null, null, null, 112)
        adapter.viewTypeMapper = MoreMenuViewTypeMapper()
        adapter.setHasMore(false)
        adapter.listener = DispatchListener(this)
    }

    override fun onObserveData() {
    }

    /**
     * A menu row opens what it names (MoreMenuItem keeps the row's title string id in iconRes):
     * version the update sheet, redeem the reward profile, remove ads and restore the billing
     * manager's purchase and restore, email the feedback mail, privacy the privacy screen, the
     * links their config address (rate and more apps the store).
     */
    override fun onItemClick(adapter: adapter.DownloadAdapter, view: android.view.View, position: Int) {
        // The cast throws ClassCastException for any row that is not a MoreMenuItem.
        val item = adapter.getItem(position) as b8.MoreMenuItem
        val appConfig = AppConfigHolder.appConfig
        // The when has no else, so a row id that matches no branch is ignored.
        when (item.iconRes) {
            R.string.row_version -> showUpdateSheet()
            // Passing null sends openUrl down its store branch, because TextUtils.isEmpty(null) is
            // true and the market intent is built instead.
            R.string.row_rate -> openUrl(activity, null)
            R.string.action_redeem_ads_removal -> b8.RewardAdInvoker(this).invoke()
            // Runs only when a host activity is attached. productIds[0] takes the first catalog id
            // and throws an index exception if the catalog is empty.
            R.string.row_remove_ads -> hostActivity?.let {
                analyticsProvider!!.get()!!.purchase(it, store.ProductCatalog().productIds[0], b8.RemoveAdsListener(it))
            }
            R.string.row_restore_purchase -> analyticsProvider!!.get()!!.restore(b8.RestoreProductsListener(this))
            R.string.row_email -> b8.ShareHelper.sendFeedbackEmail(activity)
            R.string.title_privacy -> b8.PrivacyNavigationAction(this).invoke()
            // Config fields are passed as they are, so a null or empty link does not hide
            // anything: it falls into openUrl's store branch and opens the store page.
            R.string.row_site -> openUrl(activity, appConfig.site)
            R.string.row_facebook_page -> openUrl(activity, appConfig.facebookUrl)
            R.string.row_twitter_address -> openUrl(activity, appConfig.twitterUrl)
            R.string.row_more_apps -> openUrl(activity, appConfig.developerSite)
        }
    }

    override fun onLoadData() {
        // The menu rows are built once, 2000 ms after loading, on a Handler bound to the current
        // thread's looper.
        Handler().postDelayed(
            TaskRunnable(this),
            2000
        )
    }

    /**
     * Opens webUrl in any app that can view it, or the store when webUrl is null or empty. For
     * example, openUrl(activity, "") fires the market intent, while a non-empty URL with a null
     * activity returns silently, and so does a null activity with an empty URL.
     */
    fun openUrl(activity: Activity?, webUrl: String?) {
        if (!TextUtils.isEmpty(webUrl)) {
            if (activity == null || TextUtils.isEmpty(webUrl)) {
                return
            }

            // ActivityNotFoundException is caught before Exception because it is a subclass of it;
            // in the reverse order the general error toast would also cover a missing handler.
            // Either failure shows a toast, is logged, and the method returns normally.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.error_no_activity_handler),
                    Toast.LENGTH_SHORT
                ).show()
                Logger2.d(e)
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.error_general),
                    Toast.LENGTH_SHORT
                ).show()
                Logger2.d(e)
            }
        } else if (activity != null) {
            val uri = Uri.parse("market://details?id=com.video.downloadvideoforfacebookandinstagram")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK together with MULTIPLE_TASK starts the store in a task of its own, and
            // NO_HISTORY keeps that activity off the back stack once the user leaves it.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                // Only ActivityNotFoundException is caught; any other exception from the store
                // intent propagates to the caller.
                activity.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // No store app installed, open the store page in a browser instead, if one is there
                try {
                    // The browser attempt's own ActivityNotFoundException is swallowed, so with
                    // neither a store app nor a browser the click shows nothing.
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.video.downloadvideoforfacebookandinstagram")
                        )
                    )
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        }

    }

    /**
     * Does nothing when no host activity is attached. With a non-empty updateUrl, the sheet offers
     * direct download, copying updateUrl, the store (only when appStoreUrl is set) and later.
     * Otherwise it always offers the store and copies the same URL that button opens.
     */
    fun showUpdateSheet() {
        val activity = this.hostActivity
        if (activity != null) {
            // The config is read once here, and the button lambdas capture this object reference
            // instead of reading the holder again when pressed.
            val appConfig = AppConfigHolder.appConfig
            if (!TextUtils.isEmpty(appConfig.updateUrl)) {
                val sheetView = SheetView.create(activity)
                sheetView.setMessage(R.string.message_app_update_options)
                sheetView.addButton(
                    R.string.btn_direct_download,
                    R.drawable.ic_download_black_20dp
                ) {
                    // This second sheet is built only when the direct-download button is pressed.
                    // Its download button runs StorageAccessClickAction with the fragment,
                    // activity and config.
                    val downloadSheet = SheetView.create(activity)
                    downloadSheet.setMessage(R.string.message_download_app_apk)
                    downloadSheet.addButton(
                        R.string.btn_download,
                        R.drawable.ic_download_black_20dp,
                        listener = StorageAccessClickAction(this, activity, appConfig) as (android.view.View) -> Unit
                    )
                    downloadSheet.addButton(R.string.btn_later, R.drawable.ic_close_24px)
                    downloadSheet.show(null)
                }

                sheetView.addButton(
                    R.string.btn_copy_download_url,
                    R.drawable.ic_link_black_24dp
                ) {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("", appConfig.updateUrl)
                    ClipboardUtils.copyToClipboard(
                        clipboard, data, context,
                        R.string.message_download_url_copied
                    )
                }
                if (!TextUtils.isEmpty(appConfig.appStoreUrl)) {
                    sheetView.addButton(
                        R.string.btn_to_app_store, R.drawable.ic_store_black_24dp
                    ) {
                        openUrl(
                            activity,
                            appConfig.appStoreUrl!!
                        )
                    }
                }
                sheetView.addButton(R.string.btn_later, R.drawable.ic_close_24px)
                sheetView.show(null)
            } else {
                val sheetView2 = SheetView.create(activity)
                sheetView2.setMessage(R.string.message_app_update_options_live)

                // fallbackUrl is a val assigned in both branches, so the store and copy lambdas
                // below capture one definite value: appStoreUrl when it is set, otherwise the
                // built-in store page.
                val fallbackUrl: String

                if (!TextUtils.isEmpty(appConfig.appStoreUrl)) {
                    fallbackUrl = appConfig.appStoreUrl!!
                    sheetView2.addButton(
                        R.string.btn_to_app_store, R.drawable.ic_store_black_24dp
                    ) {
                        openUrl(
                            activity,
                            appConfig.appStoreUrl!!
                        )
                    }
                } else {
                    fallbackUrl =
                        "https://play.google.com/store/apps/details?id=com.video.downloadvideoforfacebookandinstagram"
                    sheetView2.addButton(
                        R.string.btn_to_app_store, R.drawable.ic_store_black_24dp
                    ) {
                        openUrl(
                            activity,
                            fallbackUrl
                        )
                    }

                }

                // Copies fallbackUrl, so in this branch the copied link always matches the one the
                // store button opens.
                sheetView2.addButton(
                    R.string.btn_copy_download_url,
                    R.drawable.ic_link_black_24dp
                ) {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("", fallbackUrl)
                    ClipboardUtils.copyToClipboard(
                        clipboard, data, context,
                        R.string.message_download_url_copied
                    )
                }

                sheetView2.addButton(R.string.btn_later, R.drawable.ic_close_24px)
                sheetView2.show(null)
            }
        }
    }

    override fun refreshThemeMenuItem() {
        super.refreshThemeMenuItem()
        // Throws if called before the view exists or after it is destroyed; the delayed refresh
        // posted by onLoadData can arrive at such a time.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)!!
        if (toolbar.menu != null && context != null) {
            val context = requireContext()
            val menu = toolbar.menu
            if (menu != null) {
                val menuItem = menu.findItem(R.id.action_theme)
                if (menuItem != null) {
                    val isNight = NightModeUtils.isNightMode(context)
                    // The time-range preference defaults to false when it was never saved, which
                    // makes every night case show the moon icon.
                    val usePartialNightMode: Boolean = PreferenceManager.getDefaultSharedPreferences(context)
                        .getBoolean(context.getString(R.string.pref_key_theme_night_mode_use_time_range), false)
                    val isSystemNightMode = NightModeUtils.isSystemNightMode(context)
                    // Three states are possible. Night with the time-range preference on while the
                    // system is not in night mode gives the timed icon and toolbar accent. Any
                    // other night case gives the moon and light blue, and day gives the sun and
                    // yellow. For example, isNight true, preference true and system night true
                    // yields the moon.
                    val res = if (isNight) {
                        if (usePartialNightMode && !isSystemNightMode) {
                            R.drawable.ic_night_time_on_24px
                        } else {
                            R.drawable.ic_night_moon_24px
                        }
                    } else {
                        R.drawable.ic_day_sun_24px
                    }
                    menuItem.setIcon(res)
                    val drawable = menuItem.icon
                    if (drawable != null) {
                        // The color repeats the icon's three-way choice on the same three
                        // booleans, so the icon and its tint always change together.
                        @ColorRes val colorId = if (isNight) {
                            if (usePartialNightMode && !isSystemNightMode) {
                                R.color.colorToolbarAccent
                            } else {
                                R.color.colorLightBlue
                            }
                        } else {
                            R.color.colorYellow
                        }
                        val colorValue = ContextCompat.getColor(context, colorId)
                        // SRC_ATOP paints the color over the icon's opaque pixels only, keeping
                        // its shape and transparent areas.
                        drawable.colorFilter = PorterDuffColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        }
    }
}
