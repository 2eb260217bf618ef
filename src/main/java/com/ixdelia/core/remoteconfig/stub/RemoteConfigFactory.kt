package com.ixdelia.core.remoteconfig.stub

import com.ixdelia.core.remoteconfig.RemoteConfig

/**
 * Builds the remote config of builds without the remote config service.
 */
object RemoteConfigFactory {

    /**
     * Returns a new stub each call, so defaults must be set on each instance returned.
     */
    fun remoteConfig(): RemoteConfig = RemoteConfigStub()
}
