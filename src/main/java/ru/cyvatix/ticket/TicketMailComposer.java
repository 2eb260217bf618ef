/*
 * Builds the text used to share a found flight offer: an e-mail subject, an e-mail body joined
 * with "<br>" tags, and a short message ending in a link. The constructor captures the proposal,
 * search parameters, airline map, application context and a places repository, and every builder
 * method reads those shared fields instead of taking them as arguments. Most text comes from
 * string resources whose placeholder words, such as ORIGIN, PRICE or TIME, are replaced with
 * values. City names are looked up by IATA code, and the code itself is used when the lookup
 * returns an empty name. Flight times are built from local timestamps and formatted in UTC.
 */
package ru.cyvatix.ticket;

import android.content.Context;
import android.text.format.DateFormat;

import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.kotlin.AppUtilKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import ru.cyvatix.core.R;
import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.ProposalSegment;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.DateUtils;
import ru.cyvatix.utils.PriceUtil;
import ru.cyvatix.utils.StringUtils;

public class TicketMailComposer {

	public Proposal proposal;
	public SearchParams searchParams;
	public Context context;
	/**
	 * Airline data keyed by carrier code; getAirlineName reads it and falls back to the code
	 * itself.
	 */
	public Map<String, AirlineData> airlines;

	public final PlacesRepository placesRepository;

	public TicketMailComposer(Context context,
							  Map<String, AirlineData> airlines,
							  Proposal proposal,
							  SearchParams searchParams) {
		// Only the application context is kept, so the composer holds no reference to the caller's
		// Activity.
		this.context = context.getApplicationContext();
		this.proposal = proposal;
		this.searchParams = searchParams;
		this.airlines = airlines;

		// The repository comes from the global dependency container at construction, so that
		// container must already be set up.
		this.placesRepository = CyvatixDependencies.Companion.get().placesRepository();
	}

	public String getLetterSubject() {
		List<Segment> segments = searchParams.getSegments();

		StringBuilder subject = new StringBuilder()
				.append(context.getString(R.string.ticket_mail_subject_start));

		// Search type 1: every segment is listed separately
		if (searchParams.getType() == SearchParams.TYPE_OPEN_JAW) {
			// Starts empty so the first segment gets no leading comma; two segments give " A-B,
			// C-D" using the resource's wording.
			String splitter = "";
			for (Segment segment : segments) {
				subject.append(splitter).append(" ")
						.append(context.getString(
								R.string.ticket_mail_subject_oneway_directions,
								segment.getOrigin(),
								segment.getDestination()
						));
				splitter = ",";
			}
		} else {
			// A single segment uses the one-way wording; with more segments only the first
			// segment's origin and destination go into the two-way wording.
			if (segments.size() == 1) {
				subject.append(" ")
						.append(context.getString(
								R.string.ticket_mail_subject_oneway_directions,
								segments.get(0).getOrigin(),
								segments.get(0).getDestination()))
						.append(" ");
			} else {
				subject.append(" ")
						.append(context.getString(
								R.string.ticket_mail_subject_twoway_directions,
								segments.get(0).getOrigin(),
								segments.get(0).getDestination()))
						.append(" ");
			}
		}
		// The subject always ends with the resource text, filled with the application's name.
		subject.append(" ").append(context.getString(R.string.ticket_mail_subject_end, AppUtilKt.getAppName(context)));

		return subject.toString();
	}

	public final void checkForInit() {
		if (context == null) {
			throw new RuntimeException("Do not forget to init first, and reset after use!");
		}
	}

	/**
	 * searchTime is in milliseconds because it goes straight to setTimeInMillis, and shareUrl
	 * replaces the URL placeholder; the result is null when searchParams is null.
	 */
	public String getLetterBody(long searchTime, String shareUrl) {
		checkForInit();

		if (searchParams == null) {
			return null;
		}

		List<Segment> segments = searchParams.getSegments();
		StringBuilder body = new StringBuilder().append(context.getString(R.string.ticket_mail_header));

		// Search type 1: every segment is listed separately
		if (searchParams.getType() == SearchParams.TYPE_OPEN_JAW) {
			String splitter = "";
			for (Segment segment : segments) {
				body.append(splitter);
				body.append(getOriginAndDestinationString(
						context.getString(R.string.ticket_mail_oneway),
						segment));
				splitter = ",";
			}
		} else {
			if (segments.size() == 1) {
				body.append(getOriginAndDestinationString(
						context.getString(R.string.ticket_mail_oneway),
						segments.get(0)));

			} else {
				body.append(getOriginAndDestinationString(
						context.getString(R.string.ticket_mail_twoway),
						segments.get(0)));
			}
		}

		// The same Passengers object feeds the passenger text, the price formatting and the
		// per-passenger note below.
		Passengers passengers = searchParams.getPassengers();

		String passengersDetails = StringUtils.getDetailPassengersText(context, passengers);
		body.append(context.getString(R.string.ticket_mail_passengers)
				.replace("PASSENGERS", passengersDetails));


		// Segment i of the search is paired with flight list i of the proposal, so the proposal
		// needs at least as many segments as the search.
		for (int i = 0; i < segments.size(); i++) {
			appendRouteInfo(body, segments.get(i), proposal.getSegmentFlights(i));
		}

		body.append(context.getString(R.string.ticket_mail_price)
				.replace("PRICE", PriceUtil.formatPriceWithCurrency(proposal.getBestPrice(), passengers))
				.replace("AVG_TEXT", getAvgPriceText(passengers))
				.replace("URL", shareUrl));

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(searchTime);

		String dateFormatString;
		// The device's 12/24-hour setting picks the pattern; the trailing Z appends the device
		// zone's offset, such as +0300.
		if (DateFormat.is24HourFormat(context)) {
			dateFormatString = "dd.MM.yyyy, HH:mm Z";
		} else {
			dateFormatString = "dd.MM.yyyy, hh:mm a Z";
		}
		String dateString = new SimpleDateFormat(dateFormatString, Locale.getDefault()).format(calendar.getTime());
		body.append(context.getString(R.string.ticket_mail_search_time).replace("TIME", dateString));

		AppBuildInfo buildInfo = CyvatixDependencies.Companion.get().appBuildInfo();
		// IXDELIA builds use their own set of social links, which has no vk line.
		if (buildInfo.getAppType() == BuildInfo.AppType.IXDELIA) {
			body.append(context.getString(R.string.ticket_mail_social)).append(" ")
					.append("<br>")
					.append(context.getString(R.string.jr_ticket_mail_fb))
					.append("<br>")
					.append(context.getString(R.string.jr_ticket_mail_go))
					.append("<br>")
					.append(context.getString(R.string.jr_ticket_mail_tw))
					.append("<br><br>")
					.append(context.getString(R.string.jr_ticket_mail_about));
		} else {
			body.append(context.getString(R.string.ticket_mail_social)).append(" ")
					.append("<br>")
					.append(context.getString(R.string.ticket_mail_vk))
					.append("<br>")
					.append(context.getString(R.string.ticket_mail_fb))
					.append("<br>")
					.append(context.getString(R.string.ticket_mail_go))
					.append("<br>")
					.append(context.getString(R.string.ticket_mail_tw))
					.append("<br><br>")
					.append(context.getString(R.string.ticket_mail_about));
		}

		return body.toString();
	}

	public final String getAvgPriceText(Passengers passengers) {
		return PriceUtil.needShowAvgPrice(passengers)
				? context.getResources().getString(R.string.price_for_single_passenger)
				: "";
	}

	/**
	 * When the repository returns an empty name the raw code stays, so "MOW" with no known city is
	 * written as "MOW".
	 */
	public final String getOriginAndDestinationString(String baseString, Segment segment) {
		String origin = placesRepository.getCityNameForIataSync(segment.getOrigin());
		String destination = placesRepository.getCityNameForIataSync(segment.getDestination());

		return baseString.replace("ORIGIN", (origin.isEmpty() ? segment.getOrigin() : origin))
				.replace("DESTINATION", (destination.isEmpty() ? segment.getDestination() : destination));
	}

	/**
	 * Appends the direction header, then the total duration from getFlightsDuration, then one
	 * block for each flight in order.
	 */
	public final void appendRouteInfo(StringBuilder body, Segment segment, List<Flight> flights) {
		SimpleDateFormat timeFormat = getTimeFormat();

		String origin = placesRepository.getCityNameForIataSync(segment.getOrigin());
		String destination = placesRepository.getCityNameForIataSync(segment.getDestination());

		body.append(
				context.getString(R.string.ticket_mail_direction).replace("ORIGIN_NAME",
						origin.isEmpty() ? segment.getOrigin() : origin)
						.replace("ORIGIN_IATA", segment.getOrigin())
						.replace("DESTINATION_NAME",
								destination.isEmpty() ? segment.getDestination() : destination)
						.replace("DESTINATION_IATA", segment.getDestination()));

		body.append(context.getString(R.string.ticket_mail_direction_duration)
				.replace("DURATION", StringUtils.getDurationString(context, getFlightsDuration(flights))));

		for (Flight flight : flights) {
			// UTC is used so the wall-clock date stored in the local timestamp is printed
			// unchanged rather than shifted into the device's zone.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
			dateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));

			Calendar departureCalendar = Calendar.getInstance();
			// Flight timestamps are in seconds, so they are multiplied by 1000 before being passed
			// to Calendar.
			departureCalendar.setTimeInMillis(flight.getLocalDepartureTimestamp() * 1000L);

			Calendar arrivalCalendar = Calendar.getInstance();
			arrivalCalendar.setTimeInMillis(flight.getLocalArrivalTimestamp() * 1000L);

			String departure = placesRepository.getCityNameForIataSync(flight.getDeparture());
			String arrival = placesRepository.getCityNameForIataSync(flight.getArrival());

			String flightString = context.getString(R.string.ticket_mail_flight)
					.replace("DEP_DATE", dateFormat.format(departureCalendar.getTime()))
					.replace("DEP_TIME", timeFormat.format(departureCalendar.getTime()))
					.replace("ORIGIN_NAME", departure.isEmpty() ? flight.getDeparture() : departure)
					.replace("ORIGIN_IATA", flight.getDeparture())
					.replace("ARR_TIME", timeFormat.format(arrivalCalendar.getTime()))
					.replace("DESTINATION_NAME", arrival.isEmpty() ? flight.getArrival() : arrival)
					.replace("DESTINATION_IATA", flight.getArrival())
					.replace("DURATION", StringUtils.getDurationString(context, flight.getDuration()))
					.replace("AIRLINE", getAirlineName(airlines, flight.getOperatingCarrier()))
					.replace("FLIGHT", flight.getOperatingCarrier() + "\u2013" + flight.getNumber());

			body.append(flightString);
		}
	}

	/**
	 * Adds every flight's duration, plus the delay of each flight after the first. For durations
	 * 120 and 90 with a second-flight delay of 45, the result is 120 + 90 + 45 = 255. A null list
	 * gives 0.
	 */
	public final int getFlightsDuration(List<Flight> flights) {
		int duration = 0;
		if (flights == null) {
			return duration;
		}
		for (int i = 0; i < flights.size(); i++) {
			Flight flight = flights.get(i);
			duration += flight.getDuration();
			if (i > 0) {
				duration += flight.getDelay();
			}
		}
		return duration;
	}

	/**
	 * Returns the airline's name, or the code itself when the map has no entry for it.
	 */
	public final String getAirlineName(Map<String, AirlineData> airlines, String iataCode) {
		AirlineData airline = airlines.get(iataCode);
		if (airline != null) {
			return airline.getName();
		} else {
			return iataCode;
		}
	}

	public final SimpleDateFormat getTimeFormat() {
		SimpleDateFormat timeFormat = DateUtils.getDefaultTimeFormat(context);
		// UTC matches the date formatter, so local timestamps keep their wall-clock time.
		timeFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));

		return timeFormat;
	}

	/**
	 * Produces one line of the form "ticket [airline] ORIG1 - ORIG2 date1 - date2 sent-at time",
	 * then a newline and the url. Each proposal segment must have at least one flight, because the
	 * first flight of each is read.
	 */
	public String generateMessageStringWithUrl(String url) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM");
		dateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));

		SimpleDateFormat timeFormat = getTimeFormat();

		StringBuilder subjectBuilder = new StringBuilder();
		subjectBuilder.append(context.getString(R.string.ticket));

		// The airline lookup runs only when the map is non-empty. If the validating carrier is
		// missing from a non-empty map, the carrier code itself is used.
		if (!airlines.isEmpty()) {
			subjectBuilder.append(" ").append(getAirlineName(airlines, proposal.getValidatingCarrier()));
		}

		// Each segment contributes the departure code of its first flight, separated by the dash
		// resource.
		for (int i = 0; i < proposal.getSegments().size(); i++) {
			if (i != 0) {
				subjectBuilder.append(context.getString(R.string.symbol_dash));
			}
			subjectBuilder.append(" ")
					.append(proposal.getSegments().get(i).getFlights().get(0).getDeparture())
					.append(" ");
		}

		for (int i = 0; i < proposal.getSegments().size(); i++) {
			if (i != 0) {
				subjectBuilder.append(context.getString(R.string.symbol_dash))
						.append(" ");
			}
			Calendar departureCalendar = Calendar.getInstance();
			departureCalendar.setTimeInMillis(proposal.getSegments().get(i).getFlights().get(0).getLocalDepartureTimestamp() * 1000L);
			subjectBuilder.append(dateFormat.format(departureCalendar.getTime())).append(" ");
		}

		subjectBuilder.append(context.getString(R.string.ticket_send_at)).append(" ");
		Calendar departureCalendar = Calendar.getInstance();
		// Only the first segment's first departure time is shown after the sent-at text.
		departureCalendar.setTimeInMillis(proposal.getSegmentFlights(0).get(0).getLocalDepartureTimestamp() * 1000L);
		subjectBuilder.append(timeFormat.format(departureCalendar.getTime()))
				.append("\n")
				.append(url);

		return subjectBuilder.toString();
	}
}
