/*
 * A LinearLayout bottom sheet for a CoordinatorLayout that drives the CustomBottomSheetBehavior
 * found in its layout params. Once the params arrive, the behavior starts hidden, and its callback
 * forwards drag, open, close and slide events to nullable lambda fields; closing also clears the
 * header text. show and hide post state changes, measuring caps the height below the status bar,
 * and title and subtitle survive instance-state saving through a Bundle.
 */
package cyvatix.common.navigation.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import cyvatix.common.navigation.R
import cyvatix.common.ui.util.ScreenUtils
import cyvatix.common.ui.util.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.view_bottom_sheet_container.view.*

class BottomSheetLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_bottom_sheet_container, this, true)
    }

    // Set only by setUpBottomSheetBehavior; it stays null when the params carry no
    // CustomBottomSheetBehavior, which makes show and hide no-ops.
    private var bs: CustomBottomSheetBehavior<*>? = null

    // Listeners invoked from the behavior callback; any left null is skipped.
    var onStartDragging: (() -> Unit)? = null
    var onOpened: (() -> Unit)? = null
    var onClosed: (() -> Unit)? = null
    var onSlide: ((offset: Float) -> Unit)? = null

    fun hide() {
        // Posting defers the change to the view's message queue, so it applies after the current
        // pass rather than immediately.
        post {
            bs?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun show() {
        post {
            bs?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setTitle(@StringRes title: Int, @StringRes subtitle: Int?) {
        tvTitle.setText(title)
        tvTitle.isVisible = true
        // A null subtitle keeps its old text but hides the view.
        if (subtitle != null) tvSubtitle.setText(subtitle)
        tvSubtitle.isVisible = subtitle != null
    }

    fun setTitle(title: String?, subtitle: String?) {
        tvTitle.text = title
        tvTitle.isVisible = !title.isNullOrEmpty()

        tvSubtitle.text = subtitle
        tvSubtitle.isVisible = !subtitle.isNullOrEmpty()

        // The header gets a 1dp lift only when some text is shown and stays flat otherwise.
        headerContainer.elevation = if (!title.isNullOrEmpty() || !subtitle.isNullOrEmpty()) dpToPx(1) else 0f
        headerContainer.translationZ = if (!title.isNullOrEmpty() || !subtitle.isNullOrEmpty()) dpToPx(1) else 0f
    }

    fun showHeader(shouldShow: Boolean) {
        headerContainer.isVisible = shouldShow
    }

    // CoordinatorLayout params carry the behavior, so it is picked up here; other params types
    // skip setup.
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        if (params is CoordinatorLayout.LayoutParams) {
            setUpBottomSheetBehavior(params)
        }
        super.setLayoutParams(params)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // the height limit is not applied in edit mode
        if (isInEditMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val maxHeight = calculateMaxHeight()

        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // Example: density 2.0, a 1920px screen and a 48px status bar give a 1840px cap, so a
        // 2000px spec is remeasured at 1840 with its original mode.
        if (height > maxHeight) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec)))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // When new content changes the height of a visible sheet, re-expanding keeps it fully open
        // at the new size.
        if (oldh != h && bs?.state != BottomSheetBehavior.STATE_HIDDEN) {
            bs?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        // The title is stored even when empty, but the subtitle only when non-empty, so restore
        // reads null for it and hides it.
        bundle.putString(TITLE, tvTitle.text.toString())
        if (!tvSubtitle.text.isNullOrEmpty()) {
            bundle.putString(SUBTITLE, tvSubtitle.text.toString())
        }
        return bundle
    }

    override fun onRestoreInstanceState(_state: Parcelable?) {
        // A non-Bundle state leaves the title untouched and passes null up to super.
        val state = (_state as? Bundle)?.let {
            setTitle(it.getString(TITLE), it.getString(SUBTITLE))
            it.getParcelable<Parcelable>(SUPER_STATE)
        }
        super.onRestoreInstanceState(state)
    }

    private fun setUpBottomSheetBehavior(params: CoordinatorLayout.LayoutParams) {
        // The sheet starts hidden until show is called.
        bs = (params.behavior as? CustomBottomSheetBehavior<*>)?.apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            setBottomSheetCallback(bottomSheetCallback())
        }
    }

    fun bottomSheetCallback() = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(sheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> onStartDragging?.invoke()
                BottomSheetBehavior.STATE_EXPANDED -> onOpened?.invoke()
                // Collapsed and hidden both count as closed and reset the header, which hides it
                // and removes its elevation.
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HIDDEN -> {
                    onClosed?.invoke()
                    setTitle(null, null)
                }
            }
        }

        override fun onSlide(sheet: View, slideOffset: Float) {
            onSlide?.invoke(slideOffset)
        }
    }

    fun calculateMaxHeight(): Int {
        // Subtracts a 16dp margin and the status bar height from the screen height, truncating the
        // result to whole pixels.
        val defaultMargin = 16 * resources.displayMetrics.density
        val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        return (ScreenUtils.getScreenHeight(context) - statusBarHeight - defaultMargin).toInt()
    }

    companion object {
        const val TITLE = "TITLE"
        const val SUBTITLE = "SUBTITLE"
        const val SUPER_STATE = "SUPER_STATE"
    }
}
