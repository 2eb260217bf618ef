package com.calbelor.core.rateus.config

import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.ixdelia.utils.BuildInfo

/**
 * The hotels app asks with star buttons, and sends a low rating to support; an app that hosts
 * the hotels (the SDK) does its own rating, so there it is off.
 */
object RateUsConfigFactory {

    /**
     * Instant builds are off whatever their app type. Every other non-SDK build gets SMART.
     */
    fun create(buildInfo: BuildInfo, remoteConfigRepository: HlRemoteConfigRepository): RateUsConfig =
        RateUsConfig(
            rateMode = if (buildInfo.appType == BuildInfo.AppType.SDK || buildInfo.isInstant) RateMode.OFF else RateMode.SMART,
            controlType = ControlType.BUTTONS,
            emojiType = EmojiType.STARS,
            confirmAfterRate = true
        )
}
