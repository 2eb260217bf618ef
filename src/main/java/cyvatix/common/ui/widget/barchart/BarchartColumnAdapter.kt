/*
 * RecyclerView adapter that draws each Column as a fixed-width progress bar with a text label. The
 * owner sets items, selectedItem and itemClickListener directly and must send change notifications
 * itself, since none of these setters do. Row width and side margins come from the constructor,
 * while bind derives progress, opacity, color and label weight from the item and the current
 * selection.
 */
package cyvatix.common.ui.widget.barchart

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.widget.R
import cyvatix.common.ui.widget.barchart.BarchartView.Column
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.barchart_column_item.view.*

class BarchartColumnAdapter(
    @Px private val barWidth: Int,
    @Px private val barMargin: Int,
    @ColorInt private val barColor: Int,
    @ColorInt private val textColor: Int,
    @ColorInt private val accentColor: Int
) : RecyclerView.Adapter<BarchartColumnAdapter.ViewHolder>() {

    // Receives the adapter position of a clicked row; while null, clicks do nothing.
    var itemClickListener: ((Int) -> Unit)? = null

    var items: List<Column> = listOf()

    /**
     * The position of selected item. By default, it is not specified, so no one is selected.
     */
    var selectedItem: Int = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.barchart_column_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    @Px
    fun getViewWidth(): Int = barWidth + barMargin * 2

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        init {
            containerView.apply {
                // The cast holds because the row is inflated with the RecyclerView as parent,
                // which gives it RecyclerView.LayoutParams; a barWidth of WRAP_CONTENT (-2) makes
                // the row wrap its content.
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    width = barWidth
                    marginStart = barMargin
                    marginEnd = barMargin
                }

                setOnClickListener {
                    itemClickListener?.invoke(adapterPosition)
                }
            }
        }

        /**
         * Value is scaled by 100, so 0.42 becomes progress 42, while 0 or a negative value becomes
         * 1.
         */
        fun bind(item: Column) {
            // Progress is never 0, so every column stays visible
            val value: Int = (item.value * 100).toInt().takeIf { it > 0 } ?: 1

            val isSelected = adapterPosition == selectedItem
            val columnColor = if (item.isAccent) accentColor else barColor

            // Unselected bars are drawn at quarter opacity with the label in the plain text color;
            // the selected bar is opaque with a bold label in the bar's color.
            val barAlpha = if (isSelected) 1f else 0.25f
            val dateColor = if (isSelected) columnColor else textColor

            with(containerView) {
                pbColumnValue.apply {
                    alpha = barAlpha
                    progress = value
                    progressTintList = ColorStateList.valueOf(columnColor)
                }
                tvColumnDate.apply {
                    text = item.label
                    typeface = Typeface.create(tvColumnDate.typeface, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                    setTextColor(dateColor)
                }
            }
        }
    }
}
