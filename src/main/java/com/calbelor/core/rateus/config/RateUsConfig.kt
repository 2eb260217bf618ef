/*
 * Bundles the rate mode, control type, emoji type and post-rate confirmation flag.
 */
package com.calbelor.core.rateus.config

data class RateUsConfig(
    val rateMode: RateMode,
    val controlType: ControlType,
    val emojiType: EmojiType,
    val confirmAfterRate: Boolean
)
