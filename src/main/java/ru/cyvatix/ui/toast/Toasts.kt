/*
 * Shows short Android toasts whose text comes from a string resource, optionally combined with a
 * Throwable. The single `show` method does all the work: it drops the call when there is no usable
 * context, asks `NetworkErrorStringComposer` to build the final message, and displays it. Every
 * other function, including those in the nested objects, is a one-line wrapper that fixes which
 * string resource is passed to `show` and whether a throwable is forwarded. The nested objects
 * only group these wrappers by screen or feature and hold no state, so calls can come in any
 * order.
 */
package ru.cyvatix.ui.toast

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

import ru.cyvatix.base.R
import ru.cyvatix.network.NetworkErrorStringComposer

/**
 * A stateless singleton, so its functions can be called from any screen without creating an
 * instance.
 */
object Toasts {

    /**
     * The result is a side effect only: a `Toast` is shown or nothing happens, and no exception is
     * thrown for a missing context. `throwable` defaults to null so plain informational messages
     * can omit it.
     */
    fun show(
        context: Context?,
        @StringRes stringId: Int,
        throwable: Throwable? = null
    ) {
        // A null context, such as from a fragment that is no longer attached, silently skips the
        // toast instead of failing.
        if (context != null) {
            // The toast is built on the application context rather than the passed one, so the
            // toast does not hold a reference to an Activity or Fragment context.
            val appContext = context.applicationContext
            // `applicationContext` can be null for some contexts, so this second check covers that
            // case and again shows nothing.
            if (appContext != null) {
                // The string id and the optional throwable both go to the composer, which decides
                // the displayed text; a null throwable is passed through unchanged.
                val message = NetworkErrorStringComposer.getErrorMessage(appContext, stringId, throwable)
                // Every message uses `LENGTH_SHORT`; changing it here changes the duration of
                // every toast in this object.
                Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Unlike most error wrappers, this requires a non-null throwable, which is always forwarded
     * with the generic unknown-error string.
     */
    fun showUnknownError(
        context: Context?,
        throwable: Throwable
    ) {
        show(context, R.string.label_error_unknown, throwable)
    }

    fun showRemoveHistoryError(context: Context?) {
        show(context, R.string.history_remove_error)
    }

    fun showNoInternet(context: Context?) {
        show(context, R.string.search_toast_no_internet_connection)
    }

    fun showNoGoogleApp(context: Context?) {
        show(context, R.string.no_google_play_app)
    }

    fun showAutofillAlert(context: Context?) {
        show(context, R.string.autofill_alert)
    }

    fun showMrzRecognitionError(context: Context?) {
        show(context, R.string.mrz_error)
    }

    fun showDepartDateAfterReturnError(context: Context?) {
        show(context, R.string.depart_after_return)
    }

    fun showTicketNotFound(context: Context?) {
        show(context, R.string.ticket_not_found)
    }

    fun showNoShareApps(context: Context?) {
        show(context, R.string.share_apps_not_available)
    }

    fun showNoMailApp(context: Context?) {
        show(context, R.string.no_mail_app)
    }

    fun showNoCallApp(context: Context?) {
        show(context, R.string.no_call_app)
    }

    fun showCameraPermissionNotGranted(context: Context?) {
        show(context, R.string.text_camera_permissions_denied)
    }

    fun showErrorLoading(context: Context?, throwable: Throwable?) {
        show(context, R.string.airports_picker_label_loading_error, throwable)
    }

    /**
     * Uses the same generic string as `showUnknownError`, but accepts a nullable throwable, so
     * callers without an exception can use it.
     */
    fun showSearchPlacesError(context: Context?, throwable: Throwable?) {
        show(context, R.string.label_error_unknown, throwable)
    }

    /**
     * Same generic unknown-error string as the two wrappers above, but no throwable is passed, so
     * the message comes from the resource alone.
     */
    fun showAssistedLoadingError(context: Context?) {
        show(context, R.string.label_error_unknown)
    }

    fun showToastIatasTheSame(context: Context?) {
        show(context, R.string.search_toast_destinations_equality)
    }

    /**
     * Search-related messages; `showTicketsDatesPassed` here uses a different string from the
     * same-named function in `Subscriptions`, so callers must pick the right object.
     */
    object Search {
        fun showSearchDatesPassed(context: Context?) {
            show(context, R.string.favorites_toast_searching_passed_dates)
        }

        fun showSubscriptionNotAvailableForBusinessClass(context: Context?) {
            show(context, R.string.toast_error_subscribing_not_available_for_business_class)
        }

        fun showTicketsDatesPassed(context: Context?) {
            show(context, R.string.toast_search_dates_passed)
        }

        fun showAgencyAdapterServerError(context: Context?) {
            show(context, R.string.toast_server_error)
        }

        fun showInfantsNumberExceeded(context: Context?) {
            show(context, R.string.search_toast_infants_regulations)
        }
    }

    /**
     * Passenger form messages. The add and remove errors require a throwable, and the rest are
     * validation hints, with separate wrappers for the empty and incorrect first, last and second
     * name fields.
     */
    object Passenger {
        fun showPassengerRemovedError(context: Context?, throwable: Throwable) {
            show(context, R.string.remove_passenger_error, throwable)
        }

        fun showPassengerAddedSuccessfully(context: Context?) {
            show(context, R.string.new_passenger_created)
        }

        fun showPassengerAddedError(context: Context?, throwable: Throwable) {
            show(context, R.string.create_new_passenger_error, throwable)
        }

        fun showPassengersSelectDocument(context: Context?) {
            show(context, R.string.select_document_type)
        }

        fun showIncorrectDate(context: Context?) {
            show(context, R.string.incorrect_date)
        }

        fun showFirstNameIncorrect(context: Context?) {
            show(context, R.string.incorrect_name)
        }

        fun showLastNameIncorrect(context: Context?) {
            show(context, R.string.incorrect_surname)
        }

        fun showSecondNameIncorrect(context: Context?) {
            show(context, R.string.incorrect_second_name)
        }

        fun showFirstNameEmpty(context: Context?) {
            show(context, R.string.empty_name)
        }

        fun showLastNameEmpty(context: Context?) {
            show(context, R.string.empty_surname)
        }

        fun showSecondNameEmpty(context: Context?) {
            show(context, R.string.empty_second_name)
        }

        fun showSetSex(context: Context?) {
            show(context, R.string.set_sex)
        }
    }

    /**
     * Favourites and subscription messages. Error wrappers here mostly require a non-null
     * throwable; `showError` is the exception and accepts null.
     */
    object Subscriptions {
        fun showToggleNotificationError(context: Context?, throwable: Throwable) {
            show(context, R.string.toggle_notif_error, throwable)
        }

        fun showRemovingError(context: Context?, throwable: Throwable) {
            show(context, R.string.toast_faves_remove_error, throwable)
        }

        fun showTicketAddedError(context: Context?, throwable: Throwable) {
            show(context, R.string.toast_faves_add_error, throwable)
        }

        fun showTicketAddedSuccessfully(context: Context?) {
            show(context, R.string.favorites_toast_added_to_favorites)
        }

        fun showTicketsDatesPassed(context: Context?) {
            show(context, R.string.favorites_toast_date_passed)
        }

        fun showTicketRemovedSuccessfully(context: Context?) {
            show(context, R.string.favorites_toast_removed_from_favourites)
        }

        fun showDirectionRemoved(context: Context?) {
            show(context, R.string.toast_subscription_removed)
        }

        fun showDirectionAdded(context: Context?) {
            show(context, R.string.toast_subscription_added)
        }

        /**
         * Same name as `Discover.showLoadingError`, but it shows a different string, so which
         * object the call goes through matters.
         */
        fun showLoadingError(context: Context?, throwable: Throwable) {
            show(context, R.string.directions_loading_error, throwable)
        }

        fun showTicketsLoadingError(context: Context?, throwable: Throwable) {
            show(context, R.string.ticket_subscriptions_loading_error, throwable)
        }

        fun showTicketsDisappeared(context: Context?) {
            show(context, R.string.favorites_toast_ticket_missed)
        }

        fun showTicketsUpdating(context: Context?) {
            show(context, R.string.favorites_toast_prices_updating)
        }

        fun showDirectionDatePassed(context: Context?) {
            show(context, R.string.direction_date_passed)
        }

        fun showAnotherDirectionUpdating(context: Context?) {
            show(context, R.string.another_direction_is_updationg)
        }

        /**
         * Shares `toast_subscription_error` with `Discover.showGeneralError`; editing that
         * resource changes both messages.
         */
        fun showError(context: Context?, throwable: Throwable?) {
            show(context, R.string.toast_subscription_error, throwable)
        }

        fun showTicketUpdateError(context: Context?, throwable: Throwable) {
            show(context, R.string.fav_updating_error, throwable)
        }
    }

    object Ticket {
        fun showTicketOutdated(context: Context?) {
            show(context, R.string.ticket_dates_passed)
        }
    }

    object Hotels {
        fun showHotelsSearchStartError(context: Context?) {
            show(context, R.string.hotels_search_start_error)
        }
    }

    object PriceMap {
        fun showPermissionFailed(context: Context?) {
            show(context, R.string.geolocation_permission_failed_message)
        }

        fun showGeolocationFailed(context: Context?) {
            show(context, R.string.nearest_places_loading_error)
        }
    }

    object Buy {
        fun showThanksForIssue(context: Context?) {
            show(context, R.string.toast_thanks_for_issue)
        }
    }

    object Filters {
        fun showPrevFiltersApplied(context: Context?) {
            show(context, R.string.toast_prev_filter_applied)
        }
    }

    object Login {
        fun showLoginSuccess(context: Context?) {
            show(context, R.string.toast_login_successfull)
        }

        fun showLoginWasCancelled(context: Context?) {
            show(context, R.string.toast_login_was_cancelled)
        }
    }

    /**
     * Messages for journey creation and editing. `showJourneyCreationError` takes a nullable
     * throwable, while `showGeneralError`, `showDirectionsError` and `showLoadingError` require
     * one.
     */
    object Discover {
        fun showJourneyCreationError(context: Context?, throwable: Throwable?) {
            show(context, R.string.journey_creation_error, throwable)
        }

        fun showDuplicateJourneyError(context: Context?) {
            show(context, R.string.journey_creation_error_duplicate)
        }

        fun showDatesError(context: Context?) {
            show(context, R.string.journey_creation_error_dates)
        }

        fun showJourneyCreationDestinationsError(context: Context?) {
            show(context, R.string.journey_creation_error_destinations)
        }

        fun showJourneyCreated(context: Context?) {
            show(context, R.string.journey_created)
        }

        fun showJourneyAdditionalParamsReset(context: Context?) {
            show(context, R.string.toast_edit_journey_budget_reset)
        }

        fun showDestinationsNotSelectedError(context: Context?) {
            show(context, R.string.toast_destination_not_selected)
        }

        fun showJourneyUpdated(context: Context?) {
            show(context, R.string.journey_updated)
        }

        /**
         * Reuses the subscriptions error string rather than a journey-specific one, so its text
         * matches `Subscriptions.showError`.
         */
        fun showGeneralError(context: Context?, throwable: Throwable) {
            show(context, R.string.toast_subscription_error, throwable)
        }

        fun showDirectionsError(context: Context?, throwable: Throwable) {
            show(context, R.string.toast_journey_info_openning_error, throwable)
        }

        fun showFeedbackSent(context: Context?) {
            show(context, R.string.text_feedback_sent)
        }

        /**
         * Forwards the throwable with `connect_error`, so the composer can build the
         * connection-failure message from the exception.
         */
        fun showLoadingError(context: Context?, throwable: Throwable) {
            show(context, R.string.connect_error, throwable)
        }

        fun showNoSelectedDestinations(context: Context?) {
            show(context, R.string.no_selected_destinations_error)
        }
    }
}
