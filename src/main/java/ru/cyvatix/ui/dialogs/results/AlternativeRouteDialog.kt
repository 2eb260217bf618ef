/*
 * Asks the user to confirm an alternative route by showing the origin, the destination and the
 * travel dates, and runs a callback on confirmation. create fills the lateinit fields on a new
 * instance, and onViewCreated reads them to build the message, so the dialog must come from
 * create. retainInstance keeps the fields across configuration changes, because nothing here saves
 * them to arguments or state.
 */
package ru.cyvatix.ui.dialogs.results

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.ixdelia.utils.kotlin.getTimeUTC
import org.threeten.bp.LocalDate
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class AlternativeRouteDialog : AsAlertDialog() {

	private lateinit var listener: () -> Unit
	private lateinit var originName: String
	private lateinit var destinationName: String
	private lateinit var departureDate: LocalDate
	private var returnDate: LocalDate? = null

	/**
	 * The first line joins origin and destination with " - ". The second line is an abbreviated
	 * date range when returnDate is set, otherwise only the departure date.
	 */
	private val message: String
		get() {
			// A local copy of the mutable property, so it can be used as non-null inside run.
			val returnDate = returnDate
			val dates = returnDate?.run {
				DateUtils.formatDateRange(
					context,
					departureDate.getTimeUTC(),
					returnDate.getTimeUTC(),
					DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
				)
			} ?: DateUtils.formatDateTime(
				context,
				departureDate.getTimeUTC(),
				DateUtils.FORMAT_SHOW_DATE
			)
			return "$originName - $destinationName\n$dates"
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		retainInstance = true
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setTitle(R.string.cheaper_flights_alternative_route_dialog_title)
		setMessage(message)
		setPositiveBtnText(R.string.cheaper_flights_alternative_route_dialog_submit)
		setNegativeBtnText(R.string.cheaper_flights_alternative_route_dialog_cancel)
	}

	override fun onPositiveButtonClick() {
		super.onPositiveButtonClick()
		listener()
	}

	companion object {

		fun create(
			originName: String,
			destinationName: String,
			departureDate: LocalDate,
			returnDate: LocalDate?,
			confirmListener: () -> Unit
		): AlternativeRouteDialog = AlternativeRouteDialog().apply {
			listener = confirmListener
			this.originName = originName
			this.destinationName = destinationName
			this.departureDate = departureDate
			this.returnDate = returnDate
		}
	}
}
