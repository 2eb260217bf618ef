/*
 * A closed set of direction-subscription events that also implement AllSubscriptionsEvent, so
 * handlers of that type receive them too; removal reports start, success and error by id.
 */
package ru.cyvatix.otto_events.subscriptions

import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent

sealed class DirectionEvent : AllSubscriptionsEvent {
    data class RemovingStart(val directionId: String) : DirectionEvent()
    data class RemovingSuccess(val directionId: String) : DirectionEvent()
    data class RemovingError(val directionId: String) : DirectionEvent()

    data class Added(val directionDb: DirectionSubscriptionDBModel) : DirectionEvent()

    /**
     * Each subclass passes its own id up, so directionId always equals id.
     */
    sealed class DirectionOptionsChangesEvent(val directionId: String) : DirectionEvent() {
        data class Success(val id: String, val newDirectionDb: DirectionSubscriptionDBModel) :
            DirectionOptionsChangesEvent(id)

        data class Progress(val id: String) : DirectionOptionsChangesEvent(id)
        /**
         * The throwable may be null.
         */
        data class Error(val id: String, val throwable: Throwable?) : DirectionOptionsChangesEvent(id)
    }
}
