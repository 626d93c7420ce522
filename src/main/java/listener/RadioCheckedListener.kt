package listener

import android.widget.RadioButton
import android.widget.RadioGroup
import com.code.app.sheetview.SheetView

/** Hands the checked option of one radio group, with the group's key, to the sheet's listener. */
class RadioCheckedListener(private val sheetView: SheetView, private val groupKey: String) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radio = group.findViewById<RadioButton>(checkedId) ?: return
        if (radio.isChecked) {
            sheetView.radioCheckedListener?.invoke(radio, groupKey)
        }
    }
}
