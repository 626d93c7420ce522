/*
 * Does the same add-to-top work as the click listener, but only when the keyboard sends the Done
 * action. It reads the text from the view that raised the event, checks it, inserts it when new,
 * clears the input, hides the empty message and saves the list.
 */
package app.input

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.code.app.view.custom.EmptyMessageView
import com.video.downloadvideoforfacebookandinstagram.R

class AddEntryEditorListener(
    private val validator: ((String) -> Boolean)?,
    private val transformer: ((String) -> String?)?,
    private val adapter: InputAdapter,
    private val view: View,
    private val onSaveChanged: (List<DownloadStatusModel>) -> Unit
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them unhandled by this listener.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }

        // Assumes the framework always passes the edited view, since a null view throws here.
        var newEntry = view!!.text?.toString()?.trim() ?: ""
        if (validator?.invoke(newEntry) == false) {
            // A rejected entry still consumes the Done action, but the field, the list and the
            // saved data stay unchanged.
            return true
        }
        transformer?.invoke(newEntry)?.let { newEntry = it }

        // Matching compares the transformed text with existing values; a transformer returning null
        // keeps the trimmed input.
        val hasMatch = adapter.data.any { it.value == newEntry }
        if (!hasMatch) {
            adapter.data.add(0, DownloadStatusModel(newEntry.trim()))
            adapter.notifyItemInserted(0)
            // Redraws the whole list when this entry is its only one.
            adapter.onDataSizeChanged(1)
        }

        // Clears the field found inside the container view, not through the event's view.
        this.view.findViewById<EditText>(R.id.etInput).setText("")

        this.view.findViewById<EmptyMessageView>(R.id.emptyMessage).visibility = View.GONE

        onSaveChanged(adapter.data)
        // Returning true marks the Done action as handled, whether or not a new entry was added.
        return true
    }
}
