/*
 * A BehaviorSubject that starts with an empty list holds the current selection. Setting a
 * selection or clearing it pushes a new list, the getter reads the latest list, and new observers
 * get the latest list at once.
 */
package ru.cyvatix.repositories.passengers

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.db.objects.PersonalInfo

/** Holds the passengers (documents) the user picked for autofill during a purchase. */
@Singleton
class SelectedPassengersRepository @Inject constructor() {

    private val selected = BehaviorSubject.createDefault<List<PersonalInfo>>(emptyList())

    /**
     * toList copies the list, so later changes to the caller's list leave the held selection as it
     * was.
     */
    fun setPassengersSelected(passengers: List<PersonalInfo>) = selected.onNext(passengers.toList())

    fun getSelectedPassengers(): List<PersonalInfo> = selected.value ?: emptyList()

    fun selectedPassengersObservable(): Observable<List<PersonalInfo>> = selected.hide()

    fun clear() = selected.onNext(emptyList())
}
