/*
 * Adds the trimmed, validated and optionally transformed text of the etInput field to the top of
 * the adapter's list when the click arrives, unless an equal value is already there. It then
 * clears the field, hides the empty message and passes the whole list to the save callback.
 */
package app.input

import android.view.View
import android.widget.EditText
import com.code.app.view.custom.EmptyMessageView
import com.video.downloadvideoforfacebookandinstagram.R

class AddEntryClickListener(
    private val view: View,
    private val validator: ((String) -> Boolean)?,
    private val transformer: ((String) -> String?)?,
    private val adapter: InputAdapter,
    private val onSaveChanged: (List<DownloadStatusModel>) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View?) {
        var newEntry = this.view.findViewById<EditText>(R.id.etInput).text?.toString()?.trim() ?: ""
        // A null validator accepts everything, and a rejected entry returns with the field left as
        // typed.
        if (validator?.invoke(newEntry) == false) {
            return
        }
        transformer?.invoke(newEntry)?.let { newEntry = it }

        // Only an exact string match counts, so a duplicate is not added but the field is still
        // cleared and the list still saved.
        val hasMatch = adapter.data.any { it.value == newEntry }
        if (!hasMatch) {
            adapter.data.add(0, DownloadStatusModel(newEntry.trim()))
            adapter.notifyItemInserted(0)
            // Redraws the whole list when this entry is its only one.
            adapter.onDataSizeChanged(1)
        }

        this.view.findViewById<EditText>(R.id.etInput).setText("")

        this.view.findViewById<EmptyMessageView>(R.id.emptyMessage).visibility = View.GONE

        onSaveChanged(adapter.data)
    }
}
