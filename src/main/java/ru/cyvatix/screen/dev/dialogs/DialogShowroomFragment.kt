/*
 * Runs a developer screen that lists dialogs by label and opens a sample of the chosen one when a
 * row is tapped. onCreateView builds a vertical list whose adapter gets dialogsList and this
 * fragment as its click listener. The adapter reports a tapped position to onItemClick, which
 * looks up the label at that position, builds the matching dialog with fixed sample arguments and
 * hands it to createDialog. The companion constants serve both as the row text and as the keys the
 * when in onItemClick matches on, so the two stay in step only while they come from the same
 * constants.
 */
package ru.cyvatix.screen.dev.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdelia.utils.BuildInfo
import java.util.Date
import org.threeten.bp.LocalDate
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.searching.view.DirectFlightsDialog
import ru.cyvatix.ui.dialogs.ConfirmationDialog
import ru.cyvatix.ui.dialogs.NoGoogleSearchAppDialog
import ru.cyvatix.ui.dialogs.ProgressDialogWindow
import ru.cyvatix.ui.dialogs.SwapTextDialogFragment
import ru.cyvatix.ui.dialogs.airlines.AirlineTypoDialog
import ru.cyvatix.ui.dialogs.apprate.RateDialog
import ru.cyvatix.ui.dialogs.assistedBooking.EmailSuggestDialog
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.dialogs.error.ErrorDialog
import ru.cyvatix.ui.dialogs.results.AlternativeRouteDialog
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog
import ru.cyvatix.ui.dialogs.settings.SettingsDialog
import ru.cyvatix.ui.dialogs.tickets.OutdatedTicketsDialog
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * Implements the adapter's click callback itself, so the adapter reports taps to this fragment by
 * position and the fragment keeps no state other than the label list.
 */
class DialogShowroomFragment : BaseFragment(), DialogListAdapter.ItemClickListener {

    /**
     * Sets the order of rows on screen, and onItemClick indexes into this same list, so a position
     * from the adapter maps back to the label shown at that row. A label left out of this list has
     * no row and its when branch can never run.
     */
    private val dialogsList: List<String> = listOf(
        ERROR,
        EMPTY_SEARCH,
        INVALID_FILTERS,
        GEO_PERMISSIONS,
        CAM_PERMISSIONS,
        OLD_SEARCH_RESULTS,
        ONLY_ADULTS_PRICE_CALENDAR,
        ONLY_ECONOM_PRICE_CALENDAR,
        ONLY_SIMPLE_PRICE_CALENDAR,
        GOOGLE_NOT_INSTALLED,
        PROGRESS,
        AIRPORT_TYPO,
        PASSENGER_REMOVE_CONFIRM,
        SUBSCRIPTION_REMOVE_CONFIRM,
        CHANGE_NAME_AND_SURNAME,
        RATE,
        DIRECT_FLIGHTS,
        EMAIL_SUGGESTION_DIALOG,
        DOCUMENT_IS_CHANGED_WARNING,
        DOCUMENT_IS_EXPIRING,
        ALTERNATIVE_ROUTE_NEW_SEARCH,
        ASSISTED_TICKETS_PREAUTH,
        PURCHASE_BROWSER_EXIT_CONFIRM
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false to inflate leaves attaching the view to the fragment framework, which adds
        // the returned view to the container itself.
        val view = inflater.inflate(R.layout.dev_dialog_showroom_fragment, container, false)
        // A RecyclerView lays out no rows until it has a layout manager, so both the manager and
        // the adapter are set before the view is returned.
        view.findViewById<RecyclerView>(R.id.rvDialogsList).layoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.rvDialogsList).adapter = createAdapter()
        return view
    }

    /**
     * Builds a new adapter over the same dialogsList that onItemClick reads, which keeps adapter
     * positions and lookup indices aligned.
     */
    fun createAdapter(): DialogListAdapter {
        return DialogListAdapter(dialogsList, this)
    }

    /**
     * The position must lie within dialogsList, or the list lookup throws
     * IndexOutOfBoundsException. Because matching is on string value, two constants with equal
     * text would always open the first branch.
     */
    override fun onItemClick(position: Int) {
        when (dialogsList[position]) {
            ERROR -> {
                createDialog(ErrorDialog.Factory.create(R.string.error_common_login_error))
            }
            EMPTY_SEARCH -> {
                // The message depends on the app type, read at click time. IXDELIA builds get the
                // change-dates text and all others get the price-map text.
                createDialog(
                    ErrorDialog.Factory.create(
                        if (AppComponent.get().appBuildInfo().appType == BuildInfo.AppType.IXDELIA) {
                            R.string.label_no_results_change_dates
                        } else {
                            R.string.price_map_no_results
                        }
                    )
                )
            }
            INVALID_FILTERS -> {
                createDialog(InvalidFiltersDialog())
            }
            GEO_PERMISSIONS -> {
                createDialog(SettingsDialog.Factory.create(R.string.geolocation_permission_denied_dialog_message))
            }
            CAM_PERMISSIONS -> {
                createDialog(SettingsDialog.Factory.create(R.string.camera_and_read_storage_permission_denied_dialog_message))
            }
            OLD_SEARCH_RESULTS -> {
                createDialog(OutdatedTicketsDialog.create())
            }
            ONLY_ADULTS_PRICE_CALENDAR -> {
                // Uses the three-argument form with null in the middle and a warning title
                // resource, unlike ERROR, which passes only a message. The two price-calendar
                // cases after this one differ from it only in the message.
                createDialog(ErrorDialog.Factory.create(R.string.toast_price_calendar_unavailable_passengers, null, R.string.dialog_title_warning))
            }
            ONLY_ECONOM_PRICE_CALENDAR -> {
                createDialog(ErrorDialog.Factory.create(R.string.toast_price_calendar_unavailable_business, null, R.string.dialog_title_warning))
            }
            ONLY_SIMPLE_PRICE_CALENDAR -> {
                createDialog(ErrorDialog.Factory.create(R.string.toast_price_calendar_unavailable_complex_search, null, R.string.dialog_title_warning))
            }
            GOOGLE_NOT_INSTALLED -> {
                createDialog(NoGoogleSearchAppDialog())
            }
            PROGRESS -> {
                createDialog(ProgressDialogWindow())
            }
            AIRPORT_TYPO -> {
                // Opens the typo dialog with null as its only argument, so it shows without any
                // sample data.
                createDialog(AirlineTypoDialog.create(null))
            }
            PASSENGER_REMOVE_CONFIRM -> {
                createDialog(ConfirmationDialog.Factory.create(R.string.remove_passenger_warning))
            }
            SUBSCRIPTION_REMOVE_CONFIRM -> {
                createDialog(ConfirmationDialog.Factory.create(R.string.warning_remove_direction_dialog_content))
            }
            CHANGE_NAME_AND_SURNAME -> {
                createDialog(SwapTextDialogFragment())
            }
            RATE -> {
                createDialog(RateDialog())
            }
            DIRECT_FLIGHTS -> {
                // Fills every date field with the moment of the tap. The same one-element list is
                // assigned to both departDates and returnDates, so each holds just today's date,
                // e.g. a tap at 10:00 gives depart and return lists of that one instant.
                val data = DirectFlightsData()
                val currentDate = Date()
                val dates = listOf(currentDate)
                data.departDates = dates
                data.returnDates = dates
                data.recommendedDepartDate = currentDate
                data.recommendedReturnDate = currentDate
                createDialog(DirectFlightsDialog.create(data))
            }
            EMAIL_SUGGESTION_DIALOG -> {
                // Supplies a fixed sample address so the suggestion dialog has text to show.
                createDialog(EmailSuggestDialog.create("sugesstion@suggestion.sug"))
            }
            DOCUMENT_IS_CHANGED_WARNING -> {
                // The second argument is null here, while DOCUMENT_IS_EXPIRING passes a message
                // string; this call also passes a fourth string, the cancel label, after the
                // continue label.
                createDialog(
                    GoofyDialog.create(
                        getString(R.string.document_warning_dialog_title),
                        null,
                        getString(R.string.action_button_continue),
                        getString(R.string.btn_cancel)
                    )
                )
            }
            DOCUMENT_IS_EXPIRING -> {
                // Uses the three-string form: a title, a message and a single OK label.
                createDialog(
                    GoofyDialog.create(
                        getString(R.string.dialog_document_is_expiring_title),
                        getString(R.string.dialog_document_is_expiring_message),
                        getString(R.string.label_ok)
                    )
                )
            }
            ALTERNATIVE_ROUTE_NEW_SEARCH -> {
                // Passes fixed sample city names and two fixed dates one month apart, with an
                // empty lambda as the last argument, so whatever that callback is meant to handle
                // does nothing in this showroom.
                createDialog(
                    AlternativeRouteDialog.create(
                        "Москва",
                        "Калуга",
                        LocalDate.of(2020, 1, 1),
                        LocalDate.of(2020, 2, 2),
                        {}
                    )
                )
            }
            ASSISTED_TICKETS_PREAUTH -> {
                createDialog(
                    GoofyDialog.create(
                        getString(R.string.assisted_preauth_title),
                        getString(R.string.assisted_tickets_preauth_message),
                        getString(R.string.label_ok)
                    )
                )
            }
            PURCHASE_BROWSER_EXIT_CONFIRM -> {
                // Follows the same four-argument pattern as DOCUMENT_IS_CHANGED_WARNING: a title,
                // null, then two button labels taken from the purchase-browser string resources.
                createDialog(
                    GoofyDialog.create(
                        getString(R.string.purchase_browser_exit_dialog_title),
                        null,
                        getString(R.string.purchase_browser_exit_dialog_close),
                        getString(R.string.purchase_browser_exit_dialog_continue_purchase)
                    )
                )
            }
        }
    }

    /**
     * Each value is the exact text shown in its row and also the key matched in onItemClick.
     * Editing a value changes both at once, but two values must never become equal. The leading
     * number is just part of the label text and no code reads it.
     */
    companion object {
        const val ERROR: String = "1,2,3,4 - Ошибки"
        const val EMPTY_SEARCH: String = "5 - Пустой результат поиска"
        const val INVALID_FILTERS: String = "6 - Неверные фильтры поиска. Ничего не найдено"
        const val GEO_PERMISSIONS: String = "8 - Требуется разрешение на доступ к геолокации"
        const val CAM_PERMISSIONS: String = "9 - Требуется разрешение на доступ к камере"
        const val OLD_SEARCH_RESULTS: String = "10 - Результаты поиска могли устареть"
        const val ONLY_ADULTS_PRICE_CALENDAR: String = "11 - Календарь цен доступен только для взрослых"
        const val ONLY_ECONOM_PRICE_CALENDAR: String = "12 - Календарь цен доступен только для эконом класса"
        const val ONLY_SIMPLE_PRICE_CALENDAR: String = "13 - Календарь цен доступен только для простого поиска"
        const val GOOGLE_NOT_INSTALLED: String = "14 - Не установлено приложение Google"
        const val PROGRESS: String = "16 - Диалог прогресса"
        const val AIRPORT_TYPO: String = "17 - Диалог ошибки в данных авиакомпании"
        const val PASSENGER_REMOVE_CONFIRM: String = "19 - Подтвердить удаление пассажира"
        const val SUBSCRIPTION_REMOVE_CONFIRM: String = "20 - Предупреждение при удалении направления из избранного"
        const val CHANGE_NAME_AND_SURNAME: String = "21 - Вы перепутали поля имени и фамилии поменять их местами?"
        const val RATE: String = "22 - Оценка приложени"
        const val DIRECT_FLIGHTS: String = "24 - Диалог прямых рейсов"
        const val EMAIL_SUGGESTION_DIALOG: String = "25 - диалог подсказки e-mail"
        const val DOCUMENT_IS_CHANGED_WARNING: String = "26 - Изменения будут потеряны. Продолжить?"
        const val DOCUMENT_IS_EXPIRING: String = "27 — Срок действия документа истекает"
        const val ALTERNATIVE_ROUTE_NEW_SEARCH: String = "28 — Новый поиск по альтернативному маршруту"
        const val ASSISTED_TICKETS_PREAUTH: String = "29 — Сообщение о необходимости пройти антифрод проверку на Tickets"
        const val PURCHASE_BROWSER_EXIT_CONFIRM: String = "30 - Предупреждение о выходе из браузера"
    }
}
