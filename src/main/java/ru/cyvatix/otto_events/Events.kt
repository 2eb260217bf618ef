package ru.cyvatix.otto_events

import java.util.Date

import ru.cyvatix.db.objects.PersonalInfo

// Otto bus events of the flights part (posted through ru.cyvatix.BusProvider). Fields are
// @JvmField, as Java subscribers read them directly.

/** The "add document" button of the documents list was clicked. */
class NewDocumentCreateEvent

/** The price calendar is to be shown; source names where it was opened from. */
class PriceCalendarShowEvent(@JvmField val source: String)

/** The user asked to subscribe to the searched direction from the given place of the screen. */
class DirectionSubscribeEvent(@JvmField val subscriptionSource: String)

/** The empty view's button was clicked; iata is the place it suggests (may be null). */
class EmptyViewButtonClickedEvent(@JvmField val iata: String?)

/** The filters screen is to be opened. */
class FiltersOpenEvent

/** A passenger document was created and saved. */
class PassengerCreatedEvent

/** A passenger document is to be removed, after a warning when showAlert is set. */
class PassengerRemoveEvent(@JvmField val passengerId: Int, @JvmField val showAlert: Boolean)

/** The "change dates" suggestion of the results was clicked. */
object ChangeDatesClickEvent

/** The "change filters" suggestion of the results was clicked. */
object ChangeFiltersClickEvent

/** A city of the country selector was clicked. */
class CityClickedEvent(@JvmField val iata: String?)

/** The airport selector screens are to be closed. */
class CloseSelectAirportScreenEvent

/** A saved document was clicked. */
class DocumentClickedEvent(@JvmField val passengerId: Int)

/** The placeholder document (shown before any is saved) was clicked. */
class FakeDocumentClickedEvent

/** The placeholder document is to be removed. */
class FakePassengerRemoveEvent

/** The device went online or offline. */
class InternetAvailabilityChangedEvent(@JvmField val internetAvailable: Boolean)

/** The header of the metropolitan-area results was clicked. */
class MetropolyHeaderClickedEvent

/** A search finished without results. */
class NoResultsEvent

/** A train ticket shown among the results was clicked. */
class SapsanTrainTicketClickedEvent(@JvmField val ticketHash: String)

/**
 * A search failed: errorCode is the app's code for the failure, responseCode the HTTP status.
 */
class SearchErrorEvent(
    @JvmField val errorCode: Int,
    @JvmField val responseCode: Int,
    @JvmField val searchId: String?,
    @JvmField val exception: Throwable?
)

/** A search finished with results. */
class SearchFinishedEvent

/** A search chunk changed how many tickets are found, and the cheapest price. */
class SearchFoundTicketsCountChangedEvent(@JvmField val ticketsCount: Int, @JvmField val minPrice: Long)

/** All documents are to be shown. */
class AllDocumentsShowEvent

/** The departure date field of the calendar was clicked. */
class CalendarDepartDateClickedEvent

/** The return date field of the calendar was clicked. */
class CalendarReturnDateClickedEvent

/** The return date was switched on or off in the calendar. */
class CalendarReturnDateEnabledClickedEvent(@JvmField val enabled: Boolean)

/** The calendar needs the prices of the month of the given date. */
class MonthPricesLoadEvent(@JvmField val date: Date)

/** Reading the document's machine-readable zone failed. */
class MrzRecognitionErrorEvent

/** The document's machine-readable zone was read into a document draft. */
class MrzRecognitionSuccessEvent(@JvmField val personalInfoBuilder: PersonalInfo.Builder)

/** A sale-up offer of the ticket was clicked. */
class SaleUpItemClickedEvent(@JvmField val proposalId: String)

/** The settings are to be shown. */
class SettingsShowEvent

/** The filters' reset button was clicked. */
class FiltersResetClickedEvent
