package app.usage

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.code.app.view.download.usage.UsageListViewModel
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The usage cards of the how-to dialog (J15): the list adapter base takes the view model's reset
 * list and binds each card through its list_item_usage binding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsageListAdapterTest {
    @Test
    fun resetListShowsOneCardPerUsageStep() {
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
        viewModel.reset.value = steps
        ShadowLooper.idleMainLooper()
        listView.measure(1080, 1920)
        listView.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        assertEquals(2, adapter.itemCount)
        val first = listView.findViewHolderForAdapterPosition(0)!!.itemView
        val texts = mutableListOf<CharSequence>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view.text
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(first)
        assertEquals(listOf<CharSequence>(activity.getString(R.string.usage_screen_message_1)), texts)
    }
}
