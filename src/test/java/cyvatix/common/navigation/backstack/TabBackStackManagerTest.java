/*
 * Exercises the per-tab back stack with tabs and entries made by two helpers. Entries are compared
 * by identity, so each call to entry gives a distinct object. The tests cover last-in first-out
 * popping within a tab, popping across tabs in overall push order, and the two ways to shrink a
 * tab's stack.
 */
package cyvatix.common.navigation.backstack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cyvatix.common.navigation.Tab;
import kotlin.Pair;
import org.junit.Test;

public class TabBackStackManagerTest {

    /**
     * The empty braces make an anonymous subclass. The id is the tag's hashCode and the root name
     * is the tag prefixed with Root, for example Rootsearch.
     */
    private static Tab tab(String tag) {
        return new Tab(tag.hashCode(), tag, "Root" + tag, new String[0]) {
        };
    }

    private static BackStackEntry entry() {
        return new BackStackEntry(Object.class, null, null, null);
    }

    @Test
    public void popsEntriesOfATabInReverseOrder() {
        TabBackStackManager manager = new TabBackStackManager();
        Tab search = tab("search");
        BackStackEntry first = entry();
        BackStackEntry second = entry();
        manager.push(search, first);
        manager.push(search, second);

        assertEquals(2, manager.size(search));
        assertSame(second, manager.pop(search));
        assertSame(first, manager.pop(search));
        // Popping a tab whose stack is empty gives null rather than throwing.
        assertNull(manager.pop(search));
        assertTrue(manager.empty(search));
        assertTrue(manager.empty());
    }

    @Test
    public void popWithoutTabTakesTheLastPushedEntryOfAnyTab() {
        TabBackStackManager manager = new TabBackStackManager();
        Tab search = tab("search");
        Tab profile = tab("profile");
        BackStackEntry searchEntry = entry();
        BackStackEntry profileEntry = entry();
        manager.push(search, searchEntry);
        manager.push(profile, profileEntry);

        // With no tab given, pop returns the entry pushed last across all tabs, paired with its
        // tab.
        Pair<Tab, BackStackEntry> last = manager.pop();
        assertSame(profile, last.getFirst());
        assertSame(profileEntry, last.getSecond());
        Pair<Tab, BackStackEntry> previous = manager.pop();
        assertSame(search, previous.getFirst());
        assertNull(manager.pop());
    }

    @Test
    public void resetToRootKeepsTheBottomEntryAndClearDropsTheTab() {
        TabBackStackManager manager = new TabBackStackManager();
        Tab search = tab("search");
        Tab profile = tab("profile");
        BackStackEntry root = entry();
        manager.push(search, root);
        manager.push(profile, entry());
        manager.push(search, entry());
        manager.push(search, entry());

        // The profile push between the search pushes does not count toward search, so the three
        // search entries shrink to the first one pushed.
        manager.resetToRoot(search);
        assertEquals(1, manager.size(search));
        assertSame(root, manager.pop(search));

        // clear reports whether the tab had entries: true the first time, false once they are
        // gone. With search also popped to empty, no tab is left.
        assertTrue(manager.clear(profile));
        assertFalse(manager.clear(profile));
        assertTrue(manager.empty());
    }
}
