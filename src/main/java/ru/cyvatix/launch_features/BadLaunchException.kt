package ru.cyvatix.launch_features

import androidx.annotation.StringRes

/**
 * The launch intent can't be turned into a screen; messageRes is the text to show the user.
 */
class BadLaunchException(
    message: String,
    @StringRes val messageRes: Int
) : Exception(message)
