/*
 * Builds the content of a bottom-sheet dialog through chained calls, each inflating a row layout
 * and appending it to the container view found after inflation. Radio groups, horizontal button
 * rows and the shared multi-column radio holder are found again by view tag, so repeated calls
 * with the same key extend an existing group instead of making a new one. show() wraps the
 * finished view in a BottomSheetDialog, registers component callbacks on the Application and
 * applies edge-to-edge window settings. The flags cancelable, cancelableOnTouchOutside, expanded
 * and edgeToEdge are read only inside show(), so they must be set before it. Detaching from the
 * window unregisters the callbacks and clears the held references.
 */
package com.code.app.sheetview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.DialogInterface
import android.graphics.Outline
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.video.downloadvideoforfacebookandinstagram.R

import listener.DialogKeyListener
import listener.RadioCheckedListener
import app.ui.listener.ReloadClickListener
import app.ui.listener.ReloadInfoClickListener
import listener.SheetComponentCallbacks
import listener.SheetDismissListener
import listener.SheetShowListener

import app.storage.ActionClickListener

import app.listener.ShowRunnable

import request.ImageOptions

import host.HostActivity

import imaging.ImageLoader

import util.setWindowFlag
import util.toPx
import util.updateSystemBars

import java.util.Locale

@Suppress("unused")
class SheetView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Parent for every added row; resolved in onFinishInflate and nulled on detach, after which
     * the add methods' safe calls on it add nothing.
     */
    var container: ViewGroup? = null
    var actionContainer: ViewGroup? = null
    /**
     * Shared by all add methods; each inflates with container or a group as parent only to get
     * matching layout params, then adds the view itself.
     */
    var inflater: LayoutInflater? = LayoutInflater.from(context)
    /**
     * Assigned only at the end of show(), so it stays null until then and again after detach.
     */
    var dialog: BottomSheetDialog? = null
    var pending = false
    var edgeToEdge = true
    /**
     * Chooses in show() between setting the behavior state at once and handing the dialog to
     * SheetShowListener.
     */
    var expanded: Boolean = true
    /**
     * Passed to setCancelable when show() builds the dialog; later changes do not reach a dialog
     * already shown.
     */
    @JvmField var cancelable = true
    @JvmField var cancelableOnTouchOutside = true
    var radioCheckedListener: ((RadioButton, String) -> Unit)? = null
    /**
     * Stored by show() from its argument; the sheet holds it for the dismiss path, which show()
     * wires through SheetDismissListener.
     */
    var dismissListener: ((DialogInterface, Boolean) -> Unit)? = null
    var application: Application? = null
    /**
     * Built with this sheet, registered on the Application in show() and unregistered in
     * onDetachedFromWindow.
     */
    var componentCallbacks: ComponentCallbacks? = SheetComponentCallbacks(this)


    /**
     * Looks up the row containers once the XML children exist; in the layout editor the ids are
     * not resolved.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return

        container = findViewById(R.id.container)
        actionContainer = findViewById(R.id.actionContainer)
    }

    /**
     * Clears everything show() and the builders set up, so the Application-level registration does
     * not keep the sheet alive after the dialog's window goes away.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any exception from removing the children is swallowed so the cleanup below still runs.
        runCatching {
            removeAllViews()
        }
        // Unregistering has to come before application is nulled, or the callbacks would stay
        // registered.
        componentCallbacks?.let {
            application?.unregisterComponentCallbacks(it)
        }
        componentCallbacks = null
        dialog = null
        radioCheckedListener = null
        application = null
        container = null
        inflater = null
    }


    /**
     * Appends one radio button to a group keyed by groupId. type 0 puts the group straight in
     * container; 1 places groups side by side in a shared double layout; any other nonzero value
     * uses the scrollable layout, and 3 also nests into its group_content child. Example: two
     * calls with type 1, groupIds "a" and "b" and weight 0.5 share one holder and each take half
     * its width.
     */
    fun addRadioOption(
        titleRes: Int,
        icon: Int? = null,
        checked: Boolean = false,
        groupId: String? = null,
        dividerRes: Int? = null,
        dividerCaps: Boolean = false,
        weight: Float = 0.5f,
        type: Int = 0,
        group: String? = null,
        groupTitle: Int? = null
    ): SheetView {

        val title = context.getString(titleRes)
        // The button id is the title resource, so two options with the same title in one group get
        // the same id.
        var radioId = titleRes

        var tvContainer = container
        if (type != 0) {
            // The holder is looked up by a fixed tag, so every typed group in one sheet lands in
            // the same holder.
            tvContainer = container?.findViewWithTag("radio_group_multi")
            if (tvContainer == null) {
                tvContainer = inflater?.inflate(
                    if (type == 1) R.layout.dialog_bottom_group_double else R.layout.dialog_bottom_group_scrollable,
                    container,
                    false
                ) as ViewGroup

                tvContainer.id = View.generateViewId()
                tvContainer.tag = "radio_group_multi"

                container?.addView(tvContainer)
            }

            if (type == 3) {
                tvContainer = tvContainer.findViewById<View>(R.id.group_content) as ViewGroup
            }
        }

        // dividerRes, type and weight only take effect when the group is first created; later
        // calls with the same key just append buttons.
        val groupKey = groupId ?: "radio_group"
        var radioGroup = container?.findViewWithTag<RadioGroup>(groupKey)
        if (radioGroup == null) {
            radioGroup = inflater?.inflate(R.layout.dialog_bottom_group, container, false) as RadioGroup
            radioGroup.id = View.generateViewId()
            radioGroup.tag = groupKey
            // One listener per group, given the sheet and the group's tag.
            radioGroup.setOnCheckedChangeListener(RadioCheckedListener(this, groupKey))

            if (dividerRes != null) {
                val titleResVal = dividerRes.toInt()
                val divider = radioGroup.findViewById<View>(R.id.divider) as ViewGroup
                val tvTitle = divider.findViewById<View>(R.id.dividerTitle) as TextView
                tvTitle.text = context.getText(titleResVal)
                tvTitle.isAllCaps = dividerCaps
                divider.visibility = View.VISIBLE
            }

            when (type) {
                1 -> {
                    // Width 0 with a weight lets the LinearLayout holder split its width by the
                    // groups' weights.
                    val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                    lp.weight = weight
                    radioGroup.layoutParams = lp
                }

                3 -> {
                    val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    radioGroup.layoutParams = lp
                }
            }

            tvContainer?.addView(radioGroup)
        }

        // Inflated against the group so it gets RadioGroup layout params, then added explicitly.
        val radio = inflater?.inflate(R.layout.dialog_bottom_radio, radioGroup, false) as RadioButton
        radio.id = radioId ?: -1
        radio.text = title
        radio.isChecked = checked
        radioGroup.addView(radio)

        return this
    }


    /**
     * Appends a divider row with a title; space selects the layout that adds a new line above it.
     */
    fun addDivider(
        res: Int,
        isAllCaps: Boolean = false,
        space: Boolean = false,
        startPadding: Float? = null,
        endPadding: Float? = null,
        margin: Float? = null,
        topMargin: Float? = null,
        colorResText: Int? = null,
        colorResDivider: Int? = null
    ): SheetView {

        val title = context.getString(res)

        val divider = inflater?.inflate(
            if (space) R.layout.dialog_bottom_divider_new_line else R.layout.dialog_bottom_divider,
            container,
            false
        )

        if (divider != null) {
            container?.addView(divider)

            // Direction comes from the default Locale, not from this view's resolved layout
            // direction.
            val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
            // startPadding goes to the left edge in left-to-right locales and to the right edge in
            // right-to-left ones, keeping the other three paddings.
            if (!isRtl) {
                startPadding?.let {
                    val linearLayout = divider.findViewById<LinearLayout>(R.id.divider)
                    linearLayout.setPadding(it.toPx(), linearLayout.paddingTop, linearLayout.paddingRight, linearLayout.paddingBottom)
                }
            } else {
                startPadding?.let {
                    val linearLayout = divider.findViewById<LinearLayout>(R.id.divider)
                    linearLayout.setPadding(linearLayout.paddingLeft, linearLayout.paddingTop, it.toPx(), linearLayout.paddingBottom)
                }
            }
            title?.let {
                val tvTitle = divider.findViewById<TextView>(R.id.dividerTitle)
                tvTitle.text = title
                tvTitle.isAllCaps = isAllCaps
                // The title's fixed dimen padding goes on its end side: right for left-to-right,
                // left for right-to-left.
                if (!isRtl) {
                    val padding = tvTitle.resources.getDimensionPixelSize(R.dimen.dialog_bottom_divider_title_padding)
                    tvTitle.setPadding(tvTitle.paddingLeft, tvTitle.paddingTop, padding, tvTitle.paddingBottom)
                } else {
                    tvTitle.setPadding(
                        tvTitle.resources.getDimensionPixelSize(R.dimen.dialog_bottom_divider_title_padding),
                        tvTitle.paddingTop,
                        tvTitle.paddingRight,
                        tvTitle.paddingBottom
                    )
                }

            }
        }
        return this
    }

    /**
     * Adds an arbitrary view to a horizontal row keyed by groupId. A null groupId never matches,
     * since View.findViewWithTag returns null for a null tag, so each such call starts a new row.
     */
    fun addHorizontalView(
        view: View,
        groupId: String?,
        height: Int?,
        weight: Float?,
        margin: Int?
    ): SheetView {
        var tvContainer = container?.findViewWithTag<ViewGroup>(groupId)
        if (tvContainer == null) {
            tvContainer = inflater?.inflate(R.layout.dialog_bottom_button_horizontal_group, container, false) as ViewGroup
            tvContainer.id = View.generateViewId()
            tvContainer.tag = groupId

            container?.addView(tvContainer)
        }
        // The view is added before its params are set because applyLayoutParams counts it among
        // the row's children.
        tvContainer.addView(view)
        applyLayoutParams(tvContainer, view, height, weight, margin)
        return this
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun addButton(
        res: Int,
        icon: Any? = null,
        isAllCaps: Boolean = false,
        gravity: Int? = null,
        groupId: String? = null,
        height: Int? = null,
        weight: Float? = null,
        margin: Int? = null,
        onViewCreated: ((View) -> Unit)? = null,
        listener: ((View) -> Unit)? = null
    ): SheetView {

        val title = context.getString(res)
        return addButton(title, icon, isAllCaps, gravity, groupId, height, weight, margin, onViewCreated, listener)
    }

    /**
     * A non-null groupId puts the button in a horizontal row sharing width by weight; otherwise it
     * gets a full-width row with optional title gravity. An Int icon other than DEFAULT_VALUE is
     * set as a drawable resource, any other non-null icon goes through ImageLoader with the shared
     * options, and null hides the icon.
     */
    fun addButton(
        title: String,
        icon: Any?,
        isAllCaps: Boolean,
        gravity: Int?,
        groupId: String? = null,
        height: Int? = null,
        weight: Float? = null,
        margin: Int? = null,
        onViewCreated: ((View) -> Unit)? = null,
        listener: ((View) -> Unit)? = null
    ): SheetView {

        if (groupId != null) {
            var tvContainer = container?.findViewWithTag<ViewGroup>(groupId)
            if (tvContainer == null) {
                tvContainer = inflater?.inflate(R.layout.dialog_bottom_button_horizontal_group, container, false) as ViewGroup
                tvContainer.id = View.generateViewId()
                tvContainer.tag = groupId

                container?.addView(tvContainer)
            }

            val button = inflater?.inflate(R.layout.dialog_bottom_button_horizontal, tvContainer, false)
            if (button != null) {
                button.findViewById<TextView>(R.id.tvTitleHoz).text = title
                button.findViewById<TextView>(R.id.tvTitleHoz).isAllCaps = isAllCaps
                // Row buttons use ReloadInfoClickListener while full-width buttons use
                // ReloadClickListener; each receives the caller's callback and this sheet.
                button.setOnClickListener(ReloadInfoClickListener(listener, this))

                if (icon is Int && icon != DEFAULT_VALUE) {
                    button.findViewById<AppCompatImageView>(R.id.ivIconHoz).setImageResource(icon)
                } else if (icon != null) {
                    button.findViewById<AppCompatImageView>(R.id.ivIcon).imageTintList = null
                    ImageLoader.with(button.findViewById<AppCompatImageView>(R.id.ivIconHoz)).request().load(icon)
                        .apply(ImageOptions.shared())
                        .into(button.findViewById<AppCompatImageView>(R.id.ivIconHoz))
                } else {
                    button.findViewById<AppCompatImageView>(R.id.ivIconHoz).visibility = View.GONE
                }

                // Added before applyLayoutParams so the margin split can see the previous button.
                tvContainer.addView(button)
                applyLayoutParams(tvContainer, button, height, weight, margin)
                // Called after the button is in its parent, so the callback can read or change its
                // final layout params.
                onViewCreated?.invoke(button)
            }
        } else {
            val button = inflater?.inflate(R.layout.dialog_bottom_button, container, false)
            if (button != null) {
                button.findViewById<TextView>(R.id.tvTitle).text = title
                button.findViewById<TextView>(R.id.tvTitle).isAllCaps = isAllCaps
                gravity?.let { button.findViewById<TextView>(R.id.tvTitle).gravity = it }

                button.setOnClickListener(ReloadClickListener(listener, this))

                if (icon is Int && icon != DEFAULT_VALUE) {
                    button.findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(icon)
                } else if (icon != null) {
                    button.findViewById<AppCompatImageView>(R.id.ivIcon).imageTintList = null
                    ImageLoader.with(button.findViewById<AppCompatImageView>(R.id.ivIcon)).request().load(icon)
                        .apply(ImageOptions.shared())
                        .into(button.findViewById<AppCompatImageView>(R.id.ivIcon))
                } else {
                    button.findViewById<AppCompatImageView>(R.id.ivIcon).visibility = View.GONE
                }

                container?.addView(button)

                // Runs once the button is attached to container, as in the grouped branch.
                onViewCreated?.invoke(button)
            }
        }

        return this
    }

    /**
     * Sets zero width plus optional weight and height, and splits the horizontal margin so
     * adjacent children share it. Example with margin 16 and three buttons added in turn: the
     * first ends at start 16/end 8, the second 8/8, the third 8/16, giving 16 px gaps and 16 px
     * outer edges.
     */
    fun applyLayoutParams(
        tvContainer: ViewGroup,
        button: View,
        height: Int?,
        weight: Float?,
        margin: Int?
    ) {
        val lp = LinearLayout.LayoutParams(0, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        weight?.let { lp.weight = it }

        margin?.let {
            val size = tvContainer.childCount
            // A lone child gets the full margin on both sides.
            if (size <= 1) {
                lp.marginStart = it
                lp.marginEnd = it
            } else {
                // the previous child shares half of the margin
                val key = tvContainer.children.filterIndexed { index, _ -> index == size - 2 }.firstOrNull()
                val params = (key?.layoutParams as? LinearLayout.LayoutParams)
                // The earlier child's params are changed in place; this only works when they are
                // LinearLayout params, otherwise the cast yields null and only the new view's
                // margins are set.
                params?.marginEnd = it / 2
                lp.marginStart = it / 2
                lp.marginEnd = it
            }
        }
        button.layoutParams = lp
    }

    fun addImage(
        res: Int,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_START,
        startSpace: Float? = null,
        endSpace: Float? = null
    ): SheetView {
        // Inflated with container as parent for params; the image then keeps the layout's own
        // size.
        val image = inflater?.inflate(R.layout.dialog_bottom_image, container, false) as ImageView
        container?.addView(image)

        image.scaleType = scaleType

        image.setImageResource(res)
        image.requestLayout()

        return this
    }


    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun addText(
        res: Int,
        isAllCaps: Boolean = false,
        gravity: Int? = null,
        paddingStart: Float? = null,
        paddingTop: Float? = null,
        paddingBottom: Float? = null,
        paddingEnd: Float? = null,
        textSize: Float? = null,
        resColText: Int? = null,
        isSelectable: Boolean = false,
        listener: ((View) -> Unit)? = null
    ): SheetView {
        val text = context.getString(res)
        return addText(
            text,
            isAllCaps,
            gravity,
            paddingStart,
            paddingTop,
            paddingBottom,
            paddingEnd,
            textSize,
            resColText,
            isSelectable,
            listener
        )
    }

    /**
     * Appends a text row. Each padding argument replaces one side while keeping the rest; start
     * and end always map to left and right whatever the layout direction.
     */
    fun addText(
        textInput: String,
        isAllCaps: Boolean = false,
        gravity: Int? = null,
        paddingStart: Float? = null,
        paddingTop: Float? = null,
        paddingBottom: Float? = null,
        paddingEnd: Float? = null,
        textSize: Float? = null,
        resColText: Int? = null,
        isSelectable: Boolean = false,
        listener: ((View) -> Unit)? = null
    ): SheetView {

        val textView = inflater?.inflate(R.layout.dialog_bottom_text, this.container, false) as TextView
        textView.text = textInput
        textView.isAllCaps = isAllCaps
        textView.setTextIsSelectable(isSelectable)

        gravity?.let { textView.gravity = gravity }
        paddingStart?.let { textView.setPadding(it.toPx(), textView.paddingTop, textView.paddingRight, textView.paddingBottom) }
        paddingTop?.let { textView.setPadding(textView.paddingLeft, it.toPx(), textView.paddingRight, textView.paddingBottom) }
        paddingBottom?.let { textView.setPadding(textView.paddingLeft, textView.paddingTop, textView.paddingRight, it.toPx()) }
        paddingEnd?.let { textView.setPadding(textView.paddingLeft, textView.paddingTop, it.toPx(), textView.paddingBottom) }
        textSize?.let {
            // The size is taken in sp, the same unit setTextSize and setMessage use.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
        resColText?.let {
            textView.setTextColor(ResourcesCompat.getColor(textView.resources, resColText, null))
        }

        // A listener turns the text into a click target with ActionClickListener and the theme's
        // selectable background as touch feedback.
        listener?.let {
            textView.setOnClickListener(ActionClickListener(it, this))
            val outValue = TypedValue()
            // Resolving the theme attribute yields the drawable resource id the current theme maps
            // it to.
            textView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            textView.setBackgroundResource(outValue.resourceId)
        }

        container?.addView(textView)

        return this
    }


    /**
     * Sets the text size, in sp, of every text already in the sheet (message, texts, button
     * titles); texts added later keep their layout's size.
     */
    fun setTextSize(size: Float): SheetView {
        applyTextSize(this, size)
        return this
    }

    /**
     * Walks the view tree depth first; TextView subclasses such as radio buttons are resized too,
     * and other leaf views are skipped.
     */
    private fun applyTextSize(view: View, size: Float) {
        if (view is TextView) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        } else if (view is ViewGroup) {
            view.children.forEach { applyTextSize(it, size) }
        }
    }

    /**
     * Rounds the sheet's top corners by radius dp, clipping its content to that outline; the
     * outline runs past the bottom edge so the bottom corners stay square.
     */
    fun setCornerRadius(radius: Float): SheetView {
        // Converted once; the outline provider reuses this value on every layout.
        val radiusPx = radius.toPx()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle ends radiusPx below the view, so its rounded bottom corners fall
                // outside and are clipped away; with a 100 px tall view and radiusPx 24 the rect
                // spans 0 to 124.
                outline.setRoundRect(0, 0, view.width, view.height + radiusPx, radiusPx.toFloat())
            }
        }
        clipToOutline = true
        return this
    }

    /**
     * Appends an empty spacer; a height of 0 keeps the layout's own height, any other value
     * replaces it after passing through toPx.
     */
    fun addSpace(height: Float): SheetView {
        val view = inflater?.inflate(R.layout.dialog_bottom_space, container, false)
        if (view != null) {
            if (height != 0f) {
                val params = view.layoutParams
                params.height = height.toPx()
                view.layoutParams = params
            }
            container?.addView(view)
        }
        return this
    }


    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun setMessage(
        res: Int,
        isAllCaps: Boolean = false,
        colorRes: Int? = null,
        textSize: Float? = null,
        fontStyle: Int? = null
    ): SheetView {
        val resText = context.getString(res)
        return setMessage(resText, isAllCaps, colorRes, textSize, fontStyle)
    }

    /**
     * Fills the message view that is part of the sheet's own layout and makes it visible; calling
     * again replaces the earlier text and style.
     */
    fun setMessage(
        text: String,
        isAllCaps: Boolean = false,
        colorRes: Int? = null,
        textSize: Float? = null,
        fontStyle: Int? = null
    ): SheetView {

        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        tvMessage.visibility = View.VISIBLE
        tvMessage.text = text
        tvMessage.isAllCaps = isAllCaps

        // fontStyle is a Typeface style applied on top of the current typeface.
        fontStyle?.let { tvMessage.setTypeface(tvMessage.typeface, it) }
        colorRes?.let { tvMessage.setTextColor(ResourcesCompat.getColor(tvMessage.resources, it, null)) }
        textSize?.let { tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        return this
    }


    /**
     * Builds and shows the dialog around this view. If the context is a finishing Activity it
     * returns without showing, and dialog, application and the dismiss listener stay unset.
     */
    fun show(
        onDismissListener: ((DialogInterface, Boolean) -> Unit)?
    ): SheetView {

        if (context is Activity && (context as Activity).isFinishing) {
            return this
        }

        // From here on the context is cast to Activity to reach its Application.
        application = (context as Activity).application
        dismissListener = onDismissListener

        val dialog = BottomSheetDialog(context, R.style.AppTheme_BottomSheetDialogTheme)
        dialog.dismissWithAnimation = true
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside)

        dialog.setOnKeyListener(DialogKeyListener(dialog))
        // Makes this sheet the dialog's content, which is what later attaches it to a window.
        dialog.setContentView(this)

        dialog.setOnDismissListener(SheetDismissListener(this))

        if (!expanded) {
            dialog.setOnShowListener(SheetShowListener(this, dialog))
        } else {
            dialog.behavior.state =
                if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
        }

        dialog.show()

        // The no-argument Handler binds to the calling thread's Looper, so show() must run on a
        // thread that has one.
        Handler().postDelayed(ShowRunnable(this), 30)

        // Registered only after the dialog is shown; onDetachedFromWindow undoes it.
        componentCallbacks?.let { application?.registerComponentCallbacks(it) }

        // Lets the dialog window draw under the system bars once the window exists after show().
        if (edgeToEdge) {

            dialog.window?.let {
                it.setWindowFlag(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, true)
                it.updateSystemBars()
                it.updateSystemBars()
            }

            dialog.findViewById<ViewGroup>(R.id.coordinator)?.let { coordinator ->
                (coordinator.parent as? ViewGroup)?.let {
                    it.setPadding(0, 0, 0, 0)
                    it.fitsSystemWindows = false
                }
            }
        }
        // Stored last, so it is set only when the dialog was actually shown.
        this.dialog = dialog
        return this
    }


    companion object {

        /**
         * An icon equal to this value is not used as a drawable resource by addButton.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Create sheet view
         * sheetView.addButton(...)
        .addButton(...)
        .addText(...)
        .show(...)
         */
        @SuppressLint("InflateParams")
        fun create(context: HostActivity): SheetView {
            // The layout root must be a SheetView; inflating it runs onFinishInflate, which
            // resolves the containers every add method writes to.
            return LayoutInflater.from(context).inflate(R.layout.dialog_bottom_layout, null) as SheetView
        }
    }
}
