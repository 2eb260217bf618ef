package ru.cyvatix.screen.history

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * History list that tells a listener when its size changes, e.g. when the keyboard or a bottom
 * sheet resizes the screen.
 */
class SizeChangedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * When this is null, nobody is told about size changes.
     */
    var onSizeChangedListener: ((width: Int, height: Int) -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The listener is skipped when the size stays the same.
        if (w != oldw || h != oldh) {
            onSizeChangedListener?.invoke(w, h)
        }
    }
}
