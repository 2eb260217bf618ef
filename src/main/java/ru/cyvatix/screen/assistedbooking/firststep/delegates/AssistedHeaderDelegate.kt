/*
 * Renders the header row of the first booking step in a RecyclerView. onCreateViewHolder inflates
 * the layout and fills the title with the application label, once per holder. bind then sets the
 * subtitle from the item's agencyName and forwards help icon taps to the listener. Separately,
 * each ViewHolder waits for its first layout with a non-zero size and then fits a mask bitmap to
 * the header height by cropping or scaling it.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedHeaderViewModel
import ru.cyvatix.utils.AndroidUtils

class AssistedHeaderDelegate(
    private val listener: AssistedHeaderListener
) : AbsListItemAdapterDelegate<AssistedHeaderViewModel, AssistedBookingFirstStepItem, AssistedHeaderDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches holder views
        // itself. The title depends only on the application label, not on the item, so it is set
        // here instead of in bind.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_assisted_first_step_header, parent, false)
        view.findViewById<TextView>(R.id.tvTitle).text = view.getString(
            R.string.assisted_first_step_header_title,
            view.context.packageManager.getApplicationLabel(view.context.applicationInfo).toString()
        )

        return ViewHolder(view)
    }

    /**
     * Rows are matched by runtime type, so only AssistedHeaderViewModel items reach
     * onBindViewHolder.
     */
    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ): Boolean = item is AssistedHeaderViewModel

    override fun onBindViewHolder(
        item: AssistedHeaderViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every partial update rebinds the whole row.
        viewHolder.bind(item)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            // Fit the mask once the header has been measured
            itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A layout pass with zero width or height leaves the listener registered, so
                    // it runs again on the next pass. The listener removes itself before fitting
                    // the mask, so the mask is built at most once per holder.
                    if (itemView.measuredWidth > 0 && itemView.measuredHeight > 0) {
                        itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        setHeaderMask(itemView)
                    }
                }
            })
        }

        fun bind(viewModel: AssistedHeaderViewModel) {
            with(itemView) {
                // A new click listener replaces the old one on every bind, so a recycled holder
                // never keeps a stale callback.
                findViewById<ImageView>(R.id.ivHelpIcon).setOnClickListener(
                    object : MonkeySafeClickListener() {
                        override fun onSafeClick(v: View) {
                            listener.helpIconClicked()
                        }
                    }
                )
                findViewById<TextView>(R.id.tvSubtitle).text =
                    resources.getString(R.string.assisted_first_step_header_subtitle, viewModel.agencyName)
            }
        }

        // Crops the mask from the top or scales it so it matches the header height
        private fun setHeaderMask(headerView: View) {
            val bitmap = getMaskBitmap(headerView)

            // For example, a 600 px tall mask over a 400 px header gives diff 200. The first
            // branch then keeps rows 200 to 599, which drops the top of the image and keeps its
            // full width.
            val diff = bitmap.height - headerView.height

            if (diff > 0) {
                itemView.findViewById<ImageView>(R.id.ivMask).setImageBitmap(
                    Bitmap.createBitmap(
                        bitmap, 0, diff,
                        bitmap.width, headerView.height, null, true
                    )
                )
            } else if (diff < 0) {
                // For example, a 300x200 mask over a 400 px header gives scale 2.0, so the mask is
                // enlarged to 600x400 and keeps its aspect ratio.
                val scale = headerView.height.toFloat() / bitmap.height
                val newWidth = (bitmap.width * scale).toInt()

                itemView.findViewById<ImageView>(R.id.ivMask).setImageBitmap(
                    Bitmap.createScaledBitmap(bitmap, newWidth, headerView.height, true)
                )
            } else {
                itemView.findViewById<ImageView>(R.id.ivMask).setImageBitmap(bitmap)
            }
        }

        private fun getMaskBitmap(view: View): Bitmap {
            val bitmap = BitmapFactory.decodeResource(
                view.context.resources,
                R.drawable.assisted_booking_header_mask
            )

            // On devices that are not tablets, both sides are divided by 1.5 and truncated. For
            // example, a 900x600 bitmap becomes 600x400 before setHeaderMask compares its height.
            return if (AndroidUtils.isTablet(view.context)) bitmap else Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width / 1.5).toInt(),
                (bitmap.height / 1.5).toInt(),
                true
            )
        }

    }

    /**
     * Implemented by the host screen, which receives help icon taps from every bound header.
     */
    interface AssistedHeaderListener {
        fun helpIconClicked()
    }

}
