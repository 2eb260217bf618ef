/*
 * Resolves the optional title and subtitle string resources to text and opens a new LoginFragment
 * in a modal bottom sheet through AppRouter.
 */
package ru.cyvatix.screen.auth

import androidx.annotation.StringRes

import cyvatix.common.navigation.AppRouter

import javax.inject.Inject

import ru.cyvatix.source.DeviceDataProvider

class AuthRouter @Inject constructor(
    private val appRouter: AppRouter,
    private val deviceDataProvider: DeviceDataProvider
) {

    fun openAuthScreen(
        referringScreen: String,
        @StringRes titleRes: Int? = null,
        @StringRes subtitleRes: Int? = null
    ) {
        // A null resource id stays null, so LoginFragment falls back to its default title or
        // subtitle for that field.
        val title = titleRes?.let { deviceDataProvider.resources.getString(it) }
        val subtitle = subtitleRes?.let { deviceDataProvider.resources.getString(it) }
        appRouter.openModalBottomSheet(
            fragment = LoginFragment.create(
                referringScreen = referringScreen,
                title = title,
                subtitle = subtitle
            )
        )
    }
}
