package cyvatix.common.navigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behavior for sheets that are either expanded or hidden: dragging a sheet down hides
 * it instead of leaving it collapsed.
 */
class CustomBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super() {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    /**
     * Both constructors call this, so a behavior made from XML or from code gets the same setup.
     */
    private fun setUp() {
        isHideable = true
        // skipCollapsed has effect only on a hideable sheet, hence isHideable above.
        skipCollapsed = true
    }
}
