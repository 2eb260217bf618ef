package ru.cyvatix.screen.searchform;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.FlightsJobsTestApp;
import testsupport.ScreenHost;

/**
 * The flight search form opened with a start page (as the agencies and ticket screens reopen it for
 * a complex route) shows that page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class SearchFormFragmentTest {

    @Test
    public void theFormOpenedOnTheComplexRoutePageShowsThatPage() {
        Application app = RuntimeEnvironment.getApplication();
        SearchFormFragment form = SearchFormFragment.Companion.newInstance(true, SearchParams.TYPE_OPEN_JAW);
        ScreenHost.show(FlightsJobsTestApp.component(app), form);

        assertEquals(View.VISIBLE, form.requireView().findViewById(R.id.openJawSearchView).getVisibility());
        assertEquals(View.GONE, form.requireView().findViewById(R.id.simpleSearchView).getVisibility());
    }
}
