/*
 * Legacy statistics bridge that listens on the Otto event bus and forwards two event types to the
 * StatisticsTracker. Each becomes a named event carrying one custom parameter. init must run
 * before any event is tracked: it sets the tracker's user id from the stored token and only then
 * registers this object. Until that registration, the handlers are not invoked.
 */
package ru.cyvatix.statistics;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsEvent;
import cyvatix.common.statistics.api.StatisticsParam;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import ru.cyvatix.BusProvider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.otto_events.stats.StatsGeneralErrorEvent;
import ru.cyvatix.otto_events.stats.StatsSendTicketViaEvent;

@Deprecated
public class CyvatixStatistics implements LegacyStatistics {

	public final UserIdentificationPrefs userIdentificationPrefs;
	public final StatisticsTracker statisticsTracker;

	/**
	 * Public and mutable; it defaults to the shared bus instance and is the bus that init
	 * registers with, so replace it only before init.
	 */
	public BusProvider eventBus = BusProvider.getInstance();

	public CyvatixStatistics(UserIdentificationPrefs userIdentificationPrefs, StatisticsTracker statisticsTracker) {
		this.userIdentificationPrefs = userIdentificationPrefs;
		this.statisticsTracker = statisticsTracker;
	}

	@Override
	public void init(Application application) {
		statisticsTracker.setUserId(userIdentificationPrefs.getToken());
		eventBus.register(this);
	}

	@Subscribe
	public void onGeneralErrorEvent(StatsGeneralErrorEvent event){
		final Map<StatisticsParam, Object> params = new HashMap<>();
		params.put(new StatisticsParam.CustomParam("Error type"), event.errorType);

		statisticsTracker.trackEvent(StatisticsEvent.ErrorGeneral.INSTANCE, params);
	}

	@Subscribe
	public void onSendTicketViaEvent(StatsSendTicketViaEvent event) {
		final Map<StatisticsParam, Object> params = new HashMap<>();
		params.put(new StatisticsParam.CustomParam("Referring Screen"), event.referringScreen);

		statisticsTracker.trackEvent(StatisticsEvent.TicketShare.INSTANCE, params);
	}
}
