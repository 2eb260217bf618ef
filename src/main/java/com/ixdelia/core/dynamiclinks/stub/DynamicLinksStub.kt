package com.ixdelia.core.dynamiclinks.stub

import android.content.Intent
import android.net.Uri
import com.ixdelia.core.dynamiclinks.DynamicLinks
import io.reactivex.Single

/**
 * Stand-in for builds without the dynamic links service: no intent is ever resolved to a dynamic
 * link, so parse never emits.
 */
class DynamicLinksStub : DynamicLinks {

    /**
     * Single.never gives subscribers no success and no error. Any timeout is up to the caller.
     */
    override fun parse(intent: Intent): Single<Uri> = Single.never()
}
