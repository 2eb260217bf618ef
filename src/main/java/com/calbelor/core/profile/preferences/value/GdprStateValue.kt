/*
 * Maps the three GdprState kinds to a string marker. It stores the date or the file id beside the
 * marker, so get can rebuild the matching state.
 */
package com.calbelor.core.profile.preferences.value

import com.calbelor.api.model.GdprState
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import org.threeten.bp.LocalDateTime

/**
 * The state of the personal data report: a marker under key, and the date or the file id under
 * keys derived from it.
 */
internal class GdprStateValue(
    delegate: KeyValueDelegate,
    key: String
) : TypedValue<GdprState>(delegate, key, GdprState.Initial) {

    private val dateKey = "$key.DATE"
    private val fileIdKey = "$key.FILE_ID"

    /**
     * A marker that is missing or unknown reads as Initial.
     */
    override fun get(): GdprState = when (delegate.getString(key, STATE_INITIAL)) {
        STATE_PROGRESS -> GdprState.Progress(LocalDateTime.parse(delegate.getString(dateKey, "")))
        STATE_RESULT -> GdprState.Result(delegate.getString(fileIdKey, ""))
        else -> GdprState.Initial
    }

    override fun set(value: GdprState) {
        when (value) {
            is GdprState.Initial -> delegate.putString(key, STATE_INITIAL)
            is GdprState.Progress -> {
                // The date is written before the marker, so a reader that sees PROGRESS finds the
                // date already in place.
                delegate.putString(dateKey, value.date.toString())
                delegate.putString(key, STATE_PROGRESS)
            }
            is GdprState.Result -> {
                // Setting Initial leaves any old date or file id in place. They are read again
                // only after a later set rewrites them.
                delegate.putString(fileIdKey, value.fileId)
                delegate.putString(key, STATE_RESULT)
            }
        }
    }

    private companion object {
        const val STATE_INITIAL = "INITIAL"
        const val STATE_PROGRESS = "PROGRESS"
        const val STATE_RESULT = "RESULT"
    }
}
