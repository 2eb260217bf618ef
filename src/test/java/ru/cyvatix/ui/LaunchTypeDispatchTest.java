/*
 * Checks how MainActivity's launch delegate handles incoming intents, using a test graph whose
 * component exposes the search storage, the repository, the manager and the reported events. A
 * view link fills the stored simple search without starting it. The last-search action saves
 * nothing but starts the saved search. A link to a place the places database doesn't know stores
 * nothing and reports nothing. Each launch is reported as an AppLaunch event, with parameters kept
 * in step with the events list. The last test drives a BottomBar on its own and checks the state
 * of the tab titles once their animations finish.
 */
package ru.cyvatix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import cyvatix.common.statistics.api.StatisticsEvent;
import cyvatix.common.statistics.api.StatisticsParam;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.base.R;
import ru.cyvatix.core.search.CyvatixSearchStatus;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.navigation.AppInfoTab;
import ru.cyvatix.navigation.BottomBar;
import ru.cyvatix.navigation.ProfileTab;
import ru.cyvatix.navigation.SearchTab;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * Route an incoming intent: MainActivity's launch delegate, injected from the flights graph,
 * picks the launch type of the intent and dispatches it. A /search link (start_search=false) fills
 * the search form (on a German device too), a "last search" shortcut starts the last search
 * again, and a link naming an unknown place falls back without a launch report. Each launch is reported with its method. A
 * launch that opens a tab the bottom bar doesn't hold (type 1: the profile) leaves the bar working.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchTypeDispatchTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FlightsJobsTestApp.Graph graph;
    private LaunchTypeHandlerDelegate delegate;

    @Before
    public void setUp() throws Exception {
        // the places the links name come with the app (its prebuilt places database)
        graph = new FlightsJobsTestApp.Graph(app, Collections.emptyMap());
        // buildActivity(...).get() gives an activity with no lifecycle calls run. The delegate
        // only needs the instance.
        delegate = new LaunchTypeHandlerDelegate(Robolectric.buildActivity(MainActivity.class).get());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void searchLinkFillsTheSearchFormAndIsReportedAsALink() {
        // The path carries origin, day and month, and destination. The query keeps the search from
        // starting.
        String link = "https://www.flights.example/search/MOW2001LED1?start_search=false";

        delegate.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        // Simple search parameters are read back from storage under the key "test".
        Segment segment = graph.component.searchParamsStorage().getSimpleSearchParams("test").getSegments().get(0);
        assertEquals("MOW", segment.getOrigin());
        assertEquals("LED", segment.getDestination());
        // Only the month and day are checked, because the link carries no year.
        assertTrue(segment.getDate(), segment.getDate().endsWith("-01-20"));
        // With start_search=false the form is filled but no search runs, so the status is anything
        // but SEARCHING.
        assertNotEquals(CyvatixSearchStatus.SEARCHING, graph.component.searchManager().getSearchStatus());
        // a link launch is also reported as a referral deeplink
        assertEquals(List.of(StatisticsEvent.AppLaunch.INSTANCE, StatisticsEvent.DeeplinkOpen.INSTANCE), graph.events);
        assertEquals("url schema", launchReport().get(StatisticsParam.LaunchMethod.INSTANCE));
        assertEquals(link, launchReport().get(StatisticsParam.Link.INSTANCE));
    }

    @Test
    public void lastSearchShortcutStartsTheLastSearch() {
        SearchParams last = new SearchParams.Builder().addSegment("MOW", "AER", "2027-02-10").build();
        // The saved parameters are what the last-search action uses.
        graph.component.searchParamsStorage().saveSimpleSearchParams(last, true);

        delegate.onNewIntent(new Intent("ru.cyvatix.action.LAST_SEARCH"));

        // The started search's parameters are read from the repository, not from storage, which
        // shows the action passed them on.
        SearchParams started = graph.component.searchParamsRepository().getSearchParams();
        assertEquals("AER", started.getSegments().get(0).getDestination());
        assertEquals("2027-02-10", started.getSegments().get(0).getDate());
        // started: no engine answers here, and with no static IP for its host the search may have
        // failed already
        assertNotEquals(CyvatixSearchStatus.IDLE, graph.component.searchManager().getSearchStatus());
        assertEquals("organic", launchReport().get(StatisticsParam.LaunchMethod.INSTANCE));
        // The search is stopped so it does not outlive the test.
        graph.component.searchManager().stopSearch();
    }

    @Test
    public void linkToAnUnknownPlaceFallsBackUnreported() {
        delegate.onNewIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.flights.example/search/MOW2001XXX1?start_search=false")));

        assertTrue(graph.events.isEmpty());
        String origin = graph.component.searchParamsStorage().getSimpleSearchParams("test").getSegments().get(0).getOrigin();
        // The stored form keeps an empty or null origin, so nothing from the link was written.
        assertTrue(origin, origin == null || origin.isEmpty());
    }

    @Test
    public void tabOutsideTheBottomBarLeavesTheBarWorking() {
        BottomBar bar = new BottomBar(Robolectric.buildActivity(MainActivity.class).get());
        // The bar holds only the search and app-info tabs, so the profile tab has no view in it.
        bar.setUpTabs(List.of(SearchTab.INSTANCE, AppInfoTab.INSTANCE));

        // MainActivity's navigation events select each opened tab in the bar: one it doesn't hold
        // is passed over, and the next tab is still selected
        bar.selectTab(ProfileTab.INSTANCE);
        bar.selectTab(AppInfoTab.INSTANCE);
        bar.selectTab(SearchTab.INSTANCE);
        // One second of main-looper time lets the title alpha animations of the selected tabs
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the selected tab shows its title; the tab selected before hides its title again
        assertEquals(1f, bar.findViewById(SearchTab.INSTANCE.getId()).findViewById(R.id.tvTitle).getAlpha(), 0f);
        assertEquals(0f, bar.findViewById(AppInfoTab.INSTANCE.getId()).findViewById(R.id.tvTitle).getAlpha(), 0f);
    }

    /** The parameters of the AppLaunch event (the search started by a launch reports first). */
    private Map<StatisticsParam, Object> launchReport() {
        // eventParams lines up with events by position, so the index of AppLaunch selects that
        // event's parameters.
        return graph.eventParams.get(graph.events.indexOf(StatisticsEvent.AppLaunch.INSTANCE));
    }
}
