package ru.cyvatix.launch_features

import androidx.annotation.StringRes

import ru.cyvatix.base.R

/**
 * The launch intent can't be turned into a screen; messageRes is the text to show the user.
 */
class BadLaunchException(
    message: String,
    @StringRes val messageRes: Int,
    cause: Throwable? = null
) : Exception(message, cause) {

    /**
     * Rewraps a failure with more context; the text shown stays the cause's when it is a launch
     * error itself.
     */
    constructor(message: String, cause: Throwable) :
        this(message, (cause as? BadLaunchException)?.messageRes ?: R.string.bad_launch_error, cause)
}
