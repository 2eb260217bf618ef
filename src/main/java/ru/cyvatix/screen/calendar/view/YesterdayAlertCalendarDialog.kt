/*
 * Shows an alert dialog whose title names yesterday's date, and passes its two button clicks to
 * optional callbacks. The Factory sets those callbacks on a new instance. Each click first runs
 * the base dialog's handling, then the matching callback.
 */
package ru.cyvatix.screen.calendar.view

import android.os.Bundle
import android.view.View
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class YesterdayAlertCalendarDialog : AsAlertDialog() {

    private var negativeClick: (() -> Unit)? = null
    private var positiveClick: (() -> Unit)? = null

    /**
     * Fixed when the instance is built, not when its view appears: an instance built on 5 March
     * keeps 4 March.
     */
    private val date = LocalDate.now().minusDays(1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Day without padding plus the full month name in the default locale, such as "4 March" in
        // English.
        val dateFormat = DateTimeFormatter.ofPattern("d MMMM")

        setTitle(getString(R.string.calendar_yesterday_alert_title, dateFormat.format(date)))
        setMessage(R.string.calendar_yesterday_alert_message)
        setNegativeBtnText(R.string.calendar_yesterday_alert_positive_btn)
        setPositiveBtnText(R.string.calendar_yesterday_alert_negative_btn)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        positiveClick?.invoke()
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        negativeClick?.invoke()
    }

    companion object Factory {
        fun create(
                positiveClick: (() -> Unit)? = null,
                negativeClick: (() -> Unit)? = null
        ): YesterdayAlertCalendarDialog = YesterdayAlertCalendarDialog().apply {
            this.positiveClick = positiveClick
            this.negativeClick = negativeClick
        }
    }
}
