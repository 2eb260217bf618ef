/*
 * Stand-in for the app's servers (not part of the app): the flight search engine
 * (HostsConfig.flightEngineHost, default mobile-api.flights.example). Answers
 *   POST adaptors/chains/mobile_rt_search_native_format  -> the search id data (SearchIdData)
 *   GET  searches_results_united?uuid=&random_param=       -> result chunks (List<SearchData>, with their meta), one gate
 *                                                            group per poll, the last "ready_to_display"
 *   GET  badges?chunk_id=                                  -> Map<proposal sign, List<BadgeDto>>
 *   GET  searches/{id}/order_urls|ad_order_urls|assisted_order_urls/{url}.json -> BuyData / api2 ClickResponse
 *   assisted booking v1.5 (cyvatix.flights.booking.assisted.api2, kotlinx.serialization):
 *   POST adaptors/assisted/v1.5/searches/{id}/order_urls/{url}/init -> InitResponse (an order of the offer)
 *   POST adaptors/assisted/v1.5/orders/{id}/book | pay               -> BookResponse | PayResponse
 *   POST adaptors/assisted/v1.5/orders/{id}/3ds                      -> the bank's 3-D Secure page (HTML form)
 *   GET  adaptors/assisted/v1.5/orders/{id}                          -> AssistedOrder
 * Proposals are built from the asked segments, dates, passengers and class with the airlines,
 * airports and agencies of data/: direct flights where an airline flies from its home country,
 * one connection through the airline's hub otherwise; fares come from Data.adultFare.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers the flight-search routes from memory. handle matches the request path and dispatches it
 * to one of the methods below. startSearch reads the segments, passengers and class from the
 * posted JSON, builds every proposal at once and stores the SearchState under a random UUID. Each
 * results poll returns the next stored chunk: agency gates first, then the airlines' own gates.
 * Every chunk from the last one on is marked ready_to_display, and the badges of each chunk are
 * cached under its chunk id. Every fare term registers an Offer under a counter-made url number,
 * which buy and the assisted init look up. An order made by init is booked, then paid, and the 3ds
 * page completes the payment only for THREE_DS_CARD. handle locks each order object, so book, pay
 * and threeDs on one order run one at a time.
 */
public class FlightEngine implements StubServer.Route {

    static final DateTimeFormatter HHMM = DateTimeFormatter.ofPattern("HH:mm");
    static final int MAX_PROPOSALS = 40;
    /** The one card number whose bank asks for 3-D Secure (Luhn-valid). */
    static final String THREE_DS_CARD = "4000000000003220";

    final Data data;
    final Map<String, SearchState> searches = new ConcurrentHashMap<>();
    final Map<Long, Offer> offers = new ConcurrentHashMap<>();
    final Map<String, JsonObject> badgesByChunk = new ConcurrentHashMap<>();
    final AtomicLong nextUrl = new AtomicLong(100000);
    final Map<String, JsonObject> orders = new ConcurrentHashMap<>();

    FlightEngine(Data data) {
        this.data = data;
    }

    /** One asked segment. */
    static final class Seg {
        String origin, destination;
        LocalDate date;
    }

    /** One leg as generated. */
    static final class Leg {
        Data.Airport from, to;
        Data.Airline airline;
        String number;
        LocalDateTime departLocal, arriveLocal;
        int duration, delay;
    }

    /** One itinerary of a segment: one or two legs. */
    static final class Option {
        List<Leg> legs = new ArrayList<>();
        double km;
        boolean connection;
    }

    static final class Offer {
        String searchId, gateId, sign;
        long unifiedPrice;
        String currency;
        long price;
        String route;
    }

    static final class SearchState {
        String id;
        List<Seg> segments;
        int adults, children, infants;
        boolean business;
        List<List<JsonObject>> chunks = new ArrayList<>();   // proposals per gate group
        int polls;
        long started = System.currentTimeMillis();
        JsonObject airlines = new JsonObject(), airports = new JsonObject(), gatesInfo = new JsonObject();
    }

    @Override
    public StubServer.Resp handle(StubServer.Req r) throws Exception {
        String p = r.path;
        if (p.endsWith("adaptors/chains/mobile_rt_search_native_format") && r.is("POST")) return startSearch(r);
        if (p.endsWith("searches_results_united") && r.is("GET")) return results(r);
        if (p.equals("badges") || p.endsWith("/badges")) return badges(r);
        if (p.matches("(.*/)?searches/[^/]+/(order_urls|ad_order_urls|assisted_order_urls)/[^/]+\\.json")) return buy(r);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("adaptors/assisted/v1\\.5/(?:searches/([^/]+)/order_urls/(\\d+)/init|orders/([^/]+?)(/book|/pay|/3ds)?)").matcher(p);
        if (m.matches()) {
            if (m.group(1) != null && r.is("POST")) return init(m.group(1), Long.parseLong(m.group(2)), r);
            JsonObject order = orders.get(m.group(3));
            if (order == null) return StubServer.Resp.status(404, "unknown order " + m.group(3));
            synchronized (order) {
                if ("/book".equals(m.group(4)) && r.is("POST")) return book(order, r.json().getAsJsonObject());
                if ("/pay".equals(m.group(4)) && r.is("POST")) return pay(order, r.json().getAsJsonObject(), r.host);
                if ("/3ds".equals(m.group(4)) && r.is("POST")) return threeDs(order, r.form());
                if (m.group(4) == null && r.is("GET")) return StubServer.Resp.json(order);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // request reading: the body is the app's SearchParams as Gson writes it; the names are looked up
    // at any depth and in both spellings, so a wrapper object or camelCase fields read the same.

    static JsonElement find(JsonElement e, String... names) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String n : names) if (o.has(n) && !o.get(n).isJsonNull()) return o.get(n);
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                JsonElement f = find(en.getValue(), names);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String str(JsonElement e, String... names) {
        JsonElement f = e == null ? null : (e.isJsonPrimitive() ? e : find(e, names));
        if (f == null) return null;
        if (f.isJsonPrimitive()) return f.getAsString();
        // a place given as an object: its IATA code
        JsonElement inner = find(f, "iata", "code");
        return inner == null || !inner.isJsonPrimitive() ? null : inner.getAsString();
    }

    static int num(JsonElement e, int def, String... names) {
        JsonElement f = find(e, names);
        try {
            return f == null ? def : f.getAsInt();
        } catch (Exception x) {
            return def;
        }
    }

    static LocalDate date(String s) {
        if (s == null) return null;
        s = s.trim();
        if (s.length() >= 10) return LocalDate.parse(s.substring(0, 10));
        if (s.length() == 7) return LocalDate.parse(s + "-01");
        return null;
    }

    SearchState readSearch(JsonElement body) {
        SearchState s = new SearchState();
        s.segments = new ArrayList<>();
        JsonElement segs = find(body, "segments", "directions");
        if (segs != null && segs.isJsonArray()) {
            for (JsonElement e : segs.getAsJsonArray()) {
                Seg g = new Seg();
                g.origin = str(e, "origin", "origin_iata", "originIata", "from");
                g.destination = str(e, "destination", "destination_iata", "destinationIata", "to");
                g.date = date(str(e, "date", "depart_date", "departDate", "departure_date"));
                if (g.origin != null && g.destination != null && g.date != null) s.segments.add(g);
            }
        }
        JsonElement pax = find(body, "passengers");
        JsonElement pe = pax != null ? pax : body;
        s.adults = Math.max(1, num(pe, 1, "adults"));
        s.children = Math.max(0, num(pe, 0, "children"));
        s.infants = Math.max(0, num(pe, 0, "infants"));
        String tc = str(body, "trip_class", "tripClass");
        s.business = tc != null && (tc.equalsIgnoreCase("C") || tc.equalsIgnoreCase("business") || tc.equals("1"));
        return s;
    }

    // ---------------------------------------------------------------------------------------------
    // search

    StubServer.Resp startSearch(StubServer.Req r) throws Exception {
        SearchState s = readSearch(r.json());
        if (s.segments.isEmpty()) {
            return StubServer.Resp.status(400, "no segments (origin, destination, date) in the search params");
        }
        for (Seg g : s.segments) {
            if (data.airportsOf(g.origin).isEmpty() || data.airportsOf(g.destination).isEmpty()) {
                return StubServer.Resp.status(400, "unknown place in " + g.origin + "-" + g.destination
                        + " (the stand-in knows " + data.cities.keySet() + " and their airports)");
            }
        }
        s.id = UUID.randomUUID().toString();
        build(s);
        searches.put(s.id, s);

        JsonObject o = new JsonObject();
        o.addProperty("search_id", s.id);
        JsonObject rates = new JsonObject();
        for (Map.Entry<String, Double> e : data.currencyRates.entrySet()) rates.addProperty(e.getKey(), e.getValue());
        o.add("currency_rates", rates);
        JsonObject rules = new JsonObject();
        for (Data.Airline a : data.airlines.values()) {
            JsonObject rule = new JsonObject();
            rule.addProperty("baggage", a.baggage);
            rule.addProperty("handbags", a.handbags);
            rule.addProperty("is_relative", false);
            rules.add(a.code, rule);
        }
        o.add("airline_rules", rules);
        JsonArray segs = new JsonArray();
        for (Seg g : s.segments) {
            JsonObject so = new JsonObject();
            // origin/destination: the city (metropolitan area); original_*: the code as asked
            so.addProperty("origin", data.cityOf(g.origin).code);
            so.addProperty("destination", data.cityOf(g.destination).code);
            so.addProperty("original_origin", g.origin.toUpperCase(Locale.ROOT));
            so.addProperty("original_destination", g.destination.toUpperCase(Locale.ROOT));
            so.addProperty("date", g.date.toString());
            segs.add(so);
        }
        o.add("segments", segs);
        JsonObject pax = new JsonObject();
        pax.addProperty("adults", s.adults);
        pax.addProperty("children", s.children);
        pax.addProperty("infants", s.infants);
        o.add("passengers", pax);
        o.addProperty("trip_class", s.business ? "C" : "Y");
        return StubServer.Resp.json(o);
    }

    /** Flight options for one segment on its date. */
    List<Option> options(Seg g) {
        List<Option> out = new ArrayList<>();
        Data.City oc = data.cityOf(g.origin), dc = data.cityOf(g.destination);
        for (Data.Airline al : data.airlines.values()) {
            Data.Airport hub = data.airports.get(al.hub);
            String home = hub.city.country;
            if (!servesRoute(al, oc, dc, home)) continue;
            Data.Airport from = pick(data.airportsOf(g.origin), al);
            Data.Airport to = pick(data.airportsOf(g.destination), al);
            if (from == to) continue;
            boolean direct = oc.country.equals(home) || dc.country.equals(home);
            int h = Data.hash(al.code, from.code, to.code, g.date);
            if (direct) {
                int[] hours = {6 + h % 4, 12 + (h >> 4) % 5, 18 + (h >> 8) % 4};
                int n = 2 + (h >> 12) % 2;
                for (int i = 0; i < n; i++) {
                    Option o = new Option();
                    LocalDateTime dep = g.date.atTime(hours[i], ((h >> (i * 3)) % 12) * 5);
                    o.legs.add(leg(al, from, to, dep, 0, i));
                    o.km = Data.distanceKm(from, to);
                    out.add(o);
                }
            } else if (hub.city != oc && hub.city != dc) {
                Option o = new Option();
                o.connection = true;
                LocalDateTime dep = g.date.atTime(7 + h % 10, (h >> 5) % 12 * 5);
                Leg first = leg(al, from, hub, dep, 0, 0);
                int layover = 60 + ((h >> 9) % 25) * 5;
                Leg second = leg(al, hub, to, first.arriveLocal.plusMinutes(layover), layover, 1);
                o.legs.add(first);
                o.legs.add(second);
                o.km = Data.distanceKm(from, hub) + Data.distanceKm(hub, to);
                out.add(o);
            }
        }
        return out;
    }

    /**
     * An airline flies between two of its countries; inside one country only when that is its home.
     */
    static boolean servesRoute(Data.Airline al, Data.City from, Data.City to, String home) {
        if (!al.countries.contains(from.country) || !al.countries.contains(to.country)) return false;
        return !from.country.equals(to.country) || from.country.equals(home);
    }

    static Data.Airport pick(List<Data.Airport> list, Data.Airline al) {
        for (Data.Airport a : list) if (a.code.equals(al.hub)) return a;
        return list.get(Data.hash(al.code) % list.size());
    }

    Leg leg(Data.Airline al, Data.Airport from, Data.Airport to, LocalDateTime departLocal, int delay, int index) {
        Leg l = new Leg();
        l.airline = al;
        l.from = from;
        l.to = to;
        l.duration = Data.flightMinutes(Data.distanceKm(from, to));
        l.delay = delay;
        l.departLocal = departLocal;
        ZonedDateTime arr = departLocal.atZone(from.city.zone()).plusMinutes(l.duration).withZoneSameInstant(to.city.zone());
        l.arriveLocal = arr.toLocalDateTime();
        l.number = String.valueOf(al.firstNumber + Data.hash(al.code, from.code, to.code, departLocal.toLocalTime(), index) % 900);
        return l;
    }

    /** All proposals of a search: the same airline on every segment, its options combined. */
    void build(SearchState s) {
        List<List<Option>> perSegment = new ArrayList<>();
        for (Seg g : s.segments) perSegment.add(options(g));
        Map<String, List<List<Option>>> byAirline = new LinkedHashMap<>();
        for (Data.Airline al : data.airlines.values()) {
            List<List<Option>> combos = new ArrayList<>();
            combos.add(new ArrayList<>());
            for (List<Option> segOptions : perSegment) {
                List<List<Option>> next = new ArrayList<>();
                for (List<Option> c : combos) {
                    for (Option o : segOptions) {
                        if (o.legs.get(0).airline != al) continue;
                        List<Option> n = new ArrayList<>(c);
                        n.add(o);
                        next.add(n);
                    }
                }
                combos = next;
            }
            if (!combos.isEmpty() && !combos.get(0).isEmpty()) byAirline.put(al.code, combos);
        }
        List<List<Option>> all = new ArrayList<>();
        for (List<List<Option>> c : byAirline.values()) all.addAll(c.subList(0, Math.min(c.size(), 6)));
        if (all.size() > MAX_PROPOSALS) all = all.subList(0, MAX_PROPOSALS);

        // gates are answered in two groups (two polls): agencies first, then airlines' own sites
        List<JsonObject> agencies = new ArrayList<>(), airlinesOwn = new ArrayList<>();
        Set<String> usedAirports = new LinkedHashSet<>(), usedAirlines = new LinkedHashSet<>(), usedGates = new LinkedHashSet<>();
        for (List<Option> itinerary : all) {
            JsonObject pa = proposal(s, itinerary, false, usedGates);
            JsonObject pb = proposal(s, itinerary, true, usedGates);
            if (pa != null) agencies.add(pa);
            if (pb != null) airlinesOwn.add(pb);
            for (Option o : itinerary) for (Leg l : o.legs) {
                usedAirports.add(l.from.code);
                usedAirports.add(l.to.code);
                usedAirlines.add(l.airline.code);
            }
        }
        s.chunks.add(agencies);
        s.chunks.add(airlinesOwn);
        for (String code : usedAirports) s.airports.add(code, airportJson(data.airports.get(code)));
        for (String code : usedAirlines) {
            JsonObject a = new JsonObject();
            Data.Airline al = data.airlines.get(code);
            a.addProperty("name", al.name);
            a.addProperty("iata", al.code);
            a.addProperty("is_lowcost", "false".equals(al.baggage));
            a.addProperty("alliance_name", "");
            s.airlines.add(code, a);
        }
        for (String id : usedGates) s.gatesInfo.add(id, gateJson(data.gates.get(id)));
    }

    JsonObject airportJson(Data.Airport a) {
        JsonObject o = new JsonObject();
        o.addProperty("name", a.name);
        o.addProperty("city", a.city.name);
        o.addProperty("city_code", a.city.code);
        o.addProperty("country", data.countries.get(a.city.country).name);
        o.addProperty("country_code", a.city.country);
        o.addProperty("time_zone", a.city.timeZone);
        return o;
    }

    JsonObject gateJson(Data.Gate g) {
        JsonObject o = new JsonObject();
        o.addProperty("label", g.label);
        o.addProperty("currency_code", g.currency);
        o.addProperty("mobile_version", true);
        o.addProperty("is_trusted", false);
        o.addProperty("hidden", false);
        o.addProperty("is_airline", g.isAirline);
        o.add("payment_methods", Data.strings(g.paymentMethods));
        o.addProperty("rates", 50 + Data.hash(g.id) % 900);
        o.addProperty("productivity", g.productivity);
        o.addProperty("mobile_type", "web");
        return o;
    }

    static long localTs(LocalDateTime t) {
        // "local" timestamps carry the wall-clock time of the place, written as if it were UTC
        return t.toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * One proposal of an itinerary with the terms of either the agencies or the airline's own gate;
     * null if no such gate sells it.
     */
    JsonObject proposal(SearchState s, List<Option> itinerary, boolean airlineGates, Set<String> usedGates) {
        Data.Airline carrier = itinerary.get(0).legs.get(0).airline;
        List<Data.Gate> sellers = new ArrayList<>();
        for (Data.Gate g : data.gates.values()) {
            if (airlineGates ? g.isAirline && carrier.code.equals(g.airline) : !g.isAirline) sellers.add(g);
        }
        if (sellers.isEmpty()) return null;

        JsonObject p = new JsonObject();
        JsonArray segments = new JsonArray(), durations = new JsonArray(), airportsArr = new JsonArray(), times = new JsonArray();
        JsonArray baggage = new JsonArray(), handbags = new JsonArray(), carriers = new JsonArray();
        StringBuilder signSource = new StringBuilder();
        int total = 0, maxStops = 0, maxStop = 0, minStop = Integer.MAX_VALUE;
        double fareAdult = 0;
        Set<String> carrierSet = new LinkedHashSet<>();
        for (int si = 0; si < itinerary.size(); si++) {
            Option o = itinerary.get(si);
            JsonObject seg = new JsonObject();
            JsonArray flights = new JsonArray(), transfers = new JsonArray();
            JsonArray segBag = new JsonArray(), segHand = new JsonArray();
            int segDuration = 0;
            for (int li = 0; li < o.legs.size(); li++) {
                Leg l = o.legs.get(li);
                JsonObject f = new JsonObject();
                f.addProperty("departure", l.from.code);
                f.addProperty("arrival", l.to.code);
                f.addProperty("departure_date", l.departLocal.toLocalDate().toString());
                f.addProperty("departure_time", l.departLocal.toLocalTime().format(HHMM));
                f.addProperty("arrival_date", l.arriveLocal.toLocalDate().toString());
                f.addProperty("arrival_time", l.arriveLocal.toLocalTime().format(HHMM));
                f.addProperty("local_departure_timestamp", localTs(l.departLocal));
                f.addProperty("local_arrival_timestamp", localTs(l.arriveLocal));
                f.addProperty("duration", l.duration);
                f.addProperty("delay", l.delay);
                f.addProperty("operating_carrier", l.airline.code);
                f.addProperty("marketing_carrier", l.airline.code);
                f.addProperty("number", l.number);
                f.addProperty("aircraft", l.airline.aircraft);
                f.addProperty("equipment", InfoApis.aircraftIata(l.airline.aircraft));
                f.addProperty("seats", String.valueOf(1 + Data.hash(l.number, l.departLocal) % 9));
                f.addProperty("trip_class", s.business ? "C" : "Y");
                f.add("technical_stops", new JsonArray());
                flights.add(f);
                segBag.add(airlineGates && "false".equals(l.airline.baggage) ? "false" : l.airline.baggage);
                segHand.add(l.airline.handbags);
                segDuration += l.duration + l.delay;
                carrierSet.add(l.airline.code);
                signSource.append(l.airline.code).append(l.number).append(localTs(l.departLocal)).append(';');
                if (li > 0) {
                    Leg prev = o.legs.get(li - 1);
                    JsonObject t = new JsonObject();
                    t.addProperty("at", prev.to.code);
                    t.addProperty("to", l.from.code);
                    t.add("airports", Data.strings(java.util.Arrays.asList(prev.to.code, l.from.code)));
                    t.add("airlines", Data.strings(java.util.Arrays.asList(prev.airline.code, l.airline.code)));
                    JsonObject d = new JsonObject();
                    d.addProperty("seconds", l.delay * 60L);
                    t.add("duration", d);
                    t.addProperty("country_code", l.from.city.country);
                    t.addProperty("recheck_baggage", false);
                    JsonObject visa = new JsonObject();
                    visa.addProperty("required", false);
                    t.add("visa_rules", visa);
                    transfers.add(t);
                    maxStop = Math.max(maxStop, l.delay);
                    minStop = Math.min(minStop, l.delay);
                }
            }
            seg.add("flight", flights);
            seg.add("transfers", transfers);
            segments.add(seg);
            baggage.add(segBag);
            handbags.add(segHand);
            durations.add(segDuration);
            total += segDuration;
            maxStops = Math.max(maxStops, o.legs.size() - 1);
            Leg first = o.legs.get(0), last = o.legs.get(o.legs.size() - 1);
            JsonArray ap = new JsonArray();
            ap.add(first.from.code);
            ap.add(last.to.code);
            airportsArr.add(ap);
            JsonArray tm = new JsonArray();
            tm.add(localTs(first.departLocal));
            tm.add(localTs(last.arriveLocal));
            times.add(tm);
            fareAdult += data.adultFare(o.km, s.segments.get(si).date, s.business, o.connection, carrier.code);
        }
        for (String c : carrierSet) carriers.add(c);
        String sign = md5(signSource.toString());
        // flights of the same airline and day differ a little by departure time
        fareAdult *= 0.95 + (Data.hash(signSource) % 11) / 100.0;
        double fareAll = data.passengersFare(fareAdult, s.adults, s.children, s.infants);

        JsonObject xterms = new JsonObject();
        for (Data.Gate g : sellers) {
            JsonObject gateTerms = new JsonObject();
            double unified = fareAll * g.factor;
            gateTerms.add(g.id + "_standard", terms(s, g, sign, unified, baggage, handbags));
            if (g.isAirline) {
                // the airline's own site also sells a cheaper fare without checked baggage
                JsonArray noBag = new JsonArray();
                for (JsonElement segBag : baggage) {
                    JsonArray a = new JsonArray();
                    for (int i = 0; i < segBag.getAsJsonArray().size(); i++) a.add("false");
                    noBag.add(a);
                }
                gateTerms.add(g.id + "_light", terms(s, g, sign, unified * 0.88, noBag, handbags));
            }
            xterms.add(g.id, gateTerms);
            usedGates.add(g.id);
        }

        p.add("segment", segments);
        p.add("xterms", xterms);
        p.addProperty("sign", sign);
        p.addProperty("is_direct", maxStops == 0);
        p.add("segment_durations", durations);
        p.add("segments_airports", airportsArr);
        p.add("segments_time", times);
        p.addProperty("max_stops", maxStops);
        p.addProperty("max_stop_duration", maxStop);
        p.addProperty("min_stop_duration", minStop == Integer.MAX_VALUE ? 0 : minStop);
        p.addProperty("total_duration", total);
        p.addProperty("validating_carrier", carrier.code);
        p.add("carriers", carriers);
        p.addProperty("popularity", (Data.hash(sign) % 1000) / 10.0);
        p.addProperty("segments_rating", 5 + (Data.hash(sign, "r") % 50) / 10.0);
        p.addProperty("flight_weight", 1.0 / (1 + total / 600.0));
        p.addProperty("is_charter", false);
        return p;
    }

    JsonObject terms(SearchState s, Data.Gate g, String sign, double unified, JsonArray baggage, JsonArray handbags) {
        long unifiedPrice = Math.round(unified);
        long price = Math.round(data.fromBase(unified, g.currency));
        long url = nextUrl.incrementAndGet();
        Offer offer = new Offer();
        offer.searchId = s.id;
        offer.gateId = g.id;
        offer.sign = sign;
        offer.unifiedPrice = unifiedPrice;
        offer.price = price;
        offer.currency = g.currency;
        StringBuilder route = new StringBuilder();
        for (Seg seg : s.segments) route.append(seg.origin).append('-').append(seg.destination).append('/').append(seg.date).append(';');
        offer.route = route.toString();
        offers.put(url, offer);

        JsonObject t = new JsonObject();
        t.addProperty("currency", g.currency);
        t.addProperty("price", price);
        t.addProperty("unified_price", unifiedPrice);
        t.addProperty("url", url);
        t.addProperty("multiplier", 1.0);
        t.addProperty("offer_id", g.id + "-" + url);
        t.add("flights_baggage", baggage);
        t.add("flights_handbags", handbags);
        return t;
    }

    static String md5(String s) throws RuntimeException {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // polling

    StubServer.Resp results(StubServer.Req r) {
        String id = r.q("uuid");
        SearchState s = id == null ? null : searches.get(id);
        if (s == null) return StubServer.Resp.status(404, "unknown search " + id);
        JsonArray out = new JsonArray();
        synchronized (s) {
            int index = s.polls++;
            JsonObject chunk = new JsonObject();
            String chunkId = s.id + "-" + index;
            chunk.addProperty("search_id", s.id);
            chunk.addProperty("chunk_id", chunkId);
            List<JsonObject> proposals = index < s.chunks.size() ? s.chunks.get(index) : Collections.emptyList();
            JsonArray pa = new JsonArray();
            for (JsonObject p : proposals) pa.add(p);
            chunk.add("proposals", pa);
            chunk.add("airlines", s.airlines);
            chunk.add("airports", s.airports);
            // each chunk describes the gates whose terms it carries
            JsonObject gates = new JsonObject();
            for (JsonObject p : proposals) {
                for (String gateId : p.getAsJsonObject("xterms").keySet()) gates.add(gateId, s.gatesInfo.get(gateId));
            }
            chunk.add("gates_info", gates);
            // the engine's debug data of the chunk: each of its gates with its proposals and the time since the search began
            JsonObject meta = new JsonObject();
            meta.addProperty("uuid", chunkId);
            JsonArray metaGates = new JsonArray();
            for (String gateId : gates.keySet()) {
                int count = 0;
                for (JsonObject p : proposals) if (p.getAsJsonObject("xterms").has(gateId)) count++;
                JsonObject g = new JsonObject();
                g.addProperty("id", Integer.parseInt(gateId));
                g.addProperty("duration", (System.currentTimeMillis() - s.started) / 1000.0);
                g.addProperty("count", count);
                g.addProperty("good_count", count);
                metaGates.add(g);
            }
            meta.add("gates", metaGates);
            chunk.add("meta", meta);
            chunk.add("flight_info", new JsonObject());
            chunk.addProperty("open_jaw", isOpenJaw(s));
            if (index >= s.chunks.size() - 1) chunk.addProperty("status", "ready_to_display");
            out.add(chunk);
            badgesByChunk.put(chunkId, badges(proposals));
        }
        return StubServer.Resp.json(out);
    }

    static boolean isOpenJaw(SearchState s) {
        if (s.segments.size() != 2) return s.segments.size() > 2;
        Seg a = s.segments.get(0), b = s.segments.get(1);
        return !(a.origin.equalsIgnoreCase(b.destination) && a.destination.equalsIgnoreCase(b.origin));
    }

    static long bestPrice(JsonObject p) {
        long best = Long.MAX_VALUE;
        for (Map.Entry<String, JsonElement> g : p.getAsJsonObject("xterms").entrySet()) {
            for (Map.Entry<String, JsonElement> t : g.getValue().getAsJsonObject().entrySet()) {
                best = Math.min(best, t.getValue().getAsJsonObject().get("unified_price").getAsLong());
            }
        }
        return best;
    }

    /** Badges of one chunk: its cheapest, fastest and cheapest direct proposal, keyed by sign. */
    JsonObject badges(List<JsonObject> proposals) {
        JsonObject out = new JsonObject();
        if (proposals.isEmpty()) return out;
        JsonObject cheapest = Collections.min(proposals, Comparator.comparingLong(FlightEngine::bestPrice));
        JsonObject fastest = Collections.min(proposals, Comparator.comparingInt(p -> p.get("total_duration").getAsInt()));
        JsonObject direct = null;
        for (JsonObject p : proposals) {
            if (p.get("is_direct").getAsBoolean() && (direct == null || bestPrice(p) < bestPrice(direct))) direct = p;
        }
        addBadge(out, cheapest, "cheapest", "Cheapest", "The lowest price in these results", "#4CAF50", 1);
        addBadge(out, fastest, "fastest", "Fastest", "The shortest travel time in these results", "#2196F3", 2);
        if (direct != null) addBadge(out, direct, "direct", "Direct", "The cheapest flight without stops", "#FF9800", 3);
        return out;
    }

    static void addBadge(JsonObject out, JsonObject proposal, String type, String title, String description, String color, int position) {
        String sign = proposal.get("sign").getAsString();
        JsonArray list = out.has(sign) ? out.getAsJsonArray(sign) : new JsonArray();
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        b.addProperty("title", title);
        b.addProperty("description", description);
        b.addProperty("color", color);
        b.addProperty("position", position);
        list.add(b);
        out.add(sign, list);
    }

    StubServer.Resp badges(StubServer.Req r) {
        String chunk = r.q("chunk_id");
        JsonObject b = chunk == null ? null : badgesByChunk.get(chunk);
        return StubServer.Resp.json(b == null ? new JsonObject() : b);
    }

    // ---------------------------------------------------------------------------------------------
    // buying

    StubServer.Resp buy(StubServer.Req r) {
        String[] parts = r.path.split("/");
        String urlPart = parts[parts.length - 1].replace(".json", "");
        String searchId = parts[parts.length - 3];
        Offer o;
        try {
            o = offers.get(Long.parseLong(urlPart));
        } catch (NumberFormatException e) {
            o = null;
        }
        JsonObject out = new JsonObject();
        if (o == null || !o.searchId.equals(searchId)) {
            out.addProperty("error", "unknown offer " + urlPart + " for search " + searchId);
            StubServer.Resp resp = StubServer.Resp.json(out);
            resp.code = 404;
            return resp;
        }
        Data.Gate g = data.gates.get(o.gateId);
        long click = Data.hash(o.searchId, urlPart, System.nanoTime()) & 0xffffffL;
        out.addProperty("click_id", click);
        out.addProperty("str_click_id", String.valueOf(click));
        out.addProperty("gate_id", o.gateId);
        out.addProperty("method", "GET");
        out.addProperty("url", g.site + "/book?route=" + o.route.replace(";", ",") + "&price=" + o.price + "&currency="
                + o.currency + "&offer=" + o.sign + "&marker=" + r.q("marker", "") + (r.path.contains("assisted") ? "&assisted=1" : ""));
        out.add("params", new JsonObject());
        return StubServer.Resp.json(out);
    }

    // ---------------------------------------------------------------------------------------------
    // assisted booking v1.5: an order of one offer (its proposal and gate), booked with the passengers
    // and paid with a card; the order is kept in memory as the AssistedOrder the app reads back.

    StubServer.Resp init(String searchId, long url, StubServer.Req r) {
        Offer o = offers.get(url);
        SearchState s = searches.get(searchId);
        if (o == null || s == null || !o.searchId.equals(searchId)) return kStatus("error", "unknown offer " + url);
        JsonObject proposal = proposalOf(s, o);
        if (proposal == null) return kStatus("error", "unknown offer " + url);
        Data.Gate g = data.gates.get(o.gateId);
        JsonObject gateTerms = proposal.getAsJsonObject("xterms").getAsJsonObject(o.gateId);

        JsonObject success = new JsonObject();
        String orderId = "order-" + Integer.toHexString(Data.hash(searchId, url, System.nanoTime()));
        success.addProperty("order_id", orderId);
        success.add("ticket", initTicket(proposal, o, gateTerms, url));
        JsonObject airports = new JsonObject(), airlines = new JsonObject();
        for (Map.Entry<String, JsonElement> e : s.airports.entrySet()) {
            Data.Airport a = data.airports.get(e.getKey());
            JsonObject ap = e.getValue().getAsJsonObject().deepCopy();
            ap.addProperty("rates", 10 + Data.hash(a.code) % 90);
            ap.addProperty("average_rate", 3 + (Data.hash(a.code, "r") % 20) / 10.0);
            JsonObject cases = new JsonObject();
            cases.addProperty("pr", a.city.name);
            ap.add("cases", cases);
            JsonObject c = new JsonObject();
            c.addProperty("lat", a.lat);
            c.addProperty("lon", a.lon);
            ap.add("coordinates", c);
            airports.add(a.code, ap);
        }
        int n = 0;
        for (Map.Entry<String, JsonElement> e : s.airlines.entrySet()) {
            JsonObject al = new JsonObject();
            al.addProperty("id", ++n);
            al.addProperty("name", e.getValue().getAsJsonObject().get("name").getAsString());
            al.addProperty("average_rate", 3 + (Data.hash(e.getKey()) % 20) / 10.0);
            al.addProperty("rates", 10 + Data.hash(e.getKey(), "n") % 90);
            al.addProperty("lowcost", e.getValue().getAsJsonObject().get("is_lowcost").getAsBoolean());
            airlines.add(e.getKey(), al);
        }
        success.add("airports", airports);
        success.add("airlines", airlines);
        JsonObject agent = new JsonObject();
        agent.addProperty("id", Integer.parseInt(g.id));
        agent.addProperty("label", g.label);
        agent.addProperty("primary_color", "#" + String.format("%06x", Data.hash(g.id) & 0xffffff));
        agent.addProperty("secondary_color", "#ffffff");
        agent.addProperty("legal_url", g.site + "/legal");
        agent.addProperty("international_number", g.phone);
        agent.addProperty("contact_number", g.phone);
        agent.addProperty("tariff_link", g.site + "/tariffs");
        JsonObject features = new JsonObject();
        features.addProperty("reprice_allowed", true);
        agent.add("features", features);
        success.add("agent_info", agent);
        JsonObject pax = new JsonObject();
        pax.addProperty("adults", s.adults);
        pax.addProperty("children", s.children);
        pax.addProperty("infants", s.infants);
        success.add("passengers_count", pax);
        // one tariff per fare the gate sells for the proposal; the clicked one is selected
        JsonArray tariffs = new JsonArray(), prices = new JsonArray();
        String selected = null;
        for (Map.Entry<String, JsonElement> e : gateTerms.entrySet()) {
            JsonObject term = e.getValue().getAsJsonObject();
            if (term.get("url").getAsLong() == url) selected = e.getKey();
            boolean light = e.getKey().endsWith("_light");
            JsonObject t = new JsonObject();
            t.addProperty("id", e.getKey());
            t.addProperty("name", light ? "Light" : "Standard");
            t.addProperty("link", g.site + "/tariffs#" + e.getKey());
            t.addProperty("tariff_code", light ? "L" : "S");
            JsonObject tf = new JsonObject();
            JsonArray main = new JsonArray();
            JsonObject refund = new JsonObject();
            refund.addProperty("key", "refund");
            refund.addProperty("status", light ? "not_allowed" : "paid");
            main.add(refund);
            tf.add("main", main);
            String bag = term.getAsJsonArray("flights_baggage").get(0).getAsJsonArray().get(0).getAsString();
            tf.addProperty("baggage", "false".equals(bag) ? "0PC" : bag);
            tf.addProperty("handbags", term.getAsJsonArray("flights_handbags").get(0).getAsJsonArray().get(0).getAsString());
            t.add("features", tf);
            tariffs.add(t);
            JsonObject tp = new JsonObject();
            tp.addProperty("id", e.getKey());
            tp.add("price_info", priceInfo(term.get("price").getAsDouble(), s));
            prices.add(tp);
        }
        success.addProperty("selected_tariff_id", selected);
        success.add("tariffs", tariffs);
        JsonObject pricing = new JsonObject();
        pricing.addProperty("currency", o.currency);
        pricing.add("tariffs", prices);
        success.add("tariffs_price_info", pricing);
        JsonObject rates = new JsonObject();
        for (Map.Entry<String, Double> e : data.currencyRates.entrySet()) rates.addProperty(e.getKey(), e.getValue());
        success.add("currency_rates", rates);
        JsonObject order = new JsonObject();
        order.add("init_result", success);
        order.addProperty("status", "created");
        order.addProperty("currency", o.currency);
        orders.put(orderId, order);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.add("success", success);
        return StubServer.Resp.json(out);
    }

    /** The proposal of a search that carries the offer (its flights sold by the offer's gate). */
    JsonObject proposalOf(SearchState s, Offer o) {
        for (List<JsonObject> chunk : s.chunks) for (JsonObject p : chunk) {
            if (p.get("sign").getAsString().equals(o.sign) && p.getAsJsonObject("xterms").has(o.gateId)) return p;
        }
        return null;
    }

    /** The price of a fare for the passengers: about a fifth is taxes; per-passenger details for adults. */
    static JsonObject priceInfo(double total, SearchState s) {
        JsonObject pi = new JsonObject();
        pi.addProperty("total_amount", total);
        pi.addProperty("taxes_amount", Math.round(total * 0.2 * 100) / 100.0);
        pi.addProperty("base_amount", Math.round(total * 0.8 * 100) / 100.0);
        double units = s.adults + s.children * 0.75 + s.infants * 0.1;
        double adult = Math.round(total / units * 100) / 100.0;
        JsonObject adults = new JsonObject();
        adults.addProperty("total_amount", adult);
        adults.addProperty("taxes_amount", Math.round(adult * 0.2 * 100) / 100.0);
        adults.addProperty("base_amount", Math.round(adult * 0.8 * 100) / 100.0);
        JsonObject details = new JsonObject();
        details.add("adults", adults);
        pi.add("details", details);
        return pi;
    }

    /** The proposal as InitResponse.Ticket reads it: the gate's terms, absolute times, transfer details. */
    JsonObject initTicket(JsonObject proposal, Offer o, JsonObject gateTerms, long url) {
        JsonObject t = proposal.deepCopy();
        int gate = Integer.parseInt(o.gateId);
        JsonObject terms = new JsonObject(), xterms = new JsonObject();
        for (Map.Entry<String, JsonElement> e : gateTerms.entrySet()) {
            if (e.getValue().getAsJsonObject().get("url").getAsLong() == url) terms.add(String.valueOf(gate), e.getValue());
        }
        xterms.add(String.valueOf(gate), gateTerms);
        t.add("terms", terms);
        t.add("xterms", xterms);
        JsonArray stops = new JsonArray();
        for (JsonElement seg : t.getAsJsonArray("segment")) {
            for (JsonElement fe : seg.getAsJsonObject().getAsJsonArray("flight")) {
                JsonObject f = fe.getAsJsonObject();
                Data.Airport from = data.airports.get(f.get("departure").getAsString()), to = data.airports.get(f.get("arrival").getAsString());
                f.addProperty("departure_timestamp", absolute(f.get("local_departure_timestamp").getAsLong(), from));
                f.addProperty("arrival_timestamp", absolute(f.get("local_arrival_timestamp").getAsLong(), to));
                f.addProperty("operated_by", f.get("operating_carrier").getAsString());
                f.addProperty("rating", 3 + (Data.hash(f.get("number").getAsString()) % 20) / 10.0);
                f.addProperty("seats", Integer.parseInt(f.get("seats").getAsString()));
            }
            for (JsonElement te : seg.getAsJsonObject().getAsJsonArray("transfers")) {
                JsonObject tr = te.getAsJsonObject();
                Data.Airport at = data.airports.get(tr.get("at").getAsString());
                tr.addProperty("city_code", at.city.code);
                long seconds = tr.getAsJsonObject("duration").get("seconds").getAsLong();
                tr.remove("duration");
                tr.addProperty("transfer_duration", seconds);
                tr.addProperty("night_transfer", false);
                stops.add(at.code);
            }
        }
        t.add("stops_airports", stops);
        return t;
    }

    static long absolute(long localTs, Data.Airport a) {
        LocalDateTime t = LocalDateTime.ofEpochSecond(localTs, 0, ZoneOffset.UTC);
        return t.atZone(a.city.zone()).toEpochSecond();
    }

    static StubServer.Resp kStatus(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        o.add("error", e);
        return StubServer.Resp.json(o);
    }

    /** BookResponse: the passengers must be as many as the order's; extra baggage is offered per fare. */
    StubServer.Resp book(JsonObject order, JsonObject params) {
        JsonObject init = order.getAsJsonObject("init_result");
        JsonObject count = init.getAsJsonObject("passengers_count");
        int expected = count.get("adults").getAsInt() + count.get("children").getAsInt() + count.get("infants").getAsInt();
        JsonArray pax = params.has("passengers") ? params.getAsJsonArray("passengers") : new JsonArray();
        JsonObject out = new JsonObject();
        if (pax.size() != expected) {
            out.addProperty("status", "invalid");
            JsonObject v = new JsonObject();
            v.addProperty("message", "the order is for " + expected + " passengers, " + pax.size() + " were sent");
            v.addProperty("field", "passengers");
            out.add("validation_error", v);
            return StubServer.Resp.json(out);
        }
        order.add("book_params", params);
        order.addProperty("status", "booked");
        if (params.has("selected_tariff_id")) init.add("selected_tariff_id", params.get("selected_tariff_id"));
        double total = 0;
        for (JsonElement t : init.getAsJsonObject("tariffs_price_info").getAsJsonArray("tariffs")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(init.get("selected_tariff_id").getAsString())) {
                total = t.getAsJsonObject().getAsJsonObject("price_info").get("total_amount").getAsDouble();
            }
        }
        JsonObject features = new JsonObject();
        features.addProperty("currency", order.get("currency").getAsString());
        JsonArray baggage = new JsonArray();
        for (int kg : new int[]{10, 23, 32}) {
            JsonObject b = new JsonObject();
            b.addProperty("weight", String.valueOf(kg));
            JsonArray price = new JsonArray();
            price.add(Math.round(total / expected * kg / 200.0));
            b.add("price", price);
            baggage.add(b);
        }
        features.add("baggage", baggage);
        JsonObject success = new JsonObject();
        success.add("additional_features", features);
        out.addProperty("status", "success");
        out.add("success", success);
        return StubServer.Resp.json(out);
    }

    /**
     * PayResponse: a booked order is paid with a card whose number passes the Luhn check; a price the
     * app expects that differs from the order's gives price_change with the order's price; the card
     * THREE_DS_CARD gets 3ds first (the order is paid on the bank's page, threeDs).
     */
    StubServer.Resp pay(JsonObject order, JsonObject params, String host) {
        JsonObject out = new JsonObject();
        if (!"booked".equals(order.get("status").getAsString())) {
            out.addProperty("status", "error");
            JsonObject e = new JsonObject();
            e.addProperty("message", "the order is " + order.get("status").getAsString() + ", not booked");
            out.add("error", e);
            return StubServer.Resp.json(out);
        }
        JsonObject init = order.getAsJsonObject("init_result");
        double total = 0;
        for (JsonElement t : init.getAsJsonObject("tariffs_price_info").getAsJsonArray("tariffs")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(init.get("selected_tariff_id").getAsString())) {
                total = t.getAsJsonObject().getAsJsonObject("price_info").get("total_amount").getAsDouble();
            }
        }
        JsonObject expected = params.has("expected_price") && params.get("expected_price").isJsonObject() ? params.getAsJsonObject("expected_price") : null;
        if (expected != null && Math.abs(expected.get("value").getAsDouble() - total) > 0.5) {
            out.addProperty("status", "price_change");
            JsonObject np = new JsonObject();
            np.addProperty("currency_code", order.get("currency").getAsString());
            np.addProperty("value", total);
            out.add("new_price", np);
            return StubServer.Resp.json(out);
        }
        JsonObject card = params.has("payment_card") ? params.getAsJsonObject("payment_card") : new JsonObject();
        String number = card.has("number") ? card.get("number").getAsString().replaceAll("\\D", "") : "";
        if (!luhn(number)) {
            out.addProperty("status", "payment_error");
            JsonObject e = new JsonObject();
            e.addProperty("message", "the card number is not valid");
            out.add("error", e);
            return StubServer.Resp.json(out);
        }
        JsonObject success = new JsonObject();
        success.addProperty("id", order.getAsJsonObject("init_result").get("order_id").getAsString());
        success.addProperty("booking_url", data.gates.get(String.valueOf(init.getAsJsonObject("agent_info").get("id").getAsInt())).site
                + "/orders/" + success.get("id").getAsString());
        if (params.has("return_url")) order.add("return_url", params.get("return_url"));
        if (number.equals(THREE_DS_CARD)) {
            // this card's bank asks for 3-D Secure: the app POSTs the fields to the bank's page (threeDs),
            // which pays the order and sends the browser on to the return url
            String id = success.get("id").getAsString();
            JsonObject info = new JsonObject(), acs = new JsonObject();
            info.addProperty("acs_url", "https://" + host + "/adaptors/assisted/v1.5/orders/" + id + "/3ds");
            info.addProperty("acs_method", "POST");
            acs.addProperty("MD", id);
            acs.addProperty("PaReq", Integer.toHexString(Data.hash(id, number)));
            acs.addProperty("TermUrl", params.has("return_url") ? params.get("return_url").getAsString() : "");
            info.add("acs_params", acs);
            order.add("three_ds_info", info);
            order.add("pending_pay_result", success);
            order.addProperty("status", "3ds");
            out.addProperty("status", "3ds");
            out.add("three_ds_info", info);
            return StubServer.Resp.json(out);
        }
        order.add("pay_result", success);
        order.addProperty("status", "paid");
        out.addProperty("status", "success");
        out.add("success", success);
        return StubServer.Resp.json(out);
    }

    /** The bank's 3-D Secure page: the form fields that pay gave pay the order; the page goes on to TermUrl. */
    StubServer.Resp threeDs(JsonObject order, Map<String, String> f) {
        JsonObject acs = order.has("three_ds_info") ? order.getAsJsonObject("three_ds_info").getAsJsonObject("acs_params") : null;
        boolean passed = "3ds".equals(order.get("status").getAsString()) && acs != null
                && acs.get("MD").getAsString().equals(f.get("MD")) && acs.get("PaReq").getAsString().equals(f.get("PaReq"));
        if (passed) {
            order.add("pay_result", order.remove("pending_pay_result"));
            order.addProperty("status", "paid");
        }
        String html = "<html><body><p>3-D Secure: the payment is " + (passed ? "confirmed" : "not confirmed") + "</p>"
                + "<form id=\"f\" method=\"POST\" action=\"" + (acs == null ? "" : acs.get("TermUrl").getAsString()) + "\">"
                + "<input type=\"hidden\" name=\"MD\" value=\"" + (acs == null ? "" : acs.get("MD").getAsString()) + "\">"
                + "<input type=\"hidden\" name=\"PaRes\" value=\"" + (passed ? "Y" : "N") + "\"><button>Continue</button></form>"
                + "<script>document.getElementById('f').submit()</script></body></html>";
        StubServer.Resp r = StubServer.Resp.bytes(html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        r.code = passed ? 200 : 403;
        return r;
    }

    static boolean luhn(String number) {
        if (number.length() < 12) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
