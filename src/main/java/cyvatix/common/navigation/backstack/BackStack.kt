/*
 * Stack of back-stack entries; resetToRoot pops down to the bottom entry and throws if empty.
 */
package cyvatix.common.navigation.backstack

import java.util.EmptyStackException
import java.util.Stack

open class BackStack : Stack<BackStackEntry>() {
    fun resetToRoot() {
        if (empty()) throw EmptyStackException()
        while (size != 1) {
            pop()
        }
    }
}
