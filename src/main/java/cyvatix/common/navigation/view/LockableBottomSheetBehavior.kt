package cyvatix.common.navigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behavior whose dragging can be switched off: while isTouchable is false, touches and
 * nested scrolls don't move the sheet; its state can still be set from code.
 */
class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    var isTouchable = true

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        isTouchable && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        isTouchable && super.onTouchEvent(parent, child, event)

    /**
     * Refusing nested scrolls lets a scrolling child inside the sheet scroll without dragging the
     * sheet.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = isTouchable &&
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
}
