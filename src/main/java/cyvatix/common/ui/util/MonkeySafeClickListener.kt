/*
 * Click listener base that drops clicks arriving within 300 ms of the last delivered one and
 * forwards the rest to onSafeClick.
 */
package cyvatix.common.ui.util

import android.view.View
import java.util.concurrent.TimeUnit

abstract class MonkeySafeClickListener : View.OnClickListener {

    private val doubleClickPreventer = DoubleClickPreventer(300L, TimeUnit.MILLISECONDS)

    override fun onClick(v: View) {
        if (doubleClickPreventer.preventDoubleClick()) {
            return
        }
        onSafeClick(v)
    }

    protected abstract fun onSafeClick(v: View)
}
