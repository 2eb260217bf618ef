package ru.cyvatix.ui.dialogs.settings

import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import javax.inject.Inject

/**
 * Router of the permission settings dialog: it opens the app's page of the system settings
 * ([openSystemSettings]).
 */
class SettingsDialogRouter @Inject constructor(
    activityProvider: BaseActivityProvider
) : BaseActivityRouter(activityProvider)
