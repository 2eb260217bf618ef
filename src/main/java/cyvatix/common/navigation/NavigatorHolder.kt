/*
 * Keeps navigators by tag in memory; pushing an existing tag replaces it, and `pop` removes and
 * returns it.
 */
package cyvatix.common.navigation

class NavigatorHolder {
    private val navigators = HashMap<String, Navigator>()

    fun push(navigator: Navigator, tag: String) {
        navigators[tag] = navigator
    }

    fun pop(tag: String): Navigator? {
        return navigators.remove(tag)
    }

    operator fun contains(tag: String) = tag in navigators
}
