/*
 * Stand-in for the app's servers (not part of the app): the explore services. Trips and prices come
 * from the same schedule (FlightEngine.options) and fares (InfoApis.minFare) as the search:
 *   mobile-explore        POST months/all_extraction.json   {code}   -> cheapest trip from the city per month
 *                         POST prices/all_extraction.json   {code}   -> cheapest trip per country, and "vsepoka"
 *                         POST weekends/weekends_extraction.json {origin} -> the cheapest weekend trip: any,
 *                              the coming weekend (next), the one after (upcoming)
 *                         GET  vsepoka/supported_directions.json -> the cities with fares, the biggest default
 *   mobile-explore (weekends)  POST trips_extraction.json {origin, weekend_type, direct_only, no_cis}
 *   mobile (vsepoka)      GET  tickets/published/?originIata -> the cheapest week-long round trip to each city
 *   mobile-explore (aggregated content): main_screen/best_directions.json, country/best_directions.json,
 *                         main_screen/weekends.json, main_screen/vsepoka.json, country/vsepoka.json (the same
 *                         figures), city/about.json, city/blog.json (InfoApis' articles), city/weather.json
 *                         (a climate estimate from the city's latitude and the day of the year)
 *   mobile-eurotrip       POST trips_extractions/ {origin, steps}: round trips through two cities of Europe
 *                         (or the cities named in "steps", comma-separated), three nights each, cheapest first
 *   promo-api             GET promos.json, promos/{id}.json ?origin_iata: the airlines' sales from the origin
 *                         (InfoApis' special offers), grouped by destination country; main_screen/promos.json
 *                         lists the same promos
 *   events-api            GET city_events?destination, artist_autocomplete?query, top100; POST personal_events
 *                         {artists}; and the content service's city/events.json, country/events/top100.json,
 *                         main_screen/events/top100.json: the events of data/events.json, filtered by place,
 *                         artist and the asked dates, ranked by their artist's rating
 * A weekend trip leaves on Friday and comes back on Sunday; "no_cis" leaves out trips to RU.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public class Explore implements StubServer.Route {

    static final List<String> CIS = java.util.Arrays.asList("RU");

    final Data data;
    final InfoApis info;
    final FlightEngine engine;

    Explore(Data data) {
        this.data = data;
        this.info = new InfoApis(data);
        this.engine = new FlightEngine(data);
    }

    @Override
    public StubServer.Resp handle(StubServer.Req r) {
        if (!r.host.startsWith("mobile-explore") && !r.host.equals("mobile.travel.example") && !r.host.startsWith("mobile-eurotrip")
                && !r.host.startsWith("promo-api") && !r.host.startsWith("events-api")) return null;
        String p = r.path.replaceAll("/+$", "");
        JsonElement body = r.json();
        if (p.endsWith("months/all_extraction.json")) return months(data.cityOf(FlightEngine.str(body, "code")));
        if (p.endsWith("prices/all_extraction.json")) return prices(data.cityOf(FlightEngine.str(body, "code")));
        if (p.endsWith("weekends/weekends_extraction.json")) return tabWeekends(data.cityOf(FlightEngine.str(body, "origin")));
        if (p.endsWith("vsepoka/supported_directions.json")) return supportedDirections();
        if (p.endsWith("weekends/trips_extraction.json")) return weekendTrips(r, body);
        if (p.endsWith("tickets/published")) return vsepokaTickets(data.cityOf(r.q("originIata")));
        if (p.endsWith("trips_extractions")) return eurotours(body);
        if (r.host.startsWith("events-api")) {
            if (p.endsWith("/city_events")) return events(e -> r.q("destination", "").equalsIgnoreCase(e.get("city").getAsString()), r);
            if (p.endsWith("/top100")) return events(e -> true, r);
            if (p.endsWith("/artist_autocomplete")) {
                JsonArray artists = new JsonArray();
                for (JsonElement a : data.events.getAsJsonArray("artists")) {
                    if (Data.matches(r.q("query", "").toLowerCase(Locale.ROOT), null, a.getAsJsonObject().get("name").getAsString())) artists.add(artist(a.getAsJsonObject()));
                }
                JsonObject o = new JsonObject();
                o.add("artists", artists);
                return StubServer.Resp.json(o);
            }
            if (p.endsWith("/personal_events")) {
                java.util.Set<String> names = new java.util.HashSet<>();
                JsonElement list = FlightEngine.find(body, "artists");
                if (list != null && list.isJsonArray()) for (JsonElement n : list.getAsJsonArray()) names.add(n.getAsString().toLowerCase(Locale.ROOT));
                java.util.Set<String> ids = new java.util.HashSet<>();
                for (JsonElement a : data.events.getAsJsonArray("artists")) {
                    if (names.contains(a.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT))) ids.add(a.getAsJsonObject().get("id").getAsString());
                }
                java.util.function.Predicate<JsonObject> theirs = e -> {
                    if (e.has("artist") && ids.contains(e.get("artist").getAsString())) return true;
                    if (e.has("headliners")) for (JsonElement h : e.getAsJsonArray("headliners")) if (ids.contains(h.getAsString())) return true;
                    return false;
                };
                JsonObject o = com.google.gson.JsonParser.parseString(new String(events(theirs, r).body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
                o.remove("football_teams");
                return StubServer.Resp.json(o);
            }
            return null;
        }
        if (p.endsWith("city/events.json")) return events(e -> r.q("destination", "").equalsIgnoreCase(e.get("city").getAsString()), r);
        if (p.endsWith("country/events/top100.json")) {
            return events(e -> data.cities.get(e.get("city").getAsString()).country.equalsIgnoreCase(r.q("destination_country", "")), r);
        }
        if (p.endsWith("main_screen/events/top100.json")) return events(e -> true, r);
        if (r.host.startsWith("promo-api")) {
            JsonArray promos = promos(data.cityOf(r.q("origin_iata")));
            if (p.endsWith("/promos.json")) return StubServer.Resp.json(promos);
            Matcher m = java.util.regex.Pattern.compile(".*/promos/(\\d+)\\.json").matcher(p);
            if (m.matches()) {
                for (JsonElement x : promos) if (x.getAsJsonObject().get("id").getAsInt() == Integer.parseInt(m.group(1))) return StubServer.Resp.json(x);
                return StubServer.Resp.status(404, "unknown promo " + m.group(1));
            }
            return null;
        }
        if (p.endsWith("main_screen/promos.json")) {
            JsonArray out = new JsonArray();
            for (JsonElement x : promos(data.cityOf(r.q("origin")))) {
                JsonObject pi = x.getAsJsonObject(), o = new JsonObject();
                o.add("id", pi.get("id"));
                o.add("title", pi.get("title"));
                o.add("description", pi.get("subtitle"));
                o.add("image_url", pi.get("image_url"));
                o.addProperty("url", "https://promo-api.example/promos/" + pi.get("id").getAsInt());
                out.add(o);
            }
            return StubServer.Resp.json(out);
        }
        // aggregated content
        Data.City origin = data.cityOf(r.q("origin"));
        String country = r.q("destination_country");
        if (p.endsWith("main_screen/best_directions.json")) return bestDirections(origin);
        if (p.endsWith("country/best_directions.json")) return countryDirections(origin, country);
        if (p.endsWith("main_screen/weekends.json")) return contentWeekends(origin);
        if (p.endsWith("main_screen/vsepoka.json") || p.endsWith("country/vsepoka.json")) return vsepoka(origin, country);
        if (p.endsWith("city/blog.json")) {
            StubServer.Req q = new StubServer.Req();
            q.query.put("city_iata", java.util.Collections.singletonList(r.q("destination")));
            return info.blogArticles(q);
        }
        if (p.endsWith("city/about.json")) return cityAbout(data.cityOf(r.q("destination")));
        if (p.endsWith("city/weather.json")) return weather(data.cityOf(r.q("destination")));
        return null;
    }

    // ---------------------------------------------------------------------------------------------

    /** Months: for each of the next twelve months, the cheapest week-long trip from the city. */
    StubServer.Resp months(Data.City from) {
        JsonArray out = new JsonArray();
        if (from == null) return StubServer.Resp.json(out);
        for (int m = 0; m < 12; m++) {
            YearMonth ym = YearMonth.now().plusMonths(m);
            long best = -1;
            for (LocalDate day : InfoApis.daysOf(ym.toString())) {
                if (day.getDayOfMonth() % 3 != 1) continue;   // every third day is enough for a month's low
                for (Data.City to : data.cities.values()) {
                    long v = info.minFare(from, to, day, day.plusDays(7), false, false, null);
                    if (v >= 0 && (best < 0 || v < best)) best = v;
                }
            }
            if (best < 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("date", ym.toString());
            o.addProperty("price", best);
            out.add(o);
        }
        return StubServer.Resp.json(out);
    }

    /** Prices: the cheapest week-long trip a month ahead to each country's cities, and the vsepoka offers. */
    StubServer.Resp prices(Data.City from) {
        JsonObject out = new JsonObject();
        out.add("map", priceMap(from));
        out.add("vsepoka", vsepokaPrices(from, null));
        return StubServer.Resp.json(out);
    }

    JsonObject priceMap(Data.City from) {
        JsonObject map = new JsonObject();
        JsonArray countries = new JsonArray();
        long min = -1;
        int total = 0;
        LocalDate day = LocalDate.now().plusDays(30);
        for (Data.Country c : data.countries.values()) {
            JsonArray prices = new JsonArray();
            for (Data.City to : data.cities.values()) {
                if (from == null || to == from || !to.country.equals(c.code)) continue;
                int[] changes = {0};
                long v = info.minFare(from, to, day, day.plusDays(7), false, false, changes);
                if (v < 0) continue;
                JsonObject pr = new JsonObject();
                pr.addProperty("value", v);
                pr.addProperty("ttl", 86400);
                pr.addProperty("trip_class", 0);
                pr.addProperty("show_to_affiliates", true);
                pr.addProperty("return_date", day.plusDays(7).toString());
                pr.addProperty("origin", from.code);
                pr.addProperty("number_of_changes", changes[0]);
                pr.addProperty("gate", data.gates.values().iterator().next().label);
                pr.addProperty("found_at", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString());
                pr.addProperty("distance", (int) Math.round(Data.distanceKm(from, to)));
                pr.addProperty("destination", to.code);
                pr.addProperty("depart_date", day.toString());
                pr.addProperty("created_at", (int) (System.currentTimeMillis() / 1000));
                pr.addProperty("actual", true);
                pr.addProperty("visa_types", c.code.equals(from.country) ? "not_required" : "required");
                prices.add(pr);
                total++;
                if (min < 0 || v < min) min = v;
            }
            if (prices.size() == 0) continue;
            JsonObject co = new JsonObject();
            co.addProperty("name", c.name);
            co.addProperty("code", c.code);
            co.add("prices", prices);
            countries.add(co);
        }
        map.add("countries", countries);
        map.addProperty("total", total);
        map.addProperty("min_price", Math.max(0, min));
        return map;
    }

    /** The vsepoka offers from a city (to one country, if given) in the content services' form. */
    JsonObject vsepokaPrices(Data.City from, String country) {
        JsonArray tickets = from == null ? new JsonArray() : tickets(from);
        JsonArray vp = new JsonArray();
        for (JsonElement t : tickets) {
            JsonObject x = t.getAsJsonObject(), v = new JsonObject();
            if (country != null && !country.equalsIgnoreCase(x.get("destinationCountryIata").getAsString())) continue;
            v.add("id", x.get("id"));
            v.add("destination_city", x.get("destinationCity"));
            v.add("destination_city_code", x.get("destinationIata"));
            v.add("destination_country", x.get("destinationCountry"));
            v.add("destination_country_code", x.get("destinationCountryIata"));
            v.add("departure_date", x.get("departureDate"));
            v.add("return_date", x.get("returnDate"));
            v.add("price", x.get("price"));
            v.add("old_price", x.getAsJsonObject("monthPrices").get("avg"));
            v.add("amount_of_days", x.get("amountOfDays"));
            vp.add(v);
        }
        JsonObject vsepoka = new JsonObject();
        vsepoka.add("prices", vp);
        vsepoka.addProperty("total", vp.size());
        vsepoka.addProperty("origin_city", from == null ? "" : from.name);
        vsepoka.addProperty("origin_city_code", from == null ? "" : from.code);
        return vsepoka;
    }

    StubServer.Resp vsepoka(Data.City from, String country) {
        return StubServer.Resp.json(vsepokaPrices(from, country));
    }

    /** CountriesResponse: each country's cheapest trip from the origin. */
    StubServer.Resp bestDirections(Data.City from) {
        JsonObject map = priceMap(from), out = new JsonObject();
        JsonArray countries = new JsonArray();
        for (JsonElement c : map.getAsJsonArray("countries")) {
            JsonObject x = new JsonObject();
            x.add("code", c.getAsJsonObject().get("code"));
            x.add("name", c.getAsJsonObject().get("name"));
            long min = Long.MAX_VALUE;
            for (JsonElement pr : c.getAsJsonObject().getAsJsonArray("prices")) min = Math.min(min, pr.getAsJsonObject().get("value").getAsLong());
            x.addProperty("min_price", min);
            countries.add(x);
        }
        out.add("countries", countries);
        out.add("min_price", map.get("min_price"));
        out.addProperty("total", countries.size());
        return StubServer.Resp.json(out);
    }

    /** BestDirectionsForCountryResponse: the trips from the origin to the country's cities. */
    StubServer.Resp countryDirections(Data.City from, String country) {
        JsonObject out = new JsonObject();
        Data.Country c = country == null ? null : data.countries.get(country.toUpperCase(Locale.ROOT));
        JsonArray prices = new JsonArray();
        for (JsonElement x : priceMap(from).getAsJsonArray("countries")) {
            if (c != null && x.getAsJsonObject().get("code").getAsString().equals(c.code)) prices = x.getAsJsonObject().getAsJsonArray("prices");
        }
        out.addProperty("total", prices.size());
        out.addProperty("code", c == null ? String.valueOf(country) : c.code);
        out.addProperty("name", c == null ? "" : c.name);
        out.add("prices", prices);
        return StubServer.Resp.json(out);
    }

    /** The weekend trips (as the explore tab gives them) with the content form's "cis" and "found_at". */
    StubServer.Resp contentWeekends(Data.City from) {
        JsonObject o = new JsonObject();
        JsonObject tab = com.google.gson.JsonParser.parseString(new String(tabWeekends(from).body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        for (String k : new String[]{"any", "next", "upcoming"}) {
            JsonElement t = tab.get(k);
            if (t == null || t.isJsonNull()) {
                o.add(k, null);
                continue;
            }
            JsonObject x = t.getAsJsonObject();
            x.addProperty("cis", !x.remove("no_cis").getAsBoolean());
            x.addProperty("found_at", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString());
            o.add(k, x);
        }
        return StubServer.Resp.json(o);
    }

    /** CityInfo: a short text from the city's data, linking to its blog page. */
    StubServer.Resp cityAbout(Data.City c) {
        if (c == null) return StubServer.Resp.status(404, "unknown city");
        long hotels = data.hotels.stream().filter(h -> h.city.equals(c.code)).count();
        JsonObject o = new JsonObject();
        o.addProperty("link", "https://blog.example/" + c.code.toLowerCase(Locale.ROOT));
        o.addProperty("text", c.name + " is a city of " + data.countries.get(c.country).name + " (time zone " + c.timeZone + ") with "
                + c.airports.size() + " airport(s) and " + hotels + " hotel(s) listed here.");
        return StubServer.Resp.json(o);
    }

    /**
     * CityWeather: the next 14 days' mean temperature, a climate estimate from the latitude (warmer to the
     * equator, larger swings away from it) and the day of the year.
     */
    StubServer.Resp weather(Data.City c) {
        if (c == null) return StubServer.Resp.status(404, "unknown city");
        JsonArray days = new JsonArray();
        double lat = Math.abs(c.lat);
        for (int i = 0; i < 14; i++) {
            LocalDate d = LocalDate.now().plusDays(i);
            double season = Math.cos(2 * Math.PI * (d.getDayOfYear() - 200) / 365.0) * (c.lat >= 0 ? 1 : -1);
            JsonObject t = new JsonObject();
            t.addProperty("dayNumber", d.getDayOfYear());
            t.addProperty("temperature", (float) (Math.round((30 - 0.4 * lat + season * 0.18 * lat) * 10) / 10.0));
            days.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("temperatures", days);
        return StubServer.Resp.json(o);
    }

    StubServer.Resp supportedDirections() {
        JsonArray dirs = new JsonArray();
        Data.City biggest = data.cities.values().stream().max(Comparator.comparingInt(c -> c.weight)).get();
        for (Data.City c : data.cities.values()) {
            JsonObject d = new JsonObject();
            d.addProperty("code", c.code);
            d.addProperty("default", c == biggest);
            dirs.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("supported_directions", dirs);
        return StubServer.Resp.json(o);
    }

    // ---------------------------------------------------------------------------------------------
    // weekends

    /** The Friday of the coming weekend (today if it is Friday), or of a later one. */
    static LocalDate friday(int weeksLater) {
        return LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY)).plusWeeks(weeksLater);
    }

    /** A weekend trip from the schedule: the first flight out on Friday, the last one back on Sunday. */
    JsonObject trip(Data.City from, Data.City to, LocalDate fri, boolean directOnly) {
        FlightEngine.Option out = pick(from, to, fri, directOnly, true), back = pick(to, from, fri.plusDays(2), directOnly, false);
        if (out == null || back == null) return null;
        long price = info.minFare(from, to, fri, fri.plusDays(2), false, directOnly, null);
        if (price < 0) return null;
        JsonObject t = new JsonObject();
        t.addProperty("destination", to.code);
        t.addProperty("direct", out.legs.size() == 1 && back.legs.size() == 1);
        t.addProperty("direct_departure", out.legs.get(0).departLocal.toString());
        t.addProperty("direct_arrival", out.legs.get(out.legs.size() - 1).arriveLocal.toString());
        t.addProperty("no_cis", !CIS.contains(to.country));
        t.addProperty("origin", from.code);
        t.addProperty("price", price);
        t.addProperty("return_departure", back.legs.get(0).departLocal.toString());
        t.addProperty("return_arrival", back.legs.get(back.legs.size() - 1).arriveLocal.toString());
        JsonObject si = new JsonObject();
        si.addProperty("depart_date", fri.toString());
        si.addProperty("destination", to.code);
        si.addProperty("origin", from.code);
        si.addProperty("return_date", fri.plusDays(2).toString());
        t.add("search_info", si);
        StringBuilder sign = new StringBuilder();
        for (FlightEngine.Leg l : out.legs) sign.append(l.airline.code).append(l.number).append(l.departLocal).append(';');
        for (FlightEngine.Leg l : back.legs) sign.append(l.airline.code).append(l.number).append(l.departLocal).append(';');
        t.addProperty("ticket_signature", FlightEngine.md5(sign.toString()));
        JsonArray visa = new JsonArray();
        visa.add(to.country.equals(from.country) ? "not_required" : "required");
        t.add("visa_types", visa);
        return t;
    }

    FlightEngine.Option pick(Data.City from, Data.City to, LocalDate day, boolean directOnly, boolean earliest) {
        FlightEngine.Seg seg = new FlightEngine.Seg();
        seg.origin = from.code;
        seg.destination = to.code;
        seg.date = day;
        FlightEngine.Option best = null;
        for (FlightEngine.Option o : engine.options(seg)) {
            if (directOnly && o.legs.size() > 1) continue;
            LocalDateTime dep = o.legs.get(0).departLocal;
            if (best == null || (earliest ? dep.isBefore(best.legs.get(0).departLocal) : dep.isAfter(best.legs.get(0).departLocal))) best = o;
        }
        return best;
    }

    List<JsonObject> trips(Data.City from, LocalDate fri, boolean directOnly, boolean noCis) {
        List<JsonObject> out = new ArrayList<>();
        if (from == null) return out;
        for (Data.City to : data.cities.values()) {
            if (to == from || noCis && CIS.contains(to.country)) continue;
            JsonObject t = trip(from, to, fri, directOnly);
            if (t != null) out.add(t);
        }
        out.sort(Comparator.comparingLong(x -> x.get("price").getAsLong()));
        return out;
    }

    StubServer.Resp tabWeekends(Data.City from) {
        List<JsonObject> next = trips(from, friday(0), false, false), upcoming = trips(from, friday(1), false, false);
        JsonObject o = new JsonObject();
        JsonObject n = next.isEmpty() ? null : next.get(0), u = upcoming.isEmpty() ? null : upcoming.get(0);
        o.add("next", n);
        o.add("upcoming", u);
        o.add("any", n == null ? u : u == null || n.get("price").getAsLong() <= u.get("price").getAsLong() ? n : u);
        return StubServer.Resp.json(o);
    }

    StubServer.Resp weekendTrips(StubServer.Req r, JsonElement body) {
        Data.City from = data.cityOf(FlightEngine.str(body, "origin"));
        String type = String.valueOf(FlightEngine.str(body, "weekend_type")).toLowerCase(Locale.ROOT);
        boolean direct = Boolean.parseBoolean(FlightEngine.str(body, "direct_only"));
        boolean noCis = Boolean.parseBoolean(FlightEngine.str(body, "no_cis"));
        List<JsonObject> list = new ArrayList<>();
        if (!type.equals("upcoming")) list.addAll(trips(from, friday(0), direct, noCis));
        if (!type.equals("next")) list.addAll(trips(from, friday(1), direct, noCis));
        list.sort(Comparator.comparingLong(x -> x.get("price").getAsLong()));
        JsonArray a = new JsonArray();
        for (JsonObject t : list) a.add(t);
        JsonObject o = new JsonObject();
        o.add("trips", a);
        return StubServer.Resp.json(o);
    }

    // ---------------------------------------------------------------------------------------------
    // vsepoka: the cheapest week-long round trip in the next two months to each city

    StubServer.Resp vsepokaTickets(Data.City from) {
        return StubServer.Resp.json(from == null ? new JsonArray() : tickets(from));
    }

    JsonArray tickets(Data.City from) {
        JsonArray out = new JsonArray();
        for (Data.City to : data.cities.values()) {
            if (to == from) continue;
            LocalDate bestDay = null;
            long best = -1, max = 0, sum = 0;
            int n = 0;
            for (int d = 7; d < 67; d++) {
                LocalDate day = LocalDate.now().plusDays(d);
                long v = info.minFare(from, to, day, day.plusDays(7), false, false, null);
                if (v < 0) continue;
                n++;
                sum += v;
                max = Math.max(max, v);
                if (best < 0 || v < best) {
                    best = v;
                    bestDay = day;
                }
            }
            if (bestDay == null) continue;
            FlightEngine.Option there = pick(from, to, bestDay, false, true), back = pick(to, from, bestDay.plusDays(7), false, true);
            if (there == null || back == null) continue;
            Data.Country country = data.countries.get(to.country);
            JsonObject t = new JsonObject();
            t.addProperty("id", Data.hash(from.code, to.code, bestDay) % 1000000);
            StringBuilder sign = new StringBuilder();
            JsonArray direct = new JsonArray(), ret = new JsonArray();
            java.util.Set<String> airlines = new java.util.LinkedHashSet<>();
            for (FlightEngine.Leg l : there.legs) { direct.add(flight(l)); airlines.add(l.airline.code); sign.append(l.airline.code).append(l.number).append(l.departLocal); }
            for (FlightEngine.Leg l : back.legs) { ret.add(flight(l)); airlines.add(l.airline.code); sign.append(l.airline.code).append(l.number).append(l.departLocal); }
            t.addProperty("sign", FlightEngine.md5(sign.toString()));
            t.addProperty("status", true);
            t.addProperty("originIata", from.code);
            t.addProperty("originCity", from.name);
            t.addProperty("destinationIata", to.code);
            t.addProperty("departureDate", bestDay.toString());
            t.addProperty("returnDate", bestDay.plusDays(7).toString());
            t.addProperty("price", best);
            t.addProperty("seats", 1 + Data.hash(sign) % 9);
            JsonObject mp = new JsonObject();
            mp.addProperty("avg", (int) (sum / n));
            mp.addProperty("max", (int) max);
            mp.addProperty("min", (int) best);
            t.add("monthPrices", mp);
            t.addProperty("amountOfDays", 7);
            JsonObject al = new JsonObject();
            al.add("airlines", Data.strings(new ArrayList<>(airlines)));
            t.add("airlines", al);
            t.add("directFlights", direct);
            t.add("returnFlights", ret);
            t.addProperty("searchLink", "https://www.flights.example/search/" + from.code + bestDay.toString().substring(8) + bestDay.toString().substring(5, 7)
                    + to.code + bestDay.plusDays(7).toString().substring(8) + bestDay.plusDays(7).toString().substring(5, 7) + "1");
            t.addProperty("shareLink", "https://links.example/vsepoka/" + t.get("id").getAsInt());
            t.addProperty("createdAt", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString());
            t.addProperty("updatedAt", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString());
            t.addProperty("destinationCity", to.name);
            t.addProperty("destinationCountry", country.name);
            t.addProperty("destinationCountryIata", country.code);
            t.addProperty("visa", !to.country.equals(from.country));
            out.add(t);
        }
        return out;
    }

    static JsonObject flight(FlightEngine.Leg l) {
        JsonObject f = new JsonObject();
        f.addProperty("delay", l.delay);
        f.addProperty("number", Integer.parseInt(l.number));
        f.addProperty("origin", l.from.code);
        f.addProperty("airline", l.airline.code);
        f.addProperty("departure", FlightEngine.absolute(FlightEngine.localTs(l.departLocal), l.from));
        f.addProperty("arrival", FlightEngine.absolute(FlightEngine.localTs(l.arriveLocal), l.to));
        f.addProperty("aircraft", l.airline.aircraft);
        f.addProperty("duration", l.duration);
        f.addProperty("destination", l.to.code);
        return f;
    }

    // ---------------------------------------------------------------------------------------------
    // eurotours

    static final List<String> EUROPE = java.util.Arrays.asList("DE", "FR", "GB", "ES");

    StubServer.Resp eurotours(JsonElement body) {
        Data.City from = data.cityOf(FlightEngine.str(body, "origin"));
        String steps = FlightEngine.str(body, "steps");
        List<List<Data.City>> routes = new ArrayList<>();
        if (steps != null && steps.matches(".*[A-Za-z]{3}.*")) {
            List<Data.City> asked = new ArrayList<>();
            for (String code : steps.split("[,; ]+")) if (data.cityOf(code) != null) asked.add(data.cityOf(code));
            routes.add(asked);
        } else {
            List<Data.City> europe = new ArrayList<>();
            for (Data.City c : data.cities.values()) if (EUROPE.contains(c.country) && c != from) europe.add(c);
            for (Data.City a : europe) for (Data.City b : europe) if (a != b) routes.add(java.util.Arrays.asList(a, b));
        }
        List<JsonObject> trips = new ArrayList<>();
        LocalDate start = LocalDate.now().plusDays(30);
        for (List<Data.City> route : routes) {
            if (from == null || route.isEmpty()) continue;
            List<Data.City> stops = new ArrayList<>();
            stops.add(from);
            stops.addAll(route);
            stops.add(from);
            JsonArray segs = new JsonArray();
            double total = 0;
            boolean ok = true;
            for (int i = 0; i + 1 < stops.size() && ok; i++) {
                Data.City a = stops.get(i), b = stops.get(i + 1);
                LocalDate day = start.plusDays(3L * i);
                FlightEngine.Option o = pick(a, b, day, false, true);
                long v = info.minFare(a, b, day, null, false, false, null);
                if (o == null || v < 0) {
                    ok = false;
                    break;
                }
                JsonObject seg = new JsonObject();
                seg.addProperty("origin", o.legs.get(0).from.code);
                seg.addProperty("destination", o.legs.get(o.legs.size() - 1).to.code);
                seg.addProperty("origin_city_name", a.name);
                seg.addProperty("destination_city_name", b.name);
                seg.addProperty("origin_country_name", data.countries.get(a.country).name);
                seg.addProperty("destination_country_name", data.countries.get(b.country).name);
                seg.addProperty("origin_city_code", a.code);
                seg.addProperty("destination_city_code", b.code);
                seg.addProperty("value", (double) v);
                seg.addProperty("departure_date", o.legs.get(0).departLocal.toString());
                seg.addProperty("arrival_date", o.legs.get(o.legs.size() - 1).arriveLocal.toString());
                segs.add(seg);
                total += v;
            }
            if (!ok) continue;
            JsonObject t = new JsonObject();
            t.addProperty("id", Data.hash(segs.toString()) % 1000000);
            t.add("proposals", segs);
            t.addProperty("total_price", total);
            trips.add(t);
        }
        trips.sort(Comparator.comparingDouble(x -> x.get("total_price").getAsDouble()));
        JsonArray a = new JsonArray();
        for (int i = 0; i < Math.min(5, trips.size()); i++) a.add(trips.get(i));
        JsonObject o = new JsonObject();
        o.add("trips", a);
        return StubServer.Resp.json(o);
    }

    // ---------------------------------------------------------------------------------------------
    // promos: each airline's sale from the origin (InfoApis.specialOffers), one group per country

    JsonArray promos(Data.City from) {
        JsonArray out = new JsonArray();
        if (from == null) return out;
        StubServer.Req q = new StubServer.Req();
        q.query.put("origin_iata", java.util.Collections.singletonList(from.code));
        JsonArray offers = com.google.gson.JsonParser.parseString(new String(info.specialOffers(q).body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement e : offers) {
            JsonObject offer = e.getAsJsonObject();
            java.util.Map<String, JsonArray> byCountry = new java.util.LinkedHashMap<>();
            long min = Long.MAX_VALUE;
            for (JsonElement re : offer.getAsJsonArray("routes")) {
                JsonObject route = re.getAsJsonObject();
                Data.City to = data.cityOf(route.get("destination").getAsString());
                JsonObject dir = new JsonObject();
                dir.addProperty("id", Data.hash(offer.get("id").getAsInt(), to.code) % 100000);
                dir.addProperty("iata", to.code);
                dir.add("start_date", offer.get("flights_starts_on"));
                dir.add("end_date", offer.get("flights_ends_on"));
                dir.addProperty("min_trip_days_count", 2);
                dir.addProperty("max_trip_days_count", 14);
                dir.add("min_price", route.get("price"));
                byCountry.computeIfAbsent(to.country, k -> new JsonArray()).add(dir);
                min = Math.min(min, route.get("price").getAsLong());
            }
            JsonArray groups = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> g : byCountry.entrySet()) {
                Data.Country c = data.countries.get(g.getKey());
                long gmin = Long.MAX_VALUE;
                for (JsonElement d : g.getValue()) gmin = Math.min(gmin, d.getAsJsonObject().get("min_price").getAsLong());
                JsonObject group = new JsonObject();
                group.addProperty("id", Data.hash(offer.get("id").getAsInt(), c.code) % 100000);
                group.addProperty("image_url", "https://mpics.travel.example/flags/640/480/" + c.code.toLowerCase(Locale.ROOT) + ".png");
                group.addProperty("short_title", c.name);
                group.addProperty("full_title", offer.get("title").getAsString() + " to " + c.name);
                group.addProperty("description", g.getValue().size() + " cities of " + c.name + " from " + gmin + " " + data.baseCurrency.toUpperCase(Locale.ROOT));
                group.add("article_url", null);
                group.addProperty("min_price", gmin);
                group.add("directions", g.getValue());
                groups.add(group);
            }
            JsonObject promo = new JsonObject();
            promo.add("id", offer.get("id"));
            promo.addProperty("image_url", "https://mpics.travel.example/as_gates/640/320/" + offer.get("airline_code").getAsString() + ".png");
            promo.addProperty("small_image_url", "https://mpics.travel.example/as_gates/160/80/" + offer.get("airline_code").getAsString() + ".png");
            promo.add("title", offer.get("title"));
            promo.addProperty("subtitle", "Sale until " + offer.get("sales_ends_on").getAsString() + ", flights until " + offer.get("flights_ends_on").getAsString());
            promo.addProperty("min_price", min);
            promo.add("color", offer.get("airline_brand_color"));
            promo.add("groups", groups);
            out.add(promo);
        }
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // events

    JsonObject artist(JsonObject a) {
        JsonObject o = new JsonObject();
        String id = a.get("id").getAsString();
        o.addProperty("id", id);
        o.add("name", a.get("name"));
        o.addProperty("image_url", "https://static.example/artists/640x480/" + id + ".jpg");
        o.addProperty("thumb_url", "https://static.example/artists/160x120/" + id + ".jpg");
        int count = 0;
        for (JsonElement e : data.events.getAsJsonArray("events")) {
            JsonObject x = e.getAsJsonObject();
            if (x.has("artist") && x.get("artist").getAsString().equals(id) || x.has("headliners") && x.getAsJsonArray("headliners").contains(a.get("id"))) count++;
        }
        o.addProperty("actual_events_count", count);
        o.add("rating", a.get("rating"));
        return o;
    }

    JsonObject artistById(String id) {
        for (JsonElement a : data.events.getAsJsonArray("artists")) if (a.getAsJsonObject().get("id").getAsString().equals(id)) return a.getAsJsonObject();
        return null;
    }

    JsonObject teamById(String id) {
        for (JsonElement t : data.events.getAsJsonArray("teams")) if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
        return null;
    }

    /**
     * Events: the events the filter keeps (and inside the asked depart/return dates, when given), best
     * rated first, with their artists and football teams.
     */
    StubServer.Resp events(java.util.function.Predicate<JsonObject> keep, StubServer.Req r) {
        LocalDate from = FlightEngine.date(r.q("depart_date")), to = FlightEngine.date(r.q("return_date"));
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement e : data.events.getAsJsonArray("events")) {
            JsonObject x = e.getAsJsonObject();
            LocalDate day = LocalDate.now().plusDays(x.get("in_days").getAsInt());
            if (from != null && day.isBefore(from) || to != null && day.isAfter(to) || !keep.test(x)) continue;
            kept.add(x);
        }
        java.util.function.ToDoubleFunction<JsonObject> rating = x -> {
            JsonObject a = x.has("artist") ? artistById(x.get("artist").getAsString()) : null;
            return a == null ? 7.0 : a.get("rating").getAsDouble();
        };
        List<JsonObject> byRating = new ArrayList<>(kept);
        byRating.sort(Comparator.comparingDouble(rating).reversed());
        JsonArray events = new JsonArray(), artists = new JsonArray(), teams = new JsonArray();
        java.util.Set<String> seenArtists = new java.util.LinkedHashSet<>(), seenTeams = new java.util.LinkedHashSet<>();
        for (int i = 0; i < byRating.size(); i++) {
            JsonObject x = byRating.get(i), ev = new JsonObject();
            Data.City c = data.cities.get(x.get("city").getAsString());
            LocalDate day = LocalDate.now().plusDays(x.get("in_days").getAsInt());
            JsonObject a = x.has("artist") ? artistById(x.get("artist").getAsString()) : null;
            JsonObject home = x.has("home") ? teamById(x.get("home").getAsString()) : null, away = x.has("away") ? teamById(x.get("away").getAsString()) : null;
            String id = x.get("id").getAsString();
            ev.addProperty("id", id);
            ev.addProperty("artist_id", a == null ? null : a.get("id").getAsString());
            ev.addProperty("purchase_url", "https://tickets.events-api.example/buy/" + id);
            ev.addProperty("date", day.toString());
            ev.addProperty("location_iata", c.code);
            ev.add("location_name", x.get("venue"));
            ev.addProperty("location_lat", c.lat);
            ev.addProperty("location_lon", c.lon);
            ev.addProperty("location_city", c.name);
            ev.addProperty("location_country", data.countries.get(c.country).name);
            ev.addProperty("image_url", "https://static.example/events/640x480/" + id + ".jpg");
            ev.addProperty("thumb_url", "https://static.example/events/160x120/" + id + ".jpg");
            ev.addProperty("in_top100", i < 100);
            ev.addProperty("top100_rating", i + 1);
            String name = x.has("name") ? x.get("name").getAsString() : home != null ? home.get("name").getAsString() + " - " + away.get("name").getAsString()
                    : a.get("name").getAsString() + " in " + c.name;
            ev.addProperty("name", name);
            ev.add("min_price_rub", x.get("price_rub"));
            ev.addProperty("end_date", x.has("days") ? day.plusDays(x.get("days").getAsInt() - 1).toString() : null);
            ev.addProperty("type_string", x.get("type").getAsString());
            ev.addProperty("background_image_url", "https://static.example/events/1280x720/" + id + ".jpg");
            ev.addProperty("url", "https://events-api.example/events/" + id);
            ev.addProperty("description", name + ", " + x.get("venue").getAsString() + ", " + c.name + ", " + day + ".");
            ev.add("headliner_ids", x.has("headliners") ? x.get("headliners") : new JsonArray());
            ev.addProperty("featured", i < 3);
            ev.addProperty("featured_order", i);
            ev.addProperty("first_team", home == null ? "" : home.get("name").getAsString());
            ev.addProperty("second_team", away == null ? "" : away.get("name").getAsString());
            ev.addProperty("sportsu_id", home == null ? "" : "m-" + id);
            events.add(ev);
            List<String> artistIds = new ArrayList<>();
            if (a != null) artistIds.add(a.get("id").getAsString());
            if (x.has("headliners")) for (JsonElement h : x.getAsJsonArray("headliners")) artistIds.add(h.getAsString());
            for (String aid : artistIds) if (seenArtists.add(aid)) artists.add(artist(artistById(aid)));
            for (JsonObject t : new JsonObject[]{home, away}) {
                if (t == null || !seenTeams.add(t.get("id").getAsString())) continue;
                JsonObject team = new JsonObject();
                team.add("id", t.get("id"));
                team.add("name", t.get("name"));
                team.addProperty("logo", "https://static.example/teams/128x128/" + t.get("id").getAsString() + ".png");
                team.add("country_code", t.get("country"));
                team.addProperty("country_name", data.countries.get(t.get("country").getAsString()).name);
                teams.add(team);
            }
        }
        JsonObject o = new JsonObject();
        o.add("artists", artists);
        o.add("events", events);
        o.add("football_teams", teams);
        return StubServer.Resp.json(o);
    }
}
