/*
 * Robolectric tests that drive the settings screen end to end. Each test starts the app from a
 * fresh default AppConfig and opens SettingsActivity, either through the More tab's toolbar or
 * directly. It then changes preferences and checks four outcomes: the stored shared preferences,
 * the download manager's config, the intents started, and the night mode and language of the
 * screens built afterwards. After each preference click the main looper is idled so posted work
 * runs, and results that need more than one pass are polled for up to ten seconds. Tests that
 * change the language set the JVM default locale back to US at their end.
 */
package com.code.app.view.more.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import app.downloader.FetchDownloadManager
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.downloader.manager.DownloadService
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The settings screen, opened from the More tab's toolbar, and what its preferences drive. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SettingsJobTest {
    @Before
    fun startApplication() {
        // A new default AppConfig is installed before AppStart.start(), so each test starts from
        // the same config rather than one left by an earlier test.
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
    }

    @Test
    fun settingsOpenFromMoreTabAndEachPreferenceReachesWhatItDrives() {
        val settings = openSettings()
        val fragment = settingsFragment(settings)
        val prefs = PreferenceManager.getDefaultSharedPreferences(settings)
        // The !! throws if the service has not been created by opening the screens, and the cast
        // fails if the service holds another manager type; the cast is needed to read
        // downloadConfig.
        val manager = DownloadService.instance!!.downloadManager as FetchDownloadManager

        // threads, Wi-Fi only, gallery sync and parallel segments reach the download service's config
        val threads = fragment.findPreference<ListPreference>(settings.getString(R.string.pref_key_download_threads))!!
        // This mirrors a user's pick: the value is stored only if the preference's change listener
        // accepts it, and the summary is then expected to show the raw value.
        if (threads.callChangeListener("5")) threads.value = "5"
        assertEquals("5", threads.summary)
        // Each click toggles a switch. The assertions below show that Wi-Fi only starts off and
        // ends on, while gallery sync starts on and ends off.
        click(fragment, R.string.pref_key_download_wifi_only)
        click(fragment, R.string.pref_key_sync_gallery)
        // the download list, shown at start with nothing downloaded, has switched parallel segments
        // on once; the service's summary (nothing partly downloaded) lets the switch turn it off
        val parallel = fragment.findPreference<SwitchPreference>(settings.getString(R.string.pref_key_download_parallel_segments))!!
        assertTrue(parallel.isChecked)
        click(fragment, R.string.pref_key_download_parallel_segments)
        // waitFor never fails on its own; it returns after ten seconds even if the condition still
        // fails. The assertions that follow are what fail the test.
        waitFor { !manager.downloadConfig.isDownloadFileParallel && manager.downloadConfig.maxConcurrentDownloads == 5 }
        assertEquals(5, manager.downloadConfig.maxConcurrentDownloads)
        assertTrue(manager.downloadConfig.isUseWifiOnly)
        assertTrue(!manager.downloadConfig.isSyncGallery)
        assertTrue(!parallel.isChecked && !manager.downloadConfig.isDownloadFileParallel)

        // the failure ringtone's picker answers under 1235; the pick is stored and reaches the service
        click(fragment, R.string.pref_key_ringtone_download_fail)
        // Reading the next started activity consumes it, so the later folder-picker check sees the
        // intent that comes after this one.
        val picker = shadowOf(settings).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.action)
        assertEquals(RingtoneManager.TYPE_NOTIFICATION, picker.intent.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, -1))
        val tone = Uri.parse("content://media/internal/audio/media/7")
        // The picker's own intent is handed back with RESULT_OK and the picked URI, so the
        // settings activity receives it as the answer to the request it started.
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone))
        waitFor { manager.downloadConfig.ringtoneFail == tone.toString() }
        assertEquals(tone.toString(), prefs.getString(settings.getString(R.string.pref_key_ringtone_download_fail), null))
        // Only the failure key is written; the completion ringtone stays unset, so the pick does
        // not spill into the other ringtone preference.
        assertNull(prefs.getString(settings.getString(R.string.pref_key_ringtone_download_complete), null))
        assertEquals(tone.toString(), manager.downloadConfig.ringtoneFail)

        // the download folder asks for storage access, then opens the system folder picker
        click(fragment, R.string.pref_key_download_location)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button's handler may post its work, so the looper is drained before the
        // next started activity is read.
        idle()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(settings).nextStartedActivityForResult.intent.action)

        // getBoolean defaults to false here, so true can only come from the click having stored
        // the switch.
        click(fragment, R.string.pref_key_download_built_in_manager)
        assertTrue(prefs.getBoolean(settings.getString(R.string.pref_key_download_built_in_manager), false))

        // a language is stored and the screen, built again, shows in it
        val language = fragment.findPreference<ListPreference>(settings.getString(R.string.pref_key_default_language))!!
        if (language.callChangeListener("es")) language.value = "es"
        idle()
        assertEquals("es", prefs.getString(settings.getString(R.string.pref_key_default_language), null))
        // A second SettingsActivity is built because the language is expected to apply only to
        // screens created after it is stored. Locale.getDefault() changing to "es" shows the app
        // changed the JVM default.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("es", Locale.getDefault().language)
        assertEquals("español", settingsFragment(again).findPreference<Preference>(settings.getString(R.string.pref_key_default_language))!!.summary)
        // night mode is stored and applied to the screen
        click(settingsFragment(again), R.string.pref_key_theme_night_mode)
        assertTrue(prefs.getBoolean(settings.getString(R.string.pref_key_theme_night_mode), false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, again.delegate.localNightMode)

        // This restores the JVM-wide default locale so tests that run later are not left in
        // Spanish.
        Locale.setDefault(Locale.US)
    }

    @Test
    fun nightModeAndLanguagePickedInTheSettingsReachTheMainScreenOnReturn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The main screen starts in light mode, so the night-mode check after the return proves a
        // change.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, main.get().delegate.localNightMode)
        // Pausing and stopping stands in for leaving the main screen while settings are open. The
        // restart, start and resume sequence below is the return.
        main.pause().stop()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val language = settingsFragment(settings).findPreference<ListPreference>(settings.getString(R.string.pref_key_default_language))!!
        if (language.callChangeListener("es")) language.value = "es"
        click(settingsFragment(settings), R.string.pref_key_theme_night_mode)

        // back on the main screen, it is built again in night mode and Spanish
        main.restart().start().resume()
        idle()
        val again = main.get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, again.delegate.localNightMode)
        // The delegate's mode and the resources' night bits are both checked, so the mode must be
        // applied to the configuration, not only stored on the delegate.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals("es", again.resources.configuration.locales[0].language)
        assertTrue(again.findViewById<BottomNavigationView>(R.id.bottomNavigation).isShown)

        Locale.setDefault(Locale.US)
    }

    @Test
    fun eachOfferedLanguageShowsTheMainScreenAndTheMoreTabInItAndEnglishAgain() {
        // per language tag: the More tab's name, the list's Download button, the More tab's Settings entry
        val expected = linkedMapOf(
            "es" to listOf("Más", "Descargar", "Ajustes"),
            "pt-BR" to listOf("Mais", "Baixar", "Configurações"),
            "vi" to listOf("Thêm", "Tải xuống", "Cài đặt"),
            "en" to listOf("More", "Download", "Settings"),
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // sortedBy on a Boolean is stable and puts false before true, so only "en" moves to the
        // end. For example, ["en","es","pt-BR","vi"] becomes ["es","pt-BR","vi","en"], which must
        // equal the map's keys in order. The loop therefore ends back in English.
        assertEquals(expected.keys.toList(), main.get().resources.getStringArray(R.array.pref_language_tags).sortedBy { it == "en" })
        // Each pass leaves the main screen, picks one language on a fresh settings screen,
        // returns, and checks texts that come from the application's resources in that language.
        for ((tag, words) in expected) {
            main.pause().stop()
            val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            val language = settingsFragment(settings).findPreference<ListPreference>(settings.getString(R.string.pref_key_default_language))!!
            if (language.callChangeListener(tag)) language.value = tag
            main.restart().start().resume()
            idle()
            val again = main.get()
            val tabs = again.findViewById<BottomNavigationView>(R.id.bottomNavigation)
            assertEquals(words[0], tabs.menu.findItem(R.id.navigation_more).title.toString())
            assertEquals(words[1], again.findViewById<TextView>(R.id.btnDownload).text.toString())
            // a typed link opens the download dialog, whose file line (fetching, the count found,
            // or failed: no server answers) comes from the application's texts
            val list = again.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST)!!.requireView()
            list.findViewById<EditText>(R.id.etInput).setText("http://127.0.0.1:9/clip.mp4")
            list.findViewById<View>(R.id.btnDownload).performClick()
            idle()
            // Dialogs shown in earlier passes are still listed, so the last AlertDialog holding
            // the URL field is taken as this pass's download dialog.
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.findViewById<View>(R.id.etURL) != null }
            val info = dialog.findViewById<TextView>(R.id.tvInfo)!!.text.toString()
            // The actual text is the failure message. Three answers are accepted because, when
            // read, the fetch may still be running, may have found one file, or may have failed.
            assertTrue(info, info == again.getString(R.string.message_download_fetching_file_info) ||
                info == again.getString(R.string.message_file_info, 1) ||
                info.startsWith(again.getString(R.string.message_download_fetch_file_error)))
            // The dialog is dismissed so it does not cover the tab switch that follows.
            dialog.dismiss()
            tabs.selectedItemId = R.id.navigation_more
            idle()
            val more = again.supportFragmentManager.findFragmentByTag(MainActivity.TAG_MORE)!!
            assertEquals(words[2], more.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_settings).title.toString())
            // The downloads tab is selected again so the next pass finds the download list showing
            // when it returns to the main screen.
            tabs.selectedItemId = R.id.navigation_downloads
            idle()
        }

        Locale.setDefault(Locale.US)
    }

    @Test
    fun whitelistRefusesAnEmptyHostnameAndKeepsTheHostOfALink() {
        val settings = openSettings()
        val fragment = settingsFragment(settings)
        val manager = DownloadService.instance!!.downloadManager as FetchDownloadManager
        click(fragment, R.string.pref_key_download_whitelist_hostnames)
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.etInput)
        val add = dialog.findViewById<ImageButton>(R.id.ibAdd)
        val list = dialog.findViewById<RecyclerView>(R.id.listView)

        // Blank input must add nothing to the list, show the empty-hostname error somewhere in the
        // window, and leave the preference unwritten (null).
        input.setText("   ")
        add.performClick()
        idle()
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(hasText(settings.window.decorView, settings.getString(R.string.error_hostname_empty)))
        assertNull(PreferenceManager.getDefaultSharedPreferences(settings).getString(settings.getString(R.string.pref_key_download_whitelist_hostnames), null))

        // A full link is accepted but reduced to its host. The preference stores the host as a
        // single string, while the download config receives it as a one-element list.
        input.setText("https://cdn.example.com/videos/1.mp4")
        add.performClick()
        waitFor { manager.downloadConfig.downloadWhitelistHostnames == listOf("cdn.example.com") }
        assertEquals("cdn.example.com", PreferenceManager.getDefaultSharedPreferences(settings).getString(settings.getString(R.string.pref_key_download_whitelist_hostnames), null))
        assertEquals(listOf("cdn.example.com"), manager.downloadConfig.downloadWhitelistHostnames)
    }

    /**
     * Opens settings the way a user does: it switches to the More tab, fires the toolbar's
     * settings action, checks that the started intent targets SettingsActivity, and builds the
     * activity with that same intent.
     */
    private fun openSettings(): SettingsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_more
        // Switching tabs commits the More fragment through the main looper, so it must be idled
        // before the fragment can be found by tag.
        idle()
        val more = main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_MORE)!!
        more.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    /**
     * The settings fragment is found in the activity's settings container; the cast fails if
     * another fragment is there.
     */
    private fun settingsFragment(settings: SettingsActivity) =
        settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment

    /**
     * The !! fails fast if the key names no preference on the screen. Idling afterwards runs
     * whatever the click handler posted.
     */
    private fun click(fragment: SettingsActivity.SettingsFragment, key: Int) {
        fragment.findPreference<Preference>(fragment.getString(key))!!.performClick()
        idle()
    }

    /**
     * Searches the view tree depth first for any TextView, including subclasses, whose text equals
     * the given string exactly.
     */
    private fun hasText(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), text) })

    /**
     * Runs every task that is due on the paused main looper; tasks posted while it runs are run as
     * well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls roughly every 50 ms, idling the main looper on each pass, until the condition holds or
     * ten seconds pass. A final idle drains work queued by the last pass.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
        idle()
    }
}
