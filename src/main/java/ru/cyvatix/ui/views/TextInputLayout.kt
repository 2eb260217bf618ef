/*
 * Builds a form field with a floating hint: a hint label, a mask label, an edit text, an end icon
 * and a click overlay are inflated from one layout and bound by child index. The constructor reads
 * styled attributes, then setUp measures the children, works out how far the hint travels and
 * installs focus and text watchers. Focus and text changes move the hint up or down and redraw the
 * mask; the hint's position is kept in hintIsUp and reported to hintViewListener. Showing an error
 * changes the hint's font and color and adds a custom drawable state, and SavedState keeps the
 * typed text and tag across state saving.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import cyvatix.common.ui.util.getString

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents

import kotlin.jvm.JvmField

import ru.cyvatix.base.R
import ru.cyvatix.screen.common.view.TextWatcherAdapter
import ru.cyvatix.ui.views.errorable.FrameLayoutErrorable

class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayoutErrorable(context, attrs) {

    private var textColor = Color.BLACK
    private var errorTextColor = Color.WHITE

    private var drawableInner: Drawable? = null
    /**
     * -1 means the padding is not yet captured; setUpChildPadding records the edit text's own
     * right padding once, so repeated calls add the icon width to the same base instead of
     * stacking it.
     */
    private var inputBaseRightPadding = -1

    private val tvHintInner: TextView
    private val tvMaskInner: TextView
    private val etInputInner: EditText
    private val ivDrawableInner: ImageView
    private val vClickableInner: View
    private var hintText: String? = null
    private var localFocusChangeListener: OnFocusChangeListener? = null
    private var hintColor: Int = 0
    /**
     * Vertical distance the hint moves when raised, set by initParams from measured heights; it
     * stays 0 until that runs.
     */
    private var hintTranslation: Float = 0.toFloat()
    var maskText: String? = null
    /**
     * Whether the hint is raised; onFocusChanged reads it to avoid re-running animations, and the
     * listener setter reads it to report the current state.
     */
    private var hintIsUp: Boolean = false
    var allCaps: Boolean = false
        private set
    private var showTextShadow: Boolean = false
    var stringTag: String? = null

    /**
     * Assigning a listener calls it at once with the current hint position, so it does not have to
     * wait for the next move.
     */
    var hintViewListener: HintViewListener? = null
        set(value) {
            field = value
            if (hintIsUp) {
                value?.onHintUp()
            } else {
                value?.onHintDown()
            }
        }
    /**
     * Custom state merged into the drawable state while an error is shown, so the background can
     * switch on it.
     */
    private val DRAWABLE_STATE_ERROR = intArrayOf(R.attr.stateError)

    val text: Editable
        get() = etInputInner.text

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot true makes the layout's views direct children of this
        // FrameLayout; the bindings below read them by index and rely on the order hint, mask,
        // input, icon, overlay.
        inflater.inflate(ru.cyvatix.base.R.layout.text_input_layout, this, true)

        //Views binding
        tvHintInner = getChildAt(0) as TextView
        tvMaskInner = getChildAt(1) as TextView
        etInputInner = getChildAt(2) as EditText
        ivDrawableInner = getChildAt(3) as ImageView
        vClickableInner = getChildAt(4)

        // Lets this layout's drawable state include its children's states, such as the edit text's
        // focus, so the background can react to them.
        setAddStatesFromChildren(true)

        // Attributes must be read before setUp, which uses the hintColor, drawableInner, allCaps
        // and showTextShadow values set there.
        getCustomAttributes(attrs)
        setUp()
    }

    /**
     * Replaces the text, redraws the mask and snaps the hint up without animation for non-empty
     * text; for null or empty text the hint drops only when the field is unfocused, since a
     * focused field keeps its hint raised.
     */
    fun setText(text: String?) {
        etInputInner.setText(text)
        etInputInner.post { etInputInner.setSelection(0, 0) }
        setUpMaskText()
        if (text != null && text.isNotEmpty()) {
            hintUp()
            setCursorPosition(etInputInner.text.length)
        } else if (!etInputInner.hasFocus()) {
            animateHintDown()
            tvHintInner.setTextColor(hintColor)
        }
    }

    /**
     * Emits after-text-change events from the inner edit text, starting with the current value on
     * subscription.
     */
    fun observe(): InitialValueObservable<TextViewAfterTextChangeEvent> = etInputInner.afterTextChangeEvents()

    fun setHint(@StringRes stringRes: Int) {
        // Kept separately so clearError can restore the label after setError(Int) has overwritten
        // it with a message.
        hintText = getString(stringRes)
        tvHintInner.setText(stringRes)
    }

    fun setFilters(filters: Array<InputFilter>) {
        etInputInner.filters = filters
    }

    fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener) {
        etInputInner.setOnEditorActionListener(actionListener)
    }

    fun setInputType(type: Int) {
        etInputInner.inputType = type
    }

    fun setDrawable(d: Drawable) {
        drawableInner = d
        ivDrawableInner.setImageDrawable(d)
        setUpChildPadding()
    }

    fun setImeOptions(options: Int) {
        etInputInner.imeOptions = options xor EditorInfo.IME_FLAG_NO_EXTRACT_UI
    }

    /**
     * Unlike setEnabled, this keeps the current text and alpha and also toggles clickability.
     */
    fun setEditable(editable: Boolean) {
        etInputInner.apply {
            isEnabled = editable
            isFocusable = editable
            isFocusableInTouchMode = editable
            isClickable = editable
        }
    }

    /**
     * Styles the hint as an error and also sets the edit text's own error; the hint label's text
     * stays the same.
     */
    fun setError(string: String?) {
        showError()
        etInputInner.error = string
    }

    /**
     * Shows the message in place of the hint label; clearError puts hintText back.
     */
    fun setError(@StringRes stringRes: Int) {
        tvHintInner.setText(resources.getString(stringRes))
        showError()
    }

    /**
     * refreshDrawableState rebuilds the state through onCreateDrawableState after super.showError,
     * so the result reflects hasError at that point.
     */
    override fun showError() {
        super.showError()
        refreshDrawableState()
        tvHintInner.typeface = ResourcesCompat.getFont(context, ru.cyvatix.base.R.font.roboto_medium)
        tvHintInner.setTextColor(errorTextColor)
    }

    /**
     * Restores the label, the regular font and textColor, then refreshes so the error state drops
     * out of the drawable state.
     */
    override fun clearError() {
        super.clearError()
        tvHintInner.text = hintText
        tvHintInner.typeface = ResourcesCompat.getFont(context, ru.cyvatix.base.R.font.roboto_regular)
        tvHintInner.setTextColor(textColor)
        refreshDrawableState()
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        etInputInner.addTextChangedListener(textWatcher)
    }

    fun setText(@StringRes stringId: Int) {
        val string = resources.getString(stringId)
        setText(string)
    }

    fun setCursorPosition(position: Int) {
        etInputInner.setSelection(position)
    }

    /**
     * Clicks go to the overlay child, not to this layout itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        vClickableInner.setOnClickListener(l)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so mergeDrawableStates has room for stateError.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (hasError()) {
            mergeDrawableStates(drawableState, DRAWABLE_STATE_ERROR)
        }

        return drawableState
    }

    /**
     * Disabling dims the whole layout to half opacity and clears the text through setText(null),
     * which also lowers the hint when the field is unfocused.
     */
    override fun setEnabled(enabled: Boolean) {
        etInputInner.apply {
            isEnabled = enabled
            isFocusable = enabled
            isFocusableInTouchMode = enabled
        }
        alpha = if (enabled) 1f else 0.5f
        if (!enabled) {
            setText(null)
        }
    }

    /**
     * The listener is not attached to this layout; it is stored and called from the edit text's
     * focus listener installed in setUpInputView, after the hint has moved.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        localFocusChangeListener = onFocusChangeListener
    }

    override fun setOnKeyListener(listener: View.OnKeyListener) {
        etInputInner.setOnKeyListener(listener)
    }

    /**
     * Called from init once attributes are read; initParams needs the measurements taken just
     * before it, and setUpChildPadding needs drawableInner.
     */
    fun setUp() {
        //disable mask text
        tvMaskInner.apply {
            // The mask starts hidden; the hint methods fade it to 0.4 when the hint rises and back
            // to 0 when it drops.
            alpha = 0f
            if (textSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }

        tvHintInner.apply {
            setTextColor(hintColor)
            pivotX = 0.5f
            pivotY = 0.5f
        }

        val drawable = drawableInner
        if (drawable != null) {
            setDrawable(drawable)
        }

        measureChildViews()
        initParams()
        setUpInputView()
        setUpMaskText()
        setUpChildPadding()
    }

    fun setUpInputView() {
        etInputInner.apply {
            setBackgroundColor(Color.TRANSPARENT)

            // Text set from the inputText attribute raises the hint at once, without animation.
            if (!text.isNullOrEmpty()) {
                hintUp()
            }

            if (allCaps) {
                // This replaces any earlier filters; a later setFilters call in turn drops
                // AllCaps.
                filters = arrayOf(InputFilter.AllCaps())
            }

            if (showTextShadow) {
                // Shadow radius and offset are given in dp and scaled by density; at density 2
                // both become 2 px.
                val radius = 1f
                val dy = 1f
                setShadowLayer(
                    radius * resources.displayMetrics.density,
                    0f,
                    dy * resources.displayMetrics.density,
                    ContextCompat.getColor(context, ru.cyvatix.base.R.color.black_opacity_6)
                )
            }

            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(hasFocus)
                localFocusChangeListener?.onFocusChange(v, hasFocus)
            }

            addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    // Any edit removes a shown error, and the mask is redrawn to follow the new
                    // length.
                    if (hasError()) {
                        clearError()
                    }
                    setUpMaskText()
                }
            })
        }
    }

    /**
     * On focus the hint rises if it is down. On blur an empty field drops its hint; otherwise the
     * selection goes back to 0 so the start of the text is shown.
     */
    fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (!hintIsUp) {
                animateHintUp()
            }
        } else {
            if (etInputInner.text.isNullOrEmpty() && hintIsUp) {
                animateHintDown()
            } else {
                etInputInner.setSelection(0, 0)
            }
        }
    }

    fun measureChildViews() {
        // measure(0, 0) passes an UNSPECIFIED spec of size 0, so each view reports its natural
        // size before layout; initParams reads these measured heights.
        etInputInner.measure(0, 0)
        tvHintInner.measure(0, 0)
        measure(0, 0)
    }

    fun setUpChildPadding() {
        // Example: with base padding 16, a 24 px wide icon and a right margin of 8, the edit
        // text's right padding becomes 48, leaving room for the icon.
        if (inputBaseRightPadding < 0) {
            inputBaseRightPadding = etInputInner.paddingRight
        }
        val etRightPadding = inputBaseRightPadding
        if (drawableInner != null) {
            val layoutParams = ivDrawableInner.layoutParams as MarginLayoutParams
            etInputInner.setPadding(
                etInputInner.paddingLeft,
                etInputInner.paddingTop,
                etRightPadding + drawableInner!!.intrinsicWidth + layoutParams.rightMargin,
                etInputInner.paddingBottom
            )
        }
    }

    fun getCustomAttributes(attrs: AttributeSet) {
        val theme = context.theme

        // Defaults apply to attributes missing from XML: black text, a red error color, a gray
        // hint, the document input background and the regular font.
        val attributes = theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextInputLayout,
            0, 0
        )?.apply {

            try {
                hintText = getString(R.styleable.TextInputLayout_hint)
                tvHintInner.text = hintText

                maskText = getString(R.styleable.TextInputLayout_mask)
                // Set before setUp installs its text watcher, so this text does not call
                // clearError or redraw the mask; setUpMaskText in setUp draws the mask instead.
                etInputInner.setText(getString(R.styleable.TextInputLayout_inputText))
                textColor = getColor(R.styleable.TextInputLayout_textColor, Color.BLACK)
                errorTextColor =
                    getColor(R.styleable.TextInputLayout_errorTextColor, ContextCompat.getColor(context, R.color.red_FF4056))

                etInputInner.setTextColor(textColor)
                tvMaskInner.setTextColor(textColor)

                // A cursor drawable attribute wins; without it the cursor is tinted with
                // textColor.
                getDrawable(R.styleable.TextInputLayout_cursor)?.let {
                    setCursorDrawable(etInputInner, it)
                } ?: setCursorColor(etInputInner, textColor)

                val bg = getResourceId(R.styleable.TextInputLayout_background, R.drawable.document_input_view_bg)
                setBackgroundResource(bg)

                // Fonts are not loaded in the layout editor preview.
                if (!isInEditMode) {
                    val fontId =
                        getResourceId(R.styleable.TextInputLayout_inputTypeface, ru.cyvatix.base.R.font.roboto_regular)
                    val typeface = ResourcesCompat.getFont(context, fontId)
                    tvMaskInner.typeface = typeface
                    etInputInner.typeface = typeface
                }


                val textSize = getDimension(R.styleable.TextInputLayout_textSize, 0f)
                if (textSize > 0) {
                    etInputInner.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    tvMaskInner.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }

                // A next-focus target switches the keyboard action to Next, otherwise it is Done;
                // both keep the flag that turns off the full-screen extract editor.
                val nextFocusField = getResourceId(R.styleable.TextInputLayout_nextFocusField, -1)
                if (nextFocusField != -1) {
                    etInputInner.nextFocusForwardId = nextFocusField
                    etInputInner.imeOptions = EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI
                } else {
                    etInputInner.imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
                }

                hintColor = getColor(R.styleable.TextInputLayout_hintColor, Color.GRAY)

                val drawable = getResourceId(R.styleable.TextInputLayout_drawable, 0)
                if (drawable != 0) {
                    drawableInner = AppCompatResources.getDrawable(context, drawable)
                }

                allCaps = getBoolean(R.styleable.TextInputLayout_allCaps, false)

                showTextShadow = getBoolean(R.styleable.TextInputLayout_showTextShadow, false)

            } finally {
                // recycle runs even if a lookup throws.
                recycle()
            }
        }
    }

    fun initParams() {
        val switchForwardDistance = 6 * resources.displayMetrics.density

        // 0.765 matches the hint's raised scale. Example: hint height 40 px, layout height 100 px,
        // density 2: offsetX = 30.6 + 100 = 130.6, and the translation is 65.3 - 38.25 - 12 =
        // 15.05 px upward.
        val offsetX = tvHintInner.measuredHeight * 0.765f + measuredHeight
        hintTranslation = offsetX / 2 - measuredHeight * 0.765f / 2 - switchForwardDistance
    }

    /**
     * The mask label shows the typed text followed by the rest of the mask: with mask DD.MM.YYYY
     * and input 12 it reads 12.MM.YYYY. With no mask, or input longer than the mask, the label
     * keeps its previous text.
     */
    fun setUpMaskText() {
        val maskTextTemp = maskText
        val inputTextTemp = etInputInner.text.toString()
        if (maskTextTemp == null || maskTextTemp.length < inputTextTemp.length) {
            return
        }
        val text = etInputInner.text.toString() + maskTextTemp.subSequence(inputTextTemp.length, maskTextTemp.length)
        tvMaskInner.text = text
    }

    /**
     * Same end state as animateHintUp but with zero duration, for text present at creation or
     * after restore, where the hint should not visibly travel.
     */
    fun hintUp() {
        hintIsUp = true
        tvHintInner.apply {
            clearAnimation()
            animate()
                .translationY(-hintTranslation)
                .setDuration(0)
                .alpha(0.8f)
                .scaleX(0.765f)
                .scaleY(0.765f)
        }

        tvMaskInner.apply {
            clearAnimation()
            animate()
                .setDuration(0)
                .alpha(0.4f)
        }

        hintViewListener?.onHintUp()
    }

    fun animateHintUp() {
        hintIsUp = true
        tvHintInner.apply {
            clearAnimation()
            animate()
                .translationY(-hintTranslation)
                .setDuration(200)
                .alpha(0.8f)
                .scaleX(0.765f)
                .scaleY(0.765f)
        }

        tvMaskInner.apply {
            clearAnimation()
            animate()
                .setDuration(200)
                .alpha(0.4f)
        }

        hintViewListener?.onHintUp()
    }

    fun animateHintDown() {
        // Returns the hint to full size and its original position and hides the mask.
        hintIsUp = false
        tvHintInner.apply {
            clearAnimation()
            animate()
                .translationY(0f)
                .setDuration(200)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
        }

        tvMaskInner.apply {
            clearAnimation()
            animate()
                .setDuration(200)
                .alpha(0f)
        }

        hintViewListener?.onHintDown()
    }

    /**
     * Saves only the typed text and stringTag on top of the superclass state; on restore the hint
     * position is derived from the text.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val inputText = etInputInner.text.toString()
        return SavedState(inputText, stringTag, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // State not made by this class goes to the superclass unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.getSuperState())

        val inputText = state.getInputText()
        etInputInner.setText(inputText)
        etInputInner.post { etInputInner.setSelection(0, 0) }

        stringTag = state.tag

        if (!TextUtils.isEmpty(etInputInner.text)) {
            hintUp()
        }
    }

    /**
     * Fields are read from the parcel in the order they are written, input text and then tag;
     * changing one side without the other mixes them up.
     */
    class SavedState : View.BaseSavedState {
        private val inputText: String?
        val tag: String?

        constructor(inputText: String?, tag: String?, superState: Parcelable?) : super(superState) {
            this.inputText = inputText
            this.tag = tag
        }

        fun getInputText(): String? {
            return inputText
        }

        constructor(parcel: Parcel) : super(parcel) {
            inputText = parcel.readString()
            tag = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(inputText)
            parcel.writeString(tag)
        }

        companion object {
            /**
             * Static so the Parcelable framework can find CREATOR by reflection.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Called by the three hint-moving methods and by the hintViewListener setter.
     */
    interface HintViewListener {
        fun onHintUp()
        fun onHintDown()
    }

}
