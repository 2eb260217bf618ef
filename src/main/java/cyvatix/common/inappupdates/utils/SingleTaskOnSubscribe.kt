/*
 * Adapts a Play Core task into a SingleOnSubscribe. Each subscription registers its own completion
 * listener on the same task.
 */
package cyvatix.common.inappupdates.utils

import com.google.android.play.core.tasks.Task
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class SingleTaskOnSubscribe<Result : Any>(
    private val task: Task<Result>
) : SingleOnSubscribe<Result> {

    override fun subscribe(emitter: SingleEmitter<Result>) {
        task.addOnCompleteListener(SingleEmitterListener(emitter))
    }
}
