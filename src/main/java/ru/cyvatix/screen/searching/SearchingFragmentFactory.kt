/*
 * Chooses the searching screen fragment by build type: SDK builds get SimpleSearchingFragment, and
 * every other build gets SearchingFragment.
 */
package ru.cyvatix.screen.searching

import androidx.fragment.app.Fragment
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.di.AppComponent

object SearchingFragmentFactory {
    fun createFragment(): Fragment =
        if (AppComponent.get().appBuildInfo().appType == BuildInfo.AppType.SDK) {
            SimpleSearchingFragment()
        } else {
            SearchingFragment()
        }
}
