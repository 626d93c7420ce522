package app.usage

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.code.app.view.download.usage.UsageListViewModel
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The usage cards of the how-to dialog: the list adapter base shows one card per usage step,
 * bound through its list_item_usage binding, and no load-more footer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsageListAdapterTest {
    @Test
    fun usageCardsShowOnePerStepWithoutFooter() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val listView = RecyclerView(activity)
        activity.setContentView(listView)
        val viewModel = UsageListViewModel()
        val adapter = UsageListAdapter(listView, R.layout.list_item_usage, viewModel, activity, null, null, null, 112)
        adapter.setLoadMoreEnabled(false)
        listView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val steps = listOf(
            UsageItem(R.drawable.u1, activity.getString(R.string.usage_screen_message_1)),
            UsageItem(R.drawable.u2, activity.getString(R.string.usage_screen_message_2))
        )
        // As DownloadListFragment.showUsageDialog fills it: the items go straight into the
        // adapter's list, with load-more switched off.
        adapter.data.addAll(steps)
        adapter.notifyDataSetChanged()
        ShadowLooper.idleMainLooper()
        listView.measure(1080, 1920)
        listView.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        assertEquals(2, adapter.itemCount)
        // A card fills the page (one per page); it is a list_item_usage row (bound by its binding).
        val row = listView.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.getTag(R.id.dataBinding) is app.databinding.IconTextBindingImpl)
    }
}
