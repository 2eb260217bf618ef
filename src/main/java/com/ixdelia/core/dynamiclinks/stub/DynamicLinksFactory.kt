package com.ixdelia.core.dynamiclinks.stub

import com.ixdelia.core.dynamiclinks.DynamicLinks

/**
 * Builds the dynamic links of builds without the dynamic links service.
 */
object DynamicLinksFactory {

    /**
     * Returns a new stub on every call. No instance is kept.
     */
    fun dynamicLinks(): DynamicLinks = DynamicLinksStub()
}
