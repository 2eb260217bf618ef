/*
 * Horizontal RecyclerView that shows bar-chart columns through a BarchartColumnAdapter built from
 * styled attributes. The view owns the adapter, forwards items and selection to it and adds the
 * change notifications the adapter lacks. A row click goes to onItemClicked, which sets
 * selectedItem; that setter rebinds the old and new rows and then calls notifyItemSelected, which
 * invokes onItemSelected.
 */
package cyvatix.common.ui.widget.barchart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.widget.R

open class BarchartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    open var items: List<Column>
        get() = columnAdapter.items
        set(value) {
            columnAdapter.apply {
                items = value
                // Replacing the list rebinds every row, and the selection index is kept unchanged.
                notifyDataSetChanged()
            }
        }

    open var selectedItem: Int
        get() = columnAdapter.selectedItem
        set(position) {
            // Positions outside 0 until itemCount are ignored with no callback; selecting the
            // current position again still rebinds it and fires the callback.
            if (position >= 0 && columnAdapter.itemCount > position) {
                columnAdapter.apply {
                    val oldItem = selectedItem
                    selectedItem = position

                    // Only the previous and new rows are rebound, since they are the only bars
                    // whose look depends on selection.
                    notifyItemChanged(oldItem)
                    notifyItemChanged(selectedItem)

                    notifyItemSelected(position)
                }
            }
        }

    open var onItemSelected: ((Int) -> Unit)? = null

    /**
     * Total width of a the column item, including bar and offsets
     */
    val itemWidth: Int
        get() = columnAdapter.getViewWidth()

    private val columnAdapter: BarchartColumnAdapter

    init {

        // Bar width defaults to WRAP_CONTENT (-2), margin to a dimension resource, and colors to
        // gray, with green for accent bars.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BarchartView,
            defStyle,
            0
        ).also { a ->

            val barWidth = a.getDimensionPixelSize(
                R.styleable.BarchartView_chartBarWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val barMargin = a.getDimensionPixelSize(
                R.styleable.BarchartView_chartBarMargin,
                resources.getDimensionPixelSize(R.dimen.barchart_bar_margin_default)
            )
            val barColor = a.getColor(R.styleable.BarchartView_chartBarColor, Color.GRAY)
            val textColor = a.getColor(R.styleable.BarchartView_android_textColor, Color.GRAY)
            val barColorAccent = a.getColor(R.styleable.BarchartView_chartBarColorAccent, Color.GREEN)

            a.recycle()

            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            // With no item animator, notifyItemChanged redraws rows at once instead of running a
            // change animation.
            itemAnimator = null
            setHasFixedSize(true)

            columnAdapter = BarchartColumnAdapter(barWidth, barMargin, barColor, textColor, barColorAccent)
                .apply { itemClickListener = this@BarchartView::onItemClicked }

            adapter = columnAdapter
        }
    }

    open fun onItemClicked(position: Int) {
        selectedItem = position
    }

    /**
     * Override the method to get the selected item position.
     */
    open fun notifyItemSelected(position: Int) {
        onItemSelected?.invoke(position)
    }

    /**
     * The value is scaled by 100 into the bar's progress, so 0.5 shows as 50; isAccent selects the
     * accent color.
     */
    class Column(val id: String, val value: Float, val label: String, val isAccent: Boolean = false)
}
