package cyvatix.common.inappupdates.utils

import com.google.android.play.core.tasks.Task
import io.reactivex.Single

/**
 * Wraps this task in a Single that emits its result or error.
 */
fun <T : Any> Task<T>.toSingle(): Single<T> {
    return Single.create(SingleTaskOnSubscribe(this))
}
