/*
 * Contract for fragments whose state is captured and handed back as an opaque snapshot.
 */
package cyvatix.common.navigation

interface SavableFragment {

    /**
     * Both navigators store this result under the fragment's class name and pass it back through
     * setInitialSnapshot, with null when nothing was saved.
     */
    fun takeSnapshot(): Any?

    fun setInitialSnapshot(snapshot: Any?)
}
