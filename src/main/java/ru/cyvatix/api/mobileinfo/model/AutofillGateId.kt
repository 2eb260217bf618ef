package ru.cyvatix.api.mobileinfo.model

/**
 * The id of a gate whose purchase forms the app can fill in for the user.
 */
typealias AutofillGateId = String
