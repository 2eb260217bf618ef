package ru.cyvatix.screen.common

/**
 * A screen shown as an overlay; MainActivity tells the top overlay when it is opened or closed.
 */
interface OverlayListener {

    fun onOverlayOpened()

    fun onOverlayClosed()
}
