package com.ixdelia.core.dynamiclinks

import android.content.Intent
import android.net.Uri
import io.reactivex.Single

/**
 * Resolves the deep link that a dynamic link carried into the app.
 */
interface DynamicLinks {

    /**
     * Emits the deep link carried by the intent; emits nothing when the intent carries none.
     */
    fun parse(intent: Intent): Single<Uri>
}
