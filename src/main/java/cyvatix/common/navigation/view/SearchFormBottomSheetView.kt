/*
 * Builds its own dim overlay and a bottom-centered frame container in code, then slides the
 * container up over the dimmed screen and back down. show sets the state flags at once but waits
 * for a layout pass that gives the container a size before fading in the dim view and animating.
 * dismiss clears the flags at once and calls performDismiss when the slide-out ends, or directly.
 * The showing and back-press flags are saved in a Bundle, and restore posts a show when the view
 * was open.
 */
package cyvatix.common.navigation.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import cyvatix.common.navigation.R
import cyvatix.common.ui.util.MonkeySafeClickListener

class SearchFormBottomSheetView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private lateinit var dimView: View
    lateinit var container: ViewGroup
        private set

    var onClosed: (() -> Unit)? = null

    /**
     * Starts true, so the view is closed until shown; show and dismiss both check isShowing, its
     * negation, which makes repeated calls no-ops.
     */
    var dismissed: Boolean = true
        private set

    val isShowing: Boolean
        get() = !dismissed

    var showedOnBackPress: Boolean = false
        private set

    /**
     * A multiplier of 0 gives WRAP_CONTENT; otherwise the width is the multiplier times the
     * toolbar height, e.g. 6 × 56 px = 336 px.
     */
    private val contentWidth: Int = run {
        val multiplier = resources.getInteger(R.integer.hl_bottom_sheet_width_mult)
        if (multiplier == 0) WRAP_CONTENT else multiplier * resources.getDimensionPixelSize(R.dimen.default_toolbar_height)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setUpDimView()
        setUpContainer()
        dimView.visibility = View.INVISIBLE
    }

    fun show(onBackPress: Boolean = false) {
        if (isShowing) return
        showedOnBackPress = onBackPress
        dismissed = false

        // The animation needs the container's measured bounds, so it waits for a global layout in
        // which both sizes are positive. The listener then removes itself so the animation runs
        // once; until then the dim view stays invisible.
        container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("NewApi")
            override fun onGlobalLayout() {
                if (container.measuredWidth > 0 && container.measuredHeight > 0) {
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    dimView.visibility = View.VISIBLE
                    dimView.animate().alpha(1f)

                    // Moves Y from the container's bottom edge to its top, so it slides up by its
                    // own height into place.
                    val animation = ObjectAnimator.ofFloat(container, View.Y,
                            container.bottom.toFloat(), container.top.toFloat())
                    animation.duration = container.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    animation.start()
                }
            }
        })

    }

    /**
     * Flags change before any animation, so isShowing is already false while the sheet slides out.
     */
    fun dismiss(animate: Boolean) {
        if (!isShowing) return
        dismissed = true
        showedOnBackPress = false

        if (animate) {
            dimView.animate().alpha(0f)

            val animation = ObjectAnimator.ofFloat(container, View.Y,
                    container.top.toFloat(), container.bottom.toFloat())
            animation.duration = container.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            animation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                // Only a completed animation calls performDismiss; a cancelled one leaves the dim
                // view visible and onClosed uncalled.
                override fun onAnimationEnd(animation: Animator) {
                    performDismiss()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            animation.start()

        } else {
            performDismiss()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putBoolean("IS_OPENED", isShowing)
        bundle.putBoolean("SHOWED_ON_BACK_PRESS", showedOnBackPress)
        bundle.putParcelable("SUPER_STATE", super.onSaveInstanceState())

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var savedState: Parcelable? = null
        if (state is Bundle) {
            savedState = state.getParcelable("SUPER_STATE")
            if (state.getBoolean("IS_OPENED")) {
                // Posted so show runs after the restore pass; dismissed is still true then, so the
                // isShowing guard lets it proceed.
                post { show(state.getBoolean("SHOWED_ON_BACK_PRESS")) }
            }
        }
        super.onRestoreInstanceState(savedState)
    }

    private fun setUpDimView() {
        dimView = View(context).apply {
            // Night mode uses a darker dim color.
            val isNightMode = resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            if (isNightMode) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.black_pct_90))
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.black_pct_50))
            }

            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    dismiss(true)
                }
            })
            alpha = 0f
        }
        // Added before the container, so the container draws above the full-size overlay.
        addView(dimView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    private fun setUpContainer() {
        container = FrameLayout(context)

        val layoutParams = LayoutParams(contentWidth, WRAP_CONTENT)
        // These rules are on for any nonzero subject; the container id is still the default
        // View.NO_ID (-1) here because it is assigned below.
        layoutParams.addRule(ALIGN_PARENT_BOTTOM, container.id)
        layoutParams.addRule(CENTER_HORIZONTAL, container.id)

        container.id = R.id.searchFormContainer

        addView(container, layoutParams)
    }

    /**
     * Hides the overlay and notifies the listener without touching dismissed or showedOnBackPress,
     * so a direct call leaves isShowing unchanged.
     */
    fun performDismiss() {
        dimView.visibility = View.INVISIBLE
        onClosed?.invoke()
    }
}
