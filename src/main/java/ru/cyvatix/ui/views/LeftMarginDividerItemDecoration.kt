/*
 * Paints a thin divider along the bottom of each RecyclerView row except the adapter's last item,
 * indented from the left by marginLeft and running to the row's right edge. Drawing happens in
 * onDrawOver, so the divider sits on top of the row content, inside each row's own bounds.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.cyvatix.base.R

class LeftMarginDividerItemDecoration(
    context: Context,
    private val marginLeft: Int = context.resources.getDimensionPixelSize(R.dimen.guides_standard_margin),
    @ColorRes private val dividerColor: Int = R.color.divider
) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, dividerColor)
    }

    private val dividerHeight = context.resources.getDimensionPixelSize(R.dimen.divider_height)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lastItem = parent.adapter!!.itemCount - 1

        if (parent.getChildAdapterPosition(view) == lastItem) return
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDivider(c, parent)
    }

    fun drawDivider(c: Canvas, parent: RecyclerView) {
        // Requires an attached adapter; each child's adapter position is compared with this index,
        // so only the final item skips its divider.
        val lastItem = parent.adapter!!.itemCount - 1

        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)

            if (parent.getChildAdapterPosition(view) == lastItem) continue

            // For example, a row with bottom 200 and dividerHeight 2 gets a rectangle from y 198
            // to 200.
            val top = view.bottom - dividerHeight
            val bottom = view.bottom

            c.drawRect(
                view.left.toFloat() + marginLeft.toFloat(),
                top.toFloat(),
                view.right.toFloat(),
                bottom.toFloat(),
                dividerPaint
            )
        }
    }
}
