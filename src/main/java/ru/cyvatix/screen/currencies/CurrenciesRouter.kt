package ru.cyvatix.screen.currencies

import javax.inject.Inject
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/**
 * Navigation of the currency picker: it only ever closes itself, via the activity router's back.
 */
class CurrenciesRouter @Inject constructor(
    activityProvider: BaseActivityProvider
) : BaseActivityRouter(activityProvider)
