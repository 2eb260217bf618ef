/*
 * Renders the cheaper-route card in a results list built from adapter delegates. isForViewType
 * claims CheaperRouteViewModel items, onCreateViewHolder inflates the card and hands the shared
 * listener to each new ViewHolder, and onBindViewHolder forwards the item to ViewHolder.bind. Each
 * holder sets up two things once, when it is built: a diamond-shaped outline for the elevated
 * route icon and a click handler. Each bind then rebuilds the title, with its cheaper part
 * colored, and the description from the item's fields.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Path
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.dpToPx
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.utils.PriceUtil

import timber.log.Timber

import kotlin.math.sqrt
import kotlin.text.append

class CheaperRouteDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<ResultItem.CheaperRouteViewModel, ResultItem, CheaperRouteDelegate.ViewHolder>() {

    /**
     * Receives card taps; the call carries no item or position.
     */
    interface Listener {
        fun onCheaperRouteClick()
    }

    class ViewHolder(
        override val containerView: View,
        listener: Listener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Resolved once per holder and reused for every title this holder builds.
         */
        private val priceDiffColor = itemView.getColor(R.color.result_item_tip_price_accent_positive)

        init {
            val ivRouteIcon = containerView.findViewById<ImageView>(R.id.ivRouteIcon)
            // The outline is replaced only when the layout gives the icon a positive elevation;
            // otherwise the default outline stays.
            if (ViewCompat.getElevation(ivRouteIcon) > 0) {
                try {
                    ivRouteIcon.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            setElevationOutline(view, outline)
                        }
                    }
                } catch (e: Exception) {
                    // set `elevation` to `0` if we couldn't set `outlineProvider`
                    ivRouteIcon.elevation = 0f
                    Timber.e(e)
                }
            }


            // Wired once here rather than in bind, since a holder's listener is fixed by its
            // constructor; taps arrive through onSafeClick.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onCheaperRouteClick()
                }
            })
        }

        /**
         * Builds a rounded square whose side equals the view width, shrinks it by 1/√2 around its
         * center and turns it 45 degrees. The result is a diamond whose diagonal equals the width,
         * so its tips touch the middle of each edge. For a 100 px wide view the side becomes about
         * 70.7 px and the diagonal 100 px, spanning 0 to 100 on both axes.
         */
        fun setElevationOutline(view: View, outline: Outline) {
            val radius = view.dpToPx(8)

            val width = view.width.toFloat()
            // Height is taken from the width, and the pivots below use halfWidth for both axes, so
            // the shape is laid out as if the view were square.
            val height = width
            val halfWidth = width / 2

            val scale = 1f / sqrt(2.0).toFloat()

            val path = Path()
            path.addRoundRect(0f, 0f, width, height, radius, radius, Path.Direction.CW)

            // Apply transformations
            val matrix = Matrix()
            matrix.setScale(scale, scale, halfWidth, halfWidth)
            matrix.postRotate(45f, halfWidth, halfWidth)
            path.transform(matrix)

            outline.setConvexPath(path)
        }

        fun bind(item: ResultItem.CheaperRouteViewModel) {
            containerView.findViewById<TextView>(R.id.tvTitle).text =
                createTitle(item.alternativeCityName, item.alternativeCityType, item.isDirect, item.priceDiff)
            containerView.findViewById<TextView>(R.id.tvDescription).text =
                createDescription(
                    item.initialCityName,
                    item.alternativeCityType,
                    item.popularityPercent,
                    item.distance
                )
        }

        /**
         * The direct checks come first, so a direct ORIGIN route gets the direct_from template,
         * not default_from. With a priceDiff, the "is cheaper" text stays plain and the formatted
         * difference after it is colored; without one, the "is cheaper" text itself is colored.
         * Any other type throws IllegalStateException from error.
         */
        private fun createTitle(
            cityName: String,
            type: ResultItem.CheaperRouteViewModel.AlternativeCityType,
            isDirect: Boolean,
            priceDiff: Long?
        ): CharSequence {
            val backLabel = SpannableStringBuilder()

            // city name
            val textCityNameId = when {
                isDirect && type == ResultItem.CheaperRouteViewModel.AlternativeCityType.ORIGIN ->
                    R.string.cheaper_flights_alternative_route_title_direct_from

                isDirect && type == ResultItem.CheaperRouteViewModel.AlternativeCityType.DESTINATION ->
                    R.string.cheaper_flights_alternative_route_title_direct_to

                type == ResultItem.CheaperRouteViewModel.AlternativeCityType.ORIGIN ->
                    R.string.cheaper_flights_alternative_route_title_default_from

                type == ResultItem.CheaperRouteViewModel.AlternativeCityType.DESTINATION ->
                    R.string.cheaper_flights_alternative_route_title_default_to

                else -> error("State cannot be reached")
            }
            // The two-argument append adds the formatted title and then a space to separate it
            // from the next segment.
            backLabel.append(itemView.getString(textCityNameId, cityName), " ")

            if (priceDiff != null) {
                // price diff
                val priceWithCurrency = PriceUtil.formatPriceWithCurrency(priceDiff)
                val textPriceDiff = itemView.getString(
                    R.string.cheaper_flights_alternative_route_title_price_diff,
                    priceWithCurrency
                )
                backLabel.append(
                    itemView.getString(R.string.cheaper_flights_alternative_route_title_is_cheaper),
                    " "
                )
                backLabel.setColoredSpan(priceDiffColor, textPriceDiff)
            } else {
                backLabel.setColoredSpan(
                    priceDiffColor,
                    itemView.getString(R.string.cheaper_flights_alternative_route_title_is_cheaper)
                )
            }

            return SpannedString(backLabel)
        }

        /**
         * Arguments are evaluated left to right, so `length` is read before append runs, and the
         * span covers exactly the appended text. For a builder of 20 chars and a 7-char text, the
         * color spans 20 to 27. INCLUSIVE_EXCLUSIVE makes text later inserted at the start take
         * the color, but not text at the end.
         */
        private inline fun SpannableStringBuilder.setColoredSpan(
            @ColorInt backLabelLineColor: Int,
            backLabelText: CharSequence
        ) {
            setSpan(
                ForegroundColorSpan(backLabelLineColor),
                length,
                append(backLabelText).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        /**
         * The first matching branch wins: popularity is preferred over distance, each paired with
         * the type. If neither value is set, the generic description without arguments is used.
         * E.g. popularity null, distance 120, DESTINATION picks the distance_to template filled
         * with the city and 120. bind passes initialCityName here, while the title uses the
         * alternative city.
         */
        private fun createDescription(
            cityName: String,
            type: ResultItem.CheaperRouteViewModel.AlternativeCityType,
            popularity: Int?,
            distance: Int?
        ): CharSequence {
            return when {
                popularity != null && type == ResultItem.CheaperRouteViewModel.AlternativeCityType.ORIGIN ->
                    itemView.getString(
                        R.string.cheaper_flights_alternative_route_description_popularity_from,
                        cityName,
                        popularity
                    )

                popularity != null && type == ResultItem.CheaperRouteViewModel.AlternativeCityType.DESTINATION ->
                    itemView.getString(
                        R.string.cheaper_flights_alternative_route_description_popularity_to,
                        cityName,
                        popularity
                    )

                distance != null && type == ResultItem.CheaperRouteViewModel.AlternativeCityType.ORIGIN ->
                    itemView.getString(
                        R.string.cheaper_flights_alternative_route_description_distance_from,
                        cityName,
                        distance
                    )

                distance != null && type == ResultItem.CheaperRouteViewModel.AlternativeCityType.DESTINATION ->
                    itemView.getString(
                        R.string.cheaper_flights_alternative_route_description_distance_to,
                        cityName,
                        distance
                    )

                else ->
                    itemView.getString(
                        R.string.cheaper_flights_alternative_route_description
                    )
            }
        }
    }

    /**
     * Only the item's type is checked; the list and position are not consulted.
     */
    override fun isForViewType(item: ResultItem, items: List<ResultItem>, position: Int) =
        item is ResultItem.CheaperRouteViewModel

    /**
     * Passing parent supplies layout params, and attachToRoot is false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_result_cheaper_route, parent, false),
            listener
        )
    }

    override fun onBindViewHolder(
        item: ResultItem.CheaperRouteViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {


        // Payloads are ignored, so every bind, partial or full, redraws both texts.
        holder.bind(item)
    }
}
