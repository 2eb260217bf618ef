package cyvatix.common.navigation.backstack

import cyvatix.common.navigation.Tab

/**
 * One back stack per tab, plus the order in which entries were pushed across all tabs, so back can
 * leave an exhausted tab for the tab visited before it.
 */
class TabBackStackManager {

    private val backStacks = LinkedHashMap<Tab, BackStack>()

    /**
     * Tabs in push order, one element per pushed entry still held.
     */
    private val pushOrder = ArrayList<Tab>()

    fun push(tab: Tab, entry: BackStackEntry) {
        backStacks.getOrPut(tab) { BackStack() }.push(entry)
        // One element per push keeps pushOrder in step with the total number of held entries.
        pushOrder.add(tab)
    }

    /**
     * The last entry of the tab, removed from its stack; null when the tab has none.
     */
    fun pop(tab: Tab): BackStackEntry? {
        // An empty or unknown tab returns null before pushOrder is touched.
        val stack = backStacks[tab]?.takeUnless { it.empty() } ?: return null
        // Removes the tab's latest occurrence, matching the entry popped from the top. Pushes A,
        // B, A, then pop(A), leave A, B.
        pushOrder.removeAt(pushOrder.lastIndexOf(tab))
        return stack.pop()
    }

    /**
     * The entry pushed last on any tab, with its tab; null when all stacks are empty.
     */
    fun pop(): Pair<Tab, BackStackEntry>? {
        val tab = pushOrder.lastOrNull() ?: return null
        val entry = pop(tab) ?: return null
        return tab to entry
    }

    fun empty(tab: Tab): Boolean = backStacks[tab]?.empty() ?: true

    /**
     * This holds only while pushOrder has exactly one element per held entry.
     */
    fun empty(): Boolean = pushOrder.isEmpty()

    fun size(tab: Tab): Int = backStacks[tab]?.size ?: 0

    /**
     * Keeps only the bottom entry of the tab's stack; throws if the stack is empty.
     */
    fun resetToRoot(tab: Tab) {
        val stack = backStacks[tab] ?: throw java.util.EmptyStackException()
        val removed = stack.size - 1
        stack.resetToRoot()
        // A stack of 3 keeps its root, so the 2 latest occurrences of the tab are removed.
        repeat(removed) { pushOrder.removeAt(pushOrder.lastIndexOf(tab)) }
    }

    /**
     * Returns true when the tab had entries.
     */
    fun clear(tab: Tab): Boolean {
        val stack = backStacks.remove(tab) ?: return false
        pushOrder.removeAll { it == tab }
        // A tab with an empty stack returns false.
        return stack.isNotEmpty()
    }

    fun clear() {
        backStacks.clear()
        pushOrder.clear()
    }
}
