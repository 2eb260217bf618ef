/*
 * Supplies the Application that RateUsPreferencesImpl opens its SharedPreferences with.
 */
package com.calbelor.core.rateus.di

import android.app.Application

interface CoreRateUsDependencies {
    fun application(): Application
}
