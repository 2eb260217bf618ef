package com.calbelor.ui.screen.hotel.sharing

/**
 * The apps that show the sharing card image well; the custom sharing sheet is offered only when
 * one of them is installed.
 */
object SharingData {

    /**
     * Android package names. A sharing target not in this set does not count toward offering the
     * custom sheet.
     */
    val APPROVED_APPS: Set<String> = setOf(
        "com.whatsapp",
        "org.telegram.messenger",
        "com.facebook.orca",
        "com.viber.voip",
        "com.vkontakte.android",
        "com.instagram.android",
        "com.twitter.android",
        "com.google.android.gm",
        "com.skype.raider"
    )
}
