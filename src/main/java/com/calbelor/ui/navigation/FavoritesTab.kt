/*
 * Declares the favorites bottom-navigation tab. Its root fragment is a FavoritesFragment built
 * from favoritesFeatureDependencies on each createRootFragment call. The context argument is
 * ignored.
 */
package com.calbelor.ui.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import cyvatix.common.navigation.Tab
import com.calbelor.core.R
import com.calbelor.dependencies.favoritesFeatureDependencies
import com.calbelor.feature.favorites.FavoritesFragment

object FavoritesTab : Tab(
    id = R.id.bn_favorites,
    tag = "Favorites",
    mainRootFragment = FavoritesFragment::class.java.name
) {
    override fun createRootFragment(context: Context): Fragment = FavoritesFragment.create(favoritesFeatureDependencies())
}
