/*
 * Implements the profile feature's outward navigation by Kotlin delegation to four screen
 * navigators: auth, developer, rate-us and search starter. The class body is empty, so
 * ProfileFeatureExternalNavigator may require nothing beyond these four interfaces. @Singleton
 * keeps one instance per scoped component.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.navigator.AuthScreenNavigator
import com.calbelor.navigator.DeveloperScreenNavigator
import com.calbelor.navigator.RateUsScreenNavigator
import com.calbelor.navigator.SearchStarterNavigator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ProfileFeatureNavigatorImpl @Inject constructor(
    authScreenNavigator: AuthScreenNavigator,
    developerScreenNavigator: DeveloperScreenNavigator,
    rateUsScreenNavigator: RateUsScreenNavigator,
    searchRestarterNavigator: SearchStarterNavigator
) : ProfileFeatureExternalNavigator,
    AuthScreenNavigator by authScreenNavigator,
    DeveloperScreenNavigator by developerScreenNavigator,
    RateUsScreenNavigator by rateUsScreenNavigator,
    SearchStarterNavigator by searchRestarterNavigator
