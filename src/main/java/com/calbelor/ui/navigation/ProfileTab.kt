/*
 * Declares the profile tab, whose root fragment is a ProfileFragment created from
 * profileFeatureDependencies each time createRootFragment runs. The context is unused.
 */
package com.calbelor.ui.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import cyvatix.common.navigation.Tab
import com.calbelor.core.R
import com.calbelor.dependencies.profileFeatureDependencies
import com.calbelor.feature.profile.main.ProfileFragment

object ProfileTab : Tab(
    id = R.id.bn_profile,
    tag = "Profile",
    mainRootFragment = ProfileFragment::class.java.name
) {
    override fun createRootFragment(context: Context): Fragment = ProfileFragment.create(profileFeatureDependencies())
}
