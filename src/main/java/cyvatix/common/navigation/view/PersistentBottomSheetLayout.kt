/*
 * Frame layout that limits its own height to the screen height minus the status bar and a fixed
 * top offset resource. onMeasure applies that cap outside the layout editor and otherwise measures
 * normally.
 */
package cyvatix.common.navigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import cyvatix.common.navigation.R
import cyvatix.common.ui.util.ScreenUtils

class PersistentBottomSheetLayout(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isInEditMode) {
            // In edit mode the height is not limited
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val maxViewHeight = calculateMaxHeight()
        // Only a larger height spec is replaced, keeping its mode. For example, screen 2000,
        // status bar 80, offset 100 gives a cap of 1820, so a 2000 spec becomes 1820 and a 1500
        // spec passes unchanged.
        if (View.MeasureSpec.getSize(heightMeasureSpec) > maxViewHeight) {
            super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(maxViewHeight, View.MeasureSpec.getMode(heightMeasureSpec))
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun calculateMaxHeight(): Int {
        val topOffset = resources.getDimensionPixelOffset(R.dimen.bottom_sheet_top_offset)
        val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        return ScreenUtils.getScreenHeight(context) - statusBarHeight - topOffset
    }
}
