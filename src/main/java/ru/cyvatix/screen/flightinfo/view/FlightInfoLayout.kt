/*
 * Fills and animates a flight statistics panel: an aircraft header, a chart of aircraft types with
 * a legend, a punctuality block, a list of onboard services and seat details. setData first clears
 * the four show flags, then each setUp method fills its views and sets its own flag only when it
 * has data, and any section whose flag stays false gets disappear(). The sections start at alpha 0
 * after inflation, and animateAppearance reads the same flags to chain fade-ins for the shown
 * sections only, so it must run after setData. The running AnimatorSet is kept in viewAnimator so
 * cancelAnimations can stop it.
 */
package ru.cyvatix.screen.flightinfo.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import kotlinx.android.synthetic.main.view_flight_info.view.*
import ru.cyvatix.api.planes.model.Amenities
import ru.cyvatix.api.planes.model.Amenity
import ru.cyvatix.api.planes.model.FlightInfo
import ru.cyvatix.api.planes.model.FlightRating
import ru.cyvatix.base.R
import ru.cyvatix.screen.flightinfo.FlightInfoViewModel
import ru.cyvatix.ui.views.flight_stats_new.HorizontalChartView.LegendItem
import ru.cyvatix.ui.views.flight_stats_new.IconLabelView
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.extentions.disappear
import ru.cyvatix.utils.extentions.fadeInWithTranslation
import kotlin.math.min

class FlightInfoLayout(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Set by setUpPlanesInfo when the aircraft list is non-empty; read by setData and
     * animateAppearance.
     */
    @JvmField
    var showAircraftsInfo: Boolean = false
    /**
     * Set only when the rating has on-time percent, mean delay and star count all present.
     */
    @JvmField
    var showFlightRatings: Boolean = false
    /**
     * Derived from how many service views setUpFlightServices added.
     */
    @JvmField
    var showFlightServices: Boolean = false
    /**
     * True when at least one of pitch, width or seat layout was shown.
     */
    @JvmField
    var showSeatInfo: Boolean = false

    /**
     * Holds the last AnimatorSet started by animateAppearance; null until the first call.
     */
    @JvmField
    var viewAnimator: Animator? = null

    init {
        // Inflates the panel into this LinearLayout, so the synthetic view references below
        // resolve to its children.
        inflate(context, R.layout.view_flight_info, this)
        resources.getDimensionPixelSize(R.dimen.flight_info_vertical_padding).let { padding ->
            setPadding(0, padding, 0, padding)
        }
        orientation = VERTICAL
    }

    /**
     * Resetting the flags first means a second call with less data doesn't leave sections marked
     * as shown from the previous call.
     */
    fun setData(flightInfoViewModel: FlightInfoViewModel) {
        showAircraftsInfo = false
        showFlightRatings = false
        showFlightServices = false
        showSeatInfo = false
        setUpFlightHeader(flightInfoViewModel.flightAircraft, flightInfoViewModel.aircraftWidthType)
        setUpFlightRating(flightInfoViewModel.flightRating)
        setUpPlanesInfo(flightInfoViewModel.aircraftsInfo)
        // Also fills the services list, because setUpFlightInfo calls setUpFlightServices before
        // the seat section.
        setUpFlightInfo(flightInfoViewModel.flightInfo)
        if (!showAircraftsInfo) planeStatsContainer.disappear()
        if (!showFlightRatings) punctualityContainer.disappear()
        if (!showFlightServices) servicesContainer.disappear()
        if (!showSeatInfo) seatInfoContainer.disappear()
    }

    /**
     * Sections are chained as chart, seat info, services, punctuality, and a section whose flag is
     * false is skipped. When a section is skipped, its slot variable takes the previous animator,
     * so the next shown section waits for the last shown one. Example: no aircrafts, seat shown,
     * no services, ratings shown: the seat fade plays alone, nextAnimation becomes the seat fade,
     * and the punctuality fade runs after it.
     */
    fun animateAppearance() {
        val animations = AnimatorSet()
        // These three are built with startAnimation = false, so they only run when added to the
        // set below.
        var animation: Animator? = seatInfoContainer.fadeInWithTranslation(startAnimation = false)
        var nextAnimation: Animator? = servicesContainer.fadeInWithTranslation(startAnimation = false)
        var previousAnimation: Animator? = punctualityContainer.fadeInWithTranslation(startAnimation = false)
        var previousAnimation2: ValueAnimator? = chartView.createAppearanceAnimator()

        if (showAircraftsInfo) {
            // Called with its default arguments and outside the set, unlike the three animators
            // above.
            planeStatsContainer.fadeInWithTranslation()
            animations.play(previousAnimation2)
        } else {
            // Cleared so the seat fade does not wait on a chart animator that was never added to
            // the set.
            previousAnimation2 = null
        }
        if (showSeatInfo) {
            animations.play(animation)
                .run {
                    // Builder.after makes this fade start once the chart animator ends; with no
                    // chart it plays at the set's start.
                    previousAnimation2?.let {
                        this.after(previousAnimation2)
                    } ?: kotlin.run {
                        this
                    }
                }
        } else {
            animation = previousAnimation2
        }

        if (showFlightServices) {
            animations.play(nextAnimation)
                .run {
                    animation?.let {
                        this.after(animation)
                    } ?: kotlin.run {
                        this
                    }
                }

        } else {
            nextAnimation = animation
        }
        if (showFlightRatings) {
            animations.play(previousAnimation)
                .run {
                    nextAnimation?.let {
                        this.after(nextAnimation)
                    } ?: kotlin.run {
                        this
                    }
                }
            // The circle, delay and horizontal bar animators run together, after the punctuality
            // container's fade ends.
            animations.play(circleProgressView.createAppearanceAnimator())
                .after(previousAnimation)
                .with(timeDelayView.createAppearanceAnimator())
                .with(horizontalProgressView.createAppearanceAnimator())
        }

        // Stored after starting so cancelAnimations can stop a set that is still running.
        animations.start()
        viewAnimator = animations
    }

    fun cancelAnimations() {
        viewAnimator?.cancel()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Links the chart to its legend view, so the legend items set in setUpPlanesInfo show up
        // there.
        with(chartView) {
            bindLegend(this@FlightInfoLayout.chartLegendLayout)
        }
        // The containers begin transparent; animateAppearance fades in the ones that are shown.
        with(planeStatsContainer) { alpha = 0f }
        with(seatInfoContainer) { alpha = 0f }
        with(servicesContainer) { alpha = 0f }
        with(punctualityContainer) { alpha = 0f }
    }

    /**
     * A null or blank name hides the header. Otherwise the label depends on the width type, with
     * the generic label for a null type, and the disclaimer text is formatted with the name.
     */
    fun setUpFlightHeader(aircraftName: String?, aircraftSize: FlightInfoViewModel.AircraftWidthType?) {
        if (aircraftName.isNullOrBlank()) {
            statsHeaderContainer.visibility = View.GONE
        } else {
            statsHeaderContainer.visibility = View.VISIBLE
            tvHeaderLabel.text = resources.getString(when (aircraftSize) {
                FlightInfoViewModel.AircraftWidthType.WIDE -> R.string.fstats_header_label_aircraft_wide
                FlightInfoViewModel.AircraftWidthType.NARROW -> R.string.fstats_header_label_aircraft_narrow
                else -> R.string.fstats_header_label
            })
            tvHeaderTitle.text = aircraftName
            tvHeaderDisclaimer.text = resources.getString(R.string.fstats_header_disclaimer, aircraftName)
        }
    }

    private fun setUpFlightRating(flightRating: FlightRating?) {
        // The let gives null when the rating is null and true when any field is missing; both
        // differ from false, so the method returns unless all three values are present.
        if (flightRating?.let { it.ontimePercent == null || it.delayMean == null || it.allOntimeStars == null } != false) {
            return
        }
        flightRating.ontimePercent?.let {
            val value = it.toFloat()
            circleProgressView.progress = value
        }
        flightRating.delayMean?.let {
            val value = it.toInt()
            timeDelayView.delayInMinutes = value
        }
        flightRating.allOntimeStars?.let {
            val value = it.toFloat()
            // The star count is shifted by half a star and scaled to 0..1, then capped: 4 stars
            // gives 4.5/5 = 0.9, and 5 stars gives 1.1, which is capped to 1.
            horizontalProgressView.progress = min((value + 0.5f) / 5f, 1f)
        }
        showFlightRatings = true
    }

    /**
     * Frequencies and legend items are built in the same list order, so chart value i matches
     * legend item i.
     */
    private fun setUpPlanesInfo(aircraftsInfo: List<FlightInfoViewModel.AircraftInfo>?) {
        if (aircraftsInfo.isNullOrEmpty()) return
        val data = ArrayList<Float>(aircraftsInfo.size)
        aircraftsInfo.forEach { data.add(it.frequency) }
        val legends = ArrayList<LegendItem>(aircraftsInfo.size)
        aircraftsInfo.forEach { aircraftInfo ->
            val age = aircraftInfo.age?.let {
                val value = it.toInt()
                resources.getQuantityString(R.plurals.flight_stats_plane_age, value, value)
            }
            // The literal "other" is replaced by a localized label; any other name is shown as
            // given.
            val aircraft = if (aircraftInfo.aircraft != "other") {
                aircraftInfo.aircraft
            } else {
                resources.getString(R.string.fstats_other_planes)
            }
            legends.add(
                LegendItem(
                    title = aircraft,
                    subtitle = age
                )
            )
        }
        chartView.setData(data)
        chartView.legendItems = legends
        showAircraftsInfo = true
    }

    private fun setUpFlightInfo(flightInfo: FlightInfo?) {
        // Counts shown seat blocks (pitch, width, scheme), and lastVisibleContainer keeps the last
        // one shown, so a single block can be widened at the end.
        var hasContent = 0
        var lastVisibleContainer: View? = null
        setUpFlightServices(flightInfo?.amenities)
        flightInfo?.seat?.let { seat ->
            if (seat.pitch != null || seat.pitchDescription != null) {
                lastVisibleContainer = pitchContainer
                pitchContainer.visibility = View.VISIBLE
                hasContent++
            } else {
                pitchContainer.visibility = View.GONE
            }
            if (seat.width != null || seat.widthDescription != null) {
                lastVisibleContainer = widthContainer
                widthContainer.visibility = View.VISIBLE
                hasContent++
            } else {
                widthContainer.visibility = View.GONE
            }
            // A non-positive size hides the size text. The unit is the cm string when the notation
            // is "cm"; otherwise the inch plural is chosen by the size converted with toInt().
            seat.pitch?.takeIf { it > 0 }?.let { pitch ->
                val notation = if (seat.pitchNotation == "cm") resources.getString(R.string.cm) else resources.getQuantityString(R.plurals.inch, pitch.toInt())
                tvSeatPitchSize.text = resources.getString(R.string.seat_dimen, pitch.toInt(), notation)
                tvSeatPitchSize.visibility = View.VISIBLE
            } ?: kotlin.run {
                tvSeatPitchSize.visibility = View.GONE
            }
            // The description picks the type text and colour, and the view is shown whenever a
            // description is present.
            seat.pitchDescription?.let { desc ->
                setUpPitchTextViewWithType(desc)
                tvSeatPitchType.visibility = View.VISIBLE
            } ?: kotlin.run {
                tvSeatPitchType.visibility = View.GONE
            }
            seat.width?.takeIf { it > 0 }?.let { width ->
                val notation = if (seat.widthNotation == "cm") resources.getString(R.string.cm) else resources.getQuantityString(R.plurals.inch, width.toInt())
                tvSeatWidthSize.text = resources.getString(R.string.seat_dimen, width.toInt(), notation)
                tvSeatWidthSize.visibility = View.VISIBLE
            } ?: kotlin.run {
                tvSeatWidthSize.visibility = View.GONE
            }
            seat.widthDescription?.let { desc ->
                setUpWidthTextViewWithType(desc)
                tvSeatWidthType.visibility = View.VISIBLE
            } ?: kotlin.run {
                tvSeatWidthType.visibility = View.GONE
            }
        }
        // Any seat layout counts as content and makes the seat scheme the last visible block.
        flightInfo?.amenities?.layout?.let { layout ->
            hasContent++
            lastVisibleContainer = seatsSchemeContainer
            // planView is cleared first, so each call leaves exactly one full plan.
            planView.removeAllViews()
            // rowColumnsCount gives one column count per seat block, which createSeatsPlan turns
            // into views.
            createSeatsPlan(layout.rowColumnsCount())
        }
        showSeatInfo = hasContent > 0
        // The cast assumes each seat block container is a ConstraintLayout.
        lastVisibleContainer?.let { container ->
            if (hasContent == 1) setUpSingleSeatItemWidth(container as ConstraintLayout)
        }
    }

    /**
     * servicesListContainer is cleared before views are appended, so calling setData again does
     * not add duplicates. The flag is derived from the child count.
     */
    private fun setUpFlightServices(amenities: Amenities?) {
        // Food is added whenever it is present, with no subtitle when it doesn't exist. Wifi,
        // entertainment and power are added only when exists is true, and each title falls back to
        // a generic string when there is no description.
        servicesListContainer.removeAllViews()
        amenities?.food?.let { food ->
            servicesListContainer.addView(createServiceView(
                    title = food.description ?: getString(R.string.food),
                    subtitle = if (food.exists) food.paymentType() else null,
                    icon = R.drawable.ic_food
            ))
        }
        amenities?.wifi?.takeIf { it.exists }?.let { wifi ->
            servicesListContainer.addView(createServiceView(
                    title = wifi.description ?: getString(R.string.wifi),
                    subtitle = wifi.paymentType(),
                    icon = R.drawable.ic_wifi
            ))
        }
        amenities?.entertainment?.takeIf { it.exists }?.let { entertainment ->
            servicesListContainer.addView(createServiceView(
                    title = entertainment.description ?: getString(R.string.multimedia),
                    subtitle = entertainment.paymentType(),
                    icon = R.drawable.ic_multimedia))
        }
        amenities?.power?.takeIf { it.exists }?.let { power ->
            servicesListContainer.addView(createServiceView(
                    title = power.description ?: getString(R.string.usb),
                    subtitle = power.paymentType(),
                    icon = R.drawable.ic_usb))
        }
        showFlightServices = servicesListContainer.childCount > 0
    }

    /**
     * Gives the paid or free label depending on the amenity's paid flag.
     */
    fun Amenity.paymentType(): String {
        return if (paid) getString(R.string.paid) else getString(R.string.free)
    }

    /**
     * "narrow", "standard" and "wider" map to their texts in red, orange and green; other values
     * change nothing here.
     */
    private fun setUpPitchTextViewWithType(descValue: String?) {
        descValue?.let {
            when (it) {
                "narrow" -> {
                    tvSeatPitchType.setText(R.string.seat_pitch_narrow)
                    tvSeatPitchType.setTextColor(ContextCompat.getColor(context, R.color.red_FF4056))
                }
                "standard" -> {
                    tvSeatPitchType.setText(R.string.seat_pitch_standard)
                    tvSeatPitchType.setTextColor(ContextCompat.getColor(context, R.color.orange_F5A623))
                }
                "wider" -> {
                    tvSeatPitchType.setText(R.string.seat_pitch_wider)
                    tvSeatPitchType.setTextColor(ContextCompat.getColor(context, R.color.green_2BD083))
                }
            }
        }
    }

    /**
     * Same mapping as for pitch, using the width strings and the width text view.
     */
    private fun setUpWidthTextViewWithType(descValue: String?) {
        descValue?.let {
            when (it) {
                "narrow" -> {
                    tvSeatWidthType.setText(R.string.seat_width_narrow)
                    tvSeatWidthType.setTextColor(ContextCompat.getColor(context, R.color.red_FF4056))
                }
                "standard" -> {
                    tvSeatWidthType.setText(R.string.seat_width_standard)
                    tvSeatWidthType.setTextColor(ContextCompat.getColor(context, R.color.orange_F5A623))
                }
                "wider" -> {
                    tvSeatWidthType.setText(R.string.seat_width_wider)
                    tvSeatWidthType.setTextColor(ContextCompat.getColor(context, R.color.green_2BD083))
                }
            }
        }
    }

    /**
     * Sizes a lone seat block to half the available width minus 21dp. Example: on a phone with a
     * 1080 px display and density 3, the width is 540 - 63 = 477 px. The block is attached below
     * tvSeatInfoTitle and to the parent's left, keeping the old height and left and top margins;
     * other constraints from the old params are not copied.
     */
    private fun setUpSingleSeatItemWidth(view: ConstraintLayout) {
        val containerWidth = (if (AndroidUtils.isPhone(context)) AndroidUtils.getDisplayWidth(context) / 2 else resources.getDimensionPixelSize(R.dimen.bottom_sheet_layout_width) / 2).toFloat()
        // 21dp of horizontal offset
        val paddings = 21 * resources.displayMetrics.density
        val newWidth = (containerWidth - paddings).toInt()
        val originParams = view.layoutParams as ConstraintLayout.LayoutParams
        val updatedParams = ConstraintLayout.LayoutParams(newWidth, originParams.height).apply {
            topToBottom = R.id.tvSeatInfoTitle
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            leftMargin = originParams.leftMargin
            topMargin = originParams.topMargin
        }
        view.layoutParams = updatedParams
    }

    /**
     * Builds one service row with primary and secondary text colours, an icon tinted with the
     * brand colour, and a 16dp top margin (44 px at density 2.75).
     */
    fun createServiceView(title: String, subtitle: String?, @DrawableRes icon: Int) =
        IconLabelView(context, null).apply {
            setTitle(title)
            setTitleColor(getColor(R.color.flight_info_text_primary))
            setSubtitle(subtitle)
            setSubtitleColor(getColor(R.color.flight_info_text_secondary))
            setIcon(icon, ResourcesCompat.getColor(resources, R.color.brand_primary_500, context.theme))
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = (16 * resources.displayMetrics.density).toInt()
            }
            layoutParams = params
        }

    /**
     * Example: plan [3, 3] gives three column views, a stretching gap, then three more columns; a
     * single block gives no gap.
     */
    fun createSeatsPlan(plan: List<Int>) {
        plan.forEachIndexed { blockIndex, columns ->
            if (blockIndex > 0) {
                planView.addView(createPassView())
            }
            repeat(columns) {
                planView.addView(createSeatsColumnView())
            }
        }
    }

    fun createSeatsColumnView() = ImageView(context).apply {
        setImageResource(R.drawable.ic_seats_column)
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The margins are the density converted with toInt(), about 1dp each side; density 2.75
        // gives 2 px.
        params.leftMargin = resources.displayMetrics.density.toInt()
        params.rightMargin = resources.displayMetrics.density.toInt()
        layoutParams = params
    }

    /**
     * A zero-width view with weight 1 takes the free width between seat blocks as an aisle gap.
     */
    fun createPassView() = View(context).apply {
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
        layoutParams = params
    }
}
