/*
 * Holds a restriction flag that starts false, switches to true on restrict() and is replayed to
 * each new observer.
 */
package ru.cyvatix.api

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class AppAccessRepository {
    private val appRestricted = BehaviorRelay.createDefault(false)

    fun restrict() {
        appRestricted.accept(true)
    }

    fun observe(): Observable<Boolean> {
        return appRestricted
    }

    fun isAppRestricted(): Boolean {
        return appRestricted.value ?: false
    }
}
