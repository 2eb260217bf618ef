/*
 * Bridges a Play Core task's completion into an RxJava Single emitter. A successful non-null
 * result goes to onSuccess, and anything else goes to onError with a non-null exception.
 */
package cyvatix.common.inappupdates.utils

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import io.reactivex.SingleEmitter

class SingleEmitterListener<T>(
    private val emitter: SingleEmitter<T>
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        // The null check is needed because RxJava 2 rejects null values in onSuccess.
        if (task.isSuccessful && task.result != null) {
            emitter.onSuccess(task.result)
        } else {
            val exception = if (task.isSuccessful) {
                IllegalStateException("Task result is null")
            } else {
                // Falls back to a new exception so onError never receives null.
                task.exception ?: IllegalStateException("Task failed with no exception")
            }
            emitter.onError(exception)
        }
    }
}
