package com.calbelor.sdk

/**
 * What the hotels search graph gives to the screens: the search itself, its stored params and
 * the currencies.
 */
interface CalbelorSdkApi {
    /**
     * Each of these is supplied by CalbelorSdkModule.
     */
    fun searchRepository(): SearchRepository
    fun searchPreferences(): SearchPreferences
    fun currencyRepository(): CurrencyRepository
}
