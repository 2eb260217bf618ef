/*
 * Stand-in for the app's servers (not part of the app): the reference-data services, answered from
 * data/ and the request:
 *   mobile-info   airlines.json, gates.json, currency_rates.json, autofill_gates.json (GET, HEAD),
 *                 frequently_asked_questions.json, social_links.json, android/gates_client_scripts.json,
 *                 android/car_rental_filtration_scripts.json
 *   places        places list (GET/HEAD, Last-Modified), autocomplete (term), nearest place by
 *                 coordinates or by the caller's address
 *   min-prices    latest_prices (month calendar, country period or the widget's best prices), date_picker_prices,
 *                 nearest_places_matrix
 *   price map     supported_directions.json, prices.json
 *   mobile-intelligence  the POST chains (alternative flights, voice search, recommendations, smart filters,
 *                 ticket hints, free equipment per airline, direct flight dates)
 *   planes        aircraft types and flight info
 *   autofill      deeplinks.json (the autofill gates' booking-form links)
 *   blog          articles.json (articles about a city, made from its data)
 *   discovery     special_offers.json (the airlines' cheapest fares from an origin)
 *   app backend   api/v1/region_details.json (the region of the caller: its location's country)
 *   document-reader api/process/mrz: not rebuilt (a third-party OCR service): an empty MRZ result
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InfoApis implements StubServer.Route {

    final Data data;
    /** When the places data was "last modified": the start of this server. */
    final long placesModified = System.currentTimeMillis() / 1000 * 1000;

    InfoApis(Data data) {
        this.data = data;
    }

    @Override
    public StubServer.Resp handle(StubServer.Req r) throws Exception {
        String p = r.path;
        String h = r.host;
        // mobile-info (and the content host that serves the browser's scripts)
        if (p.endsWith("airlines.json") && !h.startsWith("planes")) return airlines();
        if (p.endsWith("v1/gates.json") || p.equals("gates.json")) return partners();
        if (p.endsWith("currency_rates.json")) return currencyRates();
        if (p.endsWith("autofill_gates.json")) return StubServer.Resp.json(data.content.get("autofill_gates"))
                .header("Last-Modified", httpDate(placesModified));
        if (p.endsWith("frequently_asked_questions.json")) return StubServer.Resp.json(data.content.get("faq"));
        if (p.endsWith("social_links.json")) return StubServer.Resp.json(data.content.get("social_links"));
        if (p.endsWith("gates_client_scripts.json")) return gateScripts();
        if (p.endsWith("car_rental_filtration_scripts.json")) {
            JsonObject o = new JsonObject();
            o.add("filtration_scripts", data.content.get("car_rental_filtration_scripts"));
            return StubServer.Resp.json(o);
        }
        // min prices
        if (p.endsWith("latest_prices")) return latestPrices(r);
        if (p.endsWith("date_picker_prices")) return datePickerPrices(r);
        if (p.endsWith("nearest_places_matrix")) return nearestPlacesMatrix(r);
        // price map
        if (p.endsWith("supported_directions.json") && !p.contains("vsepoka")) return priceMapDirections(r);
        if (p.equals("prices.json") || p.endsWith("/prices.json") && !p.contains("all_extraction")) return priceMapPrices(r);
        // places
        if (h.startsWith("places") || p.contains("autocomplete") || p.endsWith("places.json") || p.endsWith("nearest_places.json")
                || p.endsWith("whereami.json") || p.endsWith("closest_places.json")) {
            return places(r);
        }
        // mobile intelligence
        if (h.startsWith("mobile-intelligence")) return intelligence(r);
        if (h.startsWith("autofill.") && p.equals("deeplinks.json")) return autofillDeeplinks();
        if (h.startsWith("blog.") && p.endsWith("articles.json")) return blogArticles(r);
        if (h.startsWith("mobile-discovery.") && p.endsWith("special_offers.json")) return specialOffers(r);
        if (p.endsWith("api/v1/region_details.json")) return region(r);
        if (h.startsWith("document-reader.") && p.endsWith("api/process/mrz")) {
            // This always answers an empty MRZ_Parsed_Results document and never reads the request
            // body, unlike the OCR service, which returns the fields it reads from the
            // machine-readable zone of the uploaded document image.
            return StubServer.Resp.bytes("<?xml version=\"1.0\" encoding=\"UTF-8\"?><MRZ_Parsed_Results></MRZ_Parsed_Results>"
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/xml");
        }
        // planes
        if (h.startsWith("planes")) return planes(r);
        return null;
    }

    static String httpDate(long millis) {
        return DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneOffset.UTC));
    }

    // ---------------------------------------------------------------------------------------------
    // mobile-info

    StubServer.Resp airlines() {
        JsonArray a = new JsonArray();
        for (Data.Airline al : data.airlines.values()) {
            JsonObject o = new JsonObject();
            String site = "https://www." + al.name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "") + ".example";
            o.addProperty("code", al.code);
            o.addProperty("name", al.name);
            o.addProperty("address", data.airports.get(al.hub).city.name + ", " + data.countries.get(data.airports.get(al.hub).city.country).name);
            o.addProperty("phone_number", "+1 555 01" + String.format("%02d", Data.hash(al.code) % 100));
            o.addProperty("feedback", site + "/feedback");
            o.addProperty("website_url", site);
            o.addProperty("baggage_rules_url", site + "/baggage");
            o.addProperty("animals_rules_url", site + "/animals");
            o.addProperty("checkin_url", site + "/checkin");
            o.addProperty("wiki_url", site + "/about");
            o.addProperty("ui_color", al.uiColor);
            a.add(o);
        }
        return StubServer.Resp.json(a);
    }

    StubServer.Resp partners() {
        JsonArray a = new JsonArray();
        for (Data.Gate g : data.gates.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", g.id);
            o.addProperty("gate_id", g.id);
            o.addProperty("label", g.label);
            o.addProperty("name", g.label);
            o.addProperty("phone", g.phone);
            o.addProperty("site", g.site);
            o.addProperty("website_url", g.site);
            o.addProperty("currency_code", g.currency);
            o.addProperty("is_airline", g.isAirline);
            o.add("payment_methods", Data.strings(g.paymentMethods));
            a.add(o);
        }
        return StubServer.Resp.json(a);
    }

    StubServer.Resp currencyRates() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Double> e : data.currencyRates.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return StubServer.Resp.json(o);
    }

    StubServer.Resp gateScripts() {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonElement> e : data.content.getAsJsonObject("gate_scripts").entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("gate_id", e.getKey());
            o.add("tracking_scripts", e.getValue().getAsJsonObject().get("tracking"));
            o.add("filling_scripts", e.getValue().getAsJsonObject().get("filling"));
            a.add(o);
        }
        return StubServer.Resp.json(a);
    }

    // ---------------------------------------------------------------------------------------------
    // places

    JsonObject coordinates(double lat, double lon) {
        JsonObject c = new JsonObject();
        c.addProperty("lat", lat);
        c.addProperty("lon", lon);
        c.addProperty("latitude", lat);
        c.addProperty("longitude", lon);
        return c;
    }

    JsonObject cases(String name) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"vi", "ro", "da", "pr", "tv"}) c.addProperty(k, name);
        return c;
    }

    JsonObject placeJson(Object place) {
        JsonObject o = new JsonObject();
        if (place instanceof Data.Country) {
            Data.Country c = (Data.Country) place;
            Data.City main = null;
            for (Data.City city : data.cities.values()) {
                if (city.country.equals(c.code) && (main == null || city.weight > main.weight)) main = city;
            }
            o.addProperty("type", "country");
            o.addProperty("code", c.code);
            o.addProperty("name", c.name);
            o.addProperty("country_code", c.code);
            o.addProperty("country_name", c.name);
            if (main != null) o.add("coordinates", coordinates(main.lat, main.lon));
            o.addProperty("weight", main == null ? 0 : main.weight);
        } else if (place instanceof Data.City) {
            Data.City c = (Data.City) place;
            o.addProperty("type", "city");
            o.addProperty("code", c.code);
            o.addProperty("name", c.name);
            o.addProperty("city_code", c.code);
            o.addProperty("city_name", c.name);
            o.addProperty("country_code", c.country);
            o.addProperty("country_name", data.countries.get(c.country).name);
            o.add("coordinates", coordinates(c.lat, c.lon));
            o.addProperty("time_zone", c.timeZone);
            o.addProperty("weight", c.weight);
            o.addProperty("main_airport_name", c.airports.isEmpty() ? null : c.airports.get(0).name);
        } else {
            Data.Airport a = (Data.Airport) place;
            o.addProperty("type", "airport");
            o.addProperty("code", a.code);
            o.addProperty("name", a.name);
            o.addProperty("city_code", a.city.code);
            o.addProperty("city_name", a.city.name);
            o.addProperty("country_code", a.city.country);
            o.addProperty("country_name", data.countries.get(a.city.country).name);
            o.add("coordinates", coordinates(a.lat, a.lon));
            o.addProperty("time_zone", a.city.timeZone);
            o.addProperty("weight", a.city.weight / Math.max(1, a.city.airports.size()));
            o.addProperty("main_airport_name", a.name);
        }
        String name = o.get("name").getAsString();
        o.add("cases", cases(name));
        o.addProperty("country_cases", o.get("country_name").getAsString());
        o.addProperty("state_code", (String) null);
        JsonArray idx = new JsonArray();
        idx.add(name.toLowerCase(Locale.ROOT));
        idx.add(o.get("code").getAsString().toLowerCase(Locale.ROOT));
        o.add("index_strings", idx);
        return o;
    }

    StubServer.Resp places(StubServer.Req r) {
        String term = r.q("term", r.q("q", r.q("query")));
        List<String> types = new ArrayList<>(r.qs("types[]"));
        types.addAll(r.qs("types"));
        Double lat = dbl(r.q("lat", r.q("latitude"))), lon = dbl(r.q("lon", r.q("longitude")));
        if (lat == null && r.is("POST")) {
            JsonElement c = FlightEngine.find(r.json(), "latitude", "lat");
            JsonElement d = FlightEngine.find(r.json(), "longitude", "lon");
            if (c != null && d != null) {
                lat = c.getAsDouble();
                lon = d.getAsDouble();
            }
        }
        JsonArray out = new JsonArray();
        if (lat != null && lon != null) {
            // nearest places to the given point, nearest first, each with its own nearest neighbours
            List<Data.City> byDistance = new ArrayList<>(data.cities.values());
            final double la = lat, lo = lon;
            byDistance.sort(Comparator.comparingDouble(c -> Data.distanceKm(la, lo, c.lat, c.lon)));
            int limit = Math.max(1, Math.min(byDistance.size(), intOr(r.q("limit"), 3)));
            for (int i = 0; i < limit; i++) out.add(closest(byDistance.get(i)));
            return StubServer.Resp.json(out);
        }
        if (term == null && r.path.contains("nearest") || r.path.contains("whereami") || r.path.contains("closest")) {
            // by the caller's address: this machine is "nowhere", so the biggest city stands in
            Data.City c = data.cities.values().stream().max(Comparator.comparingInt(x -> x.weight)).get();
            JsonArray a = new JsonArray();
            a.add(closest(c));
            return StubServer.Resp.json(r.path.contains("whereami") ? closest(c) : a);
        }
        for (Object p : data.matchPlaces(term, types)) out.add(placeJson(p));
        StubServer.Resp resp = StubServer.Resp.json(out);
        resp.header("Last-Modified", httpDate(placesModified));
        resp.header("Date", httpDate(System.currentTimeMillis()));
        return resp;
    }

    JsonObject closest(Data.City c) {
        JsonObject o = placeJson(c);
        List<Data.City> others = new ArrayList<>(data.cities.values());
        others.remove(c);
        others.sort(Comparator.comparingDouble(x -> Data.distanceKm(c, x)));
        JsonArray near = new JsonArray();
        for (int i = 0; i < Math.min(3, others.size()); i++) near.add(placeJson(others.get(i)));
        o.add("nearest_places", near);
        return o;
    }

    static Double dbl(String s) {
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int intOr(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // min prices

    /** The cheapest fare found for one route and date (per adult, base currency), or -1. */
    long minFare(Data.City from, Data.City to, LocalDate depart, LocalDate ret, boolean business, boolean onlyDirect, int[] changes) {
        if (from == null || to == null || from == to) return -1;
        long best = -1;
        for (Data.Airline al : data.airlines.values()) {
            Data.Airport hub = data.airports.get(al.hub);
            String home = hub.city.country;
            if (!FlightEngine.servesRoute(al, from, to, home)) continue;
            boolean direct = from.country.equals(home) || to.country.equals(home);
            if (onlyDirect && !direct) continue;
            if (!direct && (hub.city == from || hub.city == to)) continue;
            double km = direct ? Data.distanceKm(from, to) : Data.distanceKm(from, hub.city) + Data.distanceKm(hub.city, to);
            double f = data.adultFare(km, depart, business, !direct, al.code);
            if (ret != null) f += data.adultFare(km, ret, business, !direct, al.code);
            long v = Math.round(f);
            if (best < 0 || v < best) {
                best = v;
                if (changes != null) changes[0] = direct ? 0 : 1;
            }
        }
        return best;
    }

    JsonObject calendarItem(Data.City from, Data.City to, LocalDate depart, LocalDate ret, boolean business, boolean onlyDirect) {
        int[] changes = {0};
        long v = minFare(from, to, depart, ret, business, onlyDirect, changes);
        if (v < 0) return null;
        JsonObject o = new JsonObject();
        o.addProperty("actual", true);
        o.addProperty("depart_date", depart.toString());
        o.addProperty("destination", to.code);
        o.addProperty("distance", (int) Math.round(Data.distanceKm(from, to)));
        o.addProperty("duration", Data.flightMinutes(Data.distanceKm(from, to)));
        o.addProperty("origin", from.code);
        o.addProperty("return_date", ret == null ? null : ret.toString());
        o.addProperty("show_to_affiliates", true);
        o.addProperty("trip_class", business ? 1 : 0);
        o.addProperty("value", (double) v);
        o.addProperty("number_of_changes", changes[0]);
        o.addProperty("found_at", ZonedDateTime.now(ZoneOffset.UTC).minusHours(Data.hash(from.code, to.code, depart) % 48).toString());
        return o;
    }

    static List<LocalDate> daysOf(String month) {
        List<LocalDate> days = new ArrayList<>();
        if (month == null) return days;
        YearMonth ym = YearMonth.parse(month.substring(0, 7));
        LocalDate today = LocalDate.now();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            LocalDate day = ym.atDay(d);
            if (!day.isBefore(today)) days.add(day);
        }
        return days;
    }

    StubServer.Resp latestPrices(StubServer.Req r) {
        Data.City from = data.cityOf(r.q("origin_iata"));
        String destCode = r.q("destination_iata", "");
        boolean oneWay = Boolean.parseBoolean(r.q("one_way", "true"));
        boolean business = "1".equals(r.q("trip_class"));
        boolean onlyDirect = Boolean.parseBoolean(r.q("only_direct", "false"));
        if (from == null && r.q("origin") != null) {
            // the home-screen widget (BestPricesService): the cheapest trip to each known city within a
            // month from the given day, cheapest first, at most "limit"
            from = data.cityOf(r.q("origin"));
            LocalDate start = FlightEngine.date(r.q("beginning_of_period", LocalDate.now().toString()));
            boolean direct = Boolean.parseBoolean(r.q("direct", "false"));
            List<JsonObject> items = new ArrayList<>();
            for (Data.City to : data.cities.values()) {
                JsonObject best = null;
                for (int d = 0; from != null && d < 30; d++) {
                    LocalDate dep = start.plusDays(d);
                    JsonObject item = calendarItem(from, to, dep, dep.plusDays(7), business, direct);
                    if (item != null && (best == null || item.get("value").getAsDouble() < best.get("value").getAsDouble())) best = item;
                }
                if (best != null) {
                    best.addProperty("value", best.get("value").getAsLong());
                    items.add(best);
                }
            }
            items.sort(Comparator.comparingLong(x -> x.get("value").getAsLong()));
            JsonArray out = new JsonArray();
            for (int i = 0; i < Math.min(intOr(r.q("limit"), 30), items.size()); i++) out.add(items.get(i));
            return StubServer.Resp.json(out);
        }
        if (r.q("beginning_of_period") != null) {
            // country prices: the cheapest fare to each city of the destination country (or anywhere)
            LocalDate start = FlightEngine.date(r.q("beginning_of_period"));
            boolean month = "month".equalsIgnoreCase(r.q("period_type", "month"));
            int tripDuration = intOr(r.q("trip_duration"), 7);
            JsonArray prices = new JsonArray();
            for (Data.City to : data.cities.values()) {
                if (!destCode.isEmpty() && !destCode.equalsIgnoreCase(to.country) && !destCode.equalsIgnoreCase(to.code)) continue;
                JsonObject best = null;
                int span = month ? start.lengthOfMonth() : 1;
                for (int d = 0; d < span; d++) {
                    LocalDate dep = start.plusDays(d);
                    if (dep.isBefore(LocalDate.now())) continue;
                    JsonObject item = calendarItem(from, to, dep, oneWay ? null : dep.plusDays(tripDuration), business, false);
                    if (item != null && (best == null || item.get("value").getAsDouble() < best.get("value").getAsDouble())) best = item;
                }
                if (best != null) prices.add(best);
            }
            JsonObject o = new JsonObject();
            o.add("prices", prices);
            o.add("errors", new JsonObject());
            return StubServer.Resp.json(o);
        }
        // calendar: every day of the asked depart months, cheapest trip within the asked duration
        Data.City to = data.cityOf(destCode);
        List<String> departMonths = r.qs("depart_months[]");
        if (departMonths.isEmpty()) {
            // request_all (the price chart): the year ahead that the chart and date picker show; else this month
            departMonths = new ArrayList<>();
            int months = Boolean.parseBoolean(r.q("request_all", "false")) ? 12 : 0;
            for (int i = 0; i <= months; i++) departMonths.add(YearMonth.now().plusMonths(i).toString());
        }
        int minDur = intOr(r.q("min_trip_duration"), 3), maxDur = intOr(r.q("max_trip_duration"), minDur + 4);
        JsonArray out = new JsonArray();
        for (String m : departMonths) {
            for (LocalDate dep : daysOf(m)) {
                JsonObject best = null;
                if (oneWay) {
                    best = calendarItem(from, to, dep, null, business, onlyDirect);
                } else {
                    for (int d = minDur; d <= Math.max(minDur, maxDur); d++) {
                        JsonObject item = calendarItem(from, to, dep, dep.plusDays(d), business, onlyDirect);
                        if (item != null && (best == null || item.get("value").getAsDouble() < best.get("value").getAsDouble())) best = item;
                    }
                }
                if (best != null) out.add(best);
            }
        }
        return StubServer.Resp.json(out);
    }

    StubServer.Resp datePickerPrices(StubServer.Req r) {
        Data.City from = data.cityOf(r.q("origin_iata")), to = data.cityOf(r.q("destination_iata"));
        boolean oneWay = Boolean.parseBoolean(r.q("one_way", "true"));
        LocalDate departDate = FlightEngine.date(r.q("depart_date"));
        LocalDate returnDate = FlightEngine.date(r.q("return_date"));
        JsonArray prices = new JsonArray();
        if (r.q("depart_month") != null || departDate == null) {
            // prices for each departure day of the month (return leg fixed if a return date is given)
            String month = r.q("depart_month", YearMonth.now().toString());
            for (LocalDate dep : daysOf(month)) {
                LocalDate ret = oneWay ? null : returnDate;
                if (ret != null && !ret.isAfter(dep)) continue;
                long v = minFare(from, to, dep, ret, false, false, null);
                if (v >= 0) prices.add(datePrice(from, to, dep, ret, v));
            }
        } else {
            // prices for each return day of the return month, departure fixed
            String month = r.q("return_month", YearMonth.from(departDate).toString());
            for (LocalDate ret : daysOf(month)) {
                if (!ret.isAfter(departDate)) continue;
                long v = minFare(from, to, departDate, ret, false, false, null);
                if (v >= 0) prices.add(datePrice(from, to, departDate, ret, v));
            }
        }
        JsonObject o = new JsonObject();
        o.add("prices", prices);
        return StubServer.Resp.json(o);
    }

    /** One DatePrice: the trip's dates, route and cheapest fare. */
    JsonObject datePrice(Data.City from, Data.City to, LocalDate depart, LocalDate ret, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("depart_date", depart.toString());
        o.addProperty("return_date", ret == null ? null : ret.toString());
        o.addProperty("value", value);
        o.addProperty("origin", from.code);
        o.addProperty("destination", to.code);
        return o;
    }

    StubServer.Resp nearestPlacesMatrix(StubServer.Req r) {
        Data.City from = data.cityOf(r.q("origin_iata")), to = data.cityOf(r.q("destination_iata"));
        LocalDate dep = FlightEngine.date(r.q("depart_date"));
        LocalDate ret = FlightEngine.date(r.q("return_date"));
        int distance = intOr(r.q("distance"), 0), flex = intOr(r.q("flexibility"), 0), limit = intOr(r.q("limit"), 5);
        // no flexibility given (0, the app's default for its cheaper dates): the nearby dates, up to 3 days either way
        if (flex <= 0) flex = 3;
        JsonArray prices = new JsonArray();
        if (from != null && to != null && dep != null) {
            List<Data.City> origins = near(from, distance), destinations = near(to, distance);
            List<JsonObject> items = new ArrayList<>();
            for (Data.City o : origins) for (Data.City d : destinations) for (int f = -flex; f <= flex; f++) {
                LocalDate dd = dep.plusDays(f);
                if (dd.isBefore(LocalDate.now())) continue;
                JsonObject item = calendarItem(o, d, dd, ret == null ? null : ret.plusDays(f), false, false);
                if (item != null) items.add(item);
            }
            items.sort(Comparator.comparingDouble(x -> x.get("value").getAsDouble()));
            for (int i = 0; i < Math.min(limit, items.size()); i++) prices.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("prices", prices);
        return StubServer.Resp.json(o);
    }

    List<Data.City> near(Data.City c, int km) {
        List<Data.City> out = new ArrayList<>();
        for (Data.City x : data.cities.values()) if (x == c || Data.distanceKm(c, x) <= km) out.add(x);
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // price map: every known city reachable from the origin, and its cheapest fares

    StubServer.Resp priceMapDirections(StubServer.Req r) {
        Data.City from = data.cityOf(r.q("origin_iata"));
        JsonArray dirs = new JsonArray();
        for (Data.City c : data.cities.values()) {
            if (from == null || c == from || minFare(from, c, LocalDate.now().plusDays(30), null, false, false, null) < 0) continue;
            JsonObject d = new JsonObject();
            d.addProperty("country", c.country);
            JsonArray coords = new JsonArray();
            coords.add(c.lon);
            coords.add(c.lat);
            d.add("coordinates", coords);
            d.addProperty("weight", c.weight);
            d.addProperty("iata", c.code);
            d.addProperty("name", c.name);
            d.addProperty("country_name", data.countries.get(c.country).name);
            dirs.add(d);
        }
        JsonObject o = new JsonObject();
        if (from != null) {
            JsonObject origin = new JsonObject();
            origin.addProperty("iata", from.code);
            origin.addProperty("name", from.name);
            JsonArray coords = new JsonArray();
            coords.add(from.lon);
            coords.add(from.lat);
            origin.add("coordinates", coords);
            o.add("origin", origin);
        }
        o.add("directions", dirs);
        return StubServer.Resp.json(o);
    }

    StubServer.Resp priceMapPrices(StubServer.Req r) {
        Data.City from = data.cityOf(r.q("origin_iata"));
        boolean oneWay = Boolean.parseBoolean(r.q("one_way", "false"));
        boolean direct = Boolean.parseBoolean(r.q("direct", "false"));
        int minDur = intOr(r.q("min_trip_duration_in_days"), 3), maxDur = intOr(r.q("max_trip_duration_in_days"), minDur + 4);
        List<LocalDate> departures = new ArrayList<>();
        LocalDate fixed = FlightEngine.date(r.q("depart_date"));
        if (fixed != null) {
            int flex = intOr(r.q("flexibility"), 0);
            for (int f = -flex; f <= flex; f++) if (!fixed.plusDays(f).isBefore(LocalDate.now())) departures.add(fixed.plusDays(f));
        } else {
            List<String> months = r.qs("depart_months[]");
            if (months.isEmpty()) months = java.util.Collections.singletonList(YearMonth.now().plusMonths(1).toString());
            for (String m : months) departures.addAll(daysOf(m));
        }
        LocalDate fixedReturn = FlightEngine.date(r.q("return_date"));
        JsonArray out = new JsonArray();
        if (from == null) return StubServer.Resp.json(out);
        for (Data.City to : data.cities.values()) {
            if (to == from) continue;
            JsonObject best = null;
            for (LocalDate dep : departures) {
                LocalDate ret = oneWay ? null : fixedReturn != null ? fixedReturn : dep.plusDays(minDur + Data.hash(to.code, dep) % (maxDur - minDur + 1));
                if (ret != null && !ret.isAfter(dep)) continue;
                int[] changes = {0};
                long v = minFare(from, to, dep, ret, false, direct, changes);
                if (v < 0 || best != null && v >= best.get("value").getAsInt()) continue;
                best = new JsonObject();
                best.addProperty("trip_class", "Y");
                best.addProperty("depart_date", dep.toString());
                best.addProperty("return_date", ret == null ? null : ret.toString());
                best.addProperty("number_of_changes", changes[0]);
                JsonArray visa = new JsonArray();
                visa.add(to.country.equals(from.country) ? "not_required" : "required");
                best.add("visa_types", visa);
                best.addProperty("found_at", ZonedDateTime.now(ZoneOffset.UTC).minusHours(Data.hash(from.code, to.code) % 24).withNano(0).toString());
                best.addProperty("destination", to.code);
                best.addProperty("value", (int) v);
            }
            if (best != null) out.add(best);
        }
        return StubServer.Resp.json(out);
    }

    // ---------------------------------------------------------------------------------------------
    // mobile intelligence: computed from the same fares and flights as the search

    StubServer.Resp intelligence(StubServer.Req r) {
        JsonElement body = r.json();
        String chain = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject o = new JsonObject();
        JsonElement segs = FlightEngine.find(body, "segments");
        JsonElement first = segs != null && segs.isJsonArray() && segs.getAsJsonArray().size() > 0 ? segs.getAsJsonArray().get(0) : body;
        Data.City from = data.cityOf(FlightEngine.str(first, "origin", "origin_iata"));
        Data.City to = data.cityOf(FlightEngine.str(first, "destination", "destination_iata"));
        LocalDate date = FlightEngine.date(FlightEngine.str(first, "date", "depart_date"));
        if (chain.startsWith("alternative_flights")) {
            // cheaper trips from or to a nearby city, or on a nearby day
            JsonArray alts = new JsonArray();
            if (from != null && to != null && date != null) {
                long asked = minFare(from, to, date, null, false, false, null);
                for (Data.City n : near(to, 1200)) {
                    if (n != to && n != from) addAlternative(alts, from, n, date, asked, "destination", Data.distanceKm(to, n));
                }
                for (Data.City n : near(from, 1200)) {
                    if (n != from && n != to) addAlternative(alts, n, to, date, asked, "origin", Data.distanceKm(from, n));
                }
                for (int d = -3; d <= 3; d++) {
                    LocalDate day = date.plusDays(d);
                    if (d != 0 && !day.isBefore(LocalDate.now())) addAlternative(alts, from, to, day, asked, "dates", 0);
                }
            }
            o.add("alternative_flights", alts);
        } else if (chain.startsWith("direct_flights_dates")) {
            // the days of the four weeks around the asked ones on which some airline flies without stops
            JsonArray out = directDates(from, to, date);
            o.add("direct_dates", out);
            if (out.size() > 0) o.addProperty("recommended_depart_date", nearestDay(out, date));
            if (segs != null && segs.isJsonArray() && segs.getAsJsonArray().size() > 1) {
                LocalDate back = FlightEngine.date(FlightEngine.str(segs.getAsJsonArray().get(1), "date", "depart_date"));
                JsonArray ret = directDates(to, from, back);
                o.add("return_direct_dates", ret);
                if (ret.size() > 0) o.addProperty("recommended_return_date", nearestDay(ret, back));
            }
        } else if (chain.startsWith("search_options_voice_recognition")) {
            // the spoken text: the first two city names are the route, ISO dates the trip's dates
            String text = FlightEngine.str(body, "source");
            String t = text == null ? "" : text.toLowerCase(Locale.ROOT);
            List<Data.City> named = new ArrayList<>();
            java.util.TreeMap<Integer, Data.City> byPlace = new java.util.TreeMap<>();
            for (Data.City c : data.cities.values()) {
                int at = t.indexOf(c.name.toLowerCase(Locale.ROOT));
                if (at >= 0) byPlace.put(at, c);
            }
            named.addAll(byPlace.values());
            java.util.regex.Matcher dm = java.util.regex.Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(t);
            List<String> dates = new ArrayList<>();
            while (dm.find()) dates.add(dm.group());
            java.util.regex.Matcher am = java.util.regex.Pattern.compile("(\\d+)\\s*adult").matcher(t);
            o.addProperty("origin", named.size() > 0 ? named.get(0).code : null);
            o.addProperty("destination", named.size() > 1 ? named.get(1).code : null);
            o.addProperty("depart_date", dates.size() > 0 ? dates.get(0) : null);
            o.addProperty("return_date", dates.size() > 1 ? dates.get(1) : null);
            o.addProperty("adults", am.find() ? Integer.parseInt(am.group(1)) : 1);
            o.addProperty("children", 0);
            o.addProperty("infants", 0);
            o.addProperty("trip_class", t.contains("business") ? "C" : "Y");
        } else if (chain.startsWith("search_options_recommendation")) {
            // the five cheapest cities a month from now, from the client's origin or nearest city
            Data.City origin = from;
            if (origin == null) {
                JsonElement c = FlightEngine.find(body, "coordinates");
                Double la = c == null ? null : num(c, "latitude", "lat"), lo = c == null ? null : num(c, "longitude", "lon");
                origin = data.cities.values().stream().max(Comparator.comparingDouble(x -> la == null || lo == null
                        ? x.weight : -Data.distanceKm(la, lo, x.lat, x.lon))).get();
            }
            List<JsonObject> recs = new ArrayList<>();
            LocalDate day = LocalDate.now().plusDays(30);
            for (Data.City to2 : data.cities.values()) {
                long v = minFare(origin, to2, day, null, false, false, null);
                if (v < 0) continue;
                JsonObject rec = new JsonObject();
                rec.addProperty("destination", to2.code);
                rec.addProperty("price", (double) v);
                recs.add(rec);
            }
            recs.sort(Comparator.comparingDouble(x -> x.get("price").getAsDouble()));
            JsonArray a = new JsonArray();
            for (int i = 0; i < Math.min(5, recs.size()); i++) a.add(recs.get(i));
            o.add("recommendations", a);
        } else if (chain.startsWith("filtration_settings")) {
            // the part of the day (morning, day or evening) in which most of the route's flights leave
            JsonObject dep = new JsonObject();
            if (from != null && to != null) {
                dep.add("direct", window(from, to, date));
                if (segs != null && segs.isJsonArray() && segs.getAsJsonArray().size() > 1) {
                    dep.add("return", window(to, from, FlightEngine.date(FlightEngine.str(segs.getAsJsonArray().get(1), "date"))));
                }
            }
            o.add("departure_time", dep);
        } else if (chain.startsWith("ticket_hints")) {
            // the ticket as sent, with a hint on each connection shorter than 90 minutes
            JsonElement ticket = FlightEngine.find(body, "ticket");
            JsonObject t = ticket != null && ticket.isJsonObject() ? ticket.getAsJsonObject().deepCopy() : new JsonObject();
            JsonArray hints = new JsonArray();
            JsonElement tsegs = t.get("segments");
            if (tsegs != null && tsegs.isJsonArray()) {
                for (JsonElement seg : tsegs.getAsJsonArray()) {
                    JsonElement flights = seg.getAsJsonObject().get("flights");
                    if (flights == null || !flights.isJsonArray()) continue;
                    JsonArray fl = flights.getAsJsonArray();
                    for (int i = 1; i < fl.size(); i++) {
                        JsonObject prev = fl.get(i - 1).getAsJsonObject(), next = fl.get(i).getAsJsonObject();
                        try {
                            java.time.LocalDateTime arr = java.time.LocalDateTime.parse(prev.get("arrival_date").getAsString() + "T" + prev.get("arrival_time").getAsString());
                            java.time.LocalDateTime dep = java.time.LocalDateTime.parse(next.get("departure_date").getAsString() + "T" + next.get("departure_time").getAsString());
                            long minutes = java.time.Duration.between(arr, dep).toMinutes();
                            if (minutes < 90) {
                                JsonObject h = new JsonObject();
                                h.addProperty("type", "short_transfer");
                                h.addProperty("message", "Only " + minutes + " minutes to change planes in " + next.get("departure").getAsString());
                                JsonObject v = new JsonObject();
                                v.addProperty("airport", next.get("departure").getAsString());
                                v.addProperty("minutes", String.valueOf(minutes));
                                h.add("value", v);
                                hints.add(h);
                            }
                        } catch (Exception ignored) {
                            // a flight without dates gets no hint
                        }
                    }
                }
            }
            t.add("hints", hints);
            o.add("ticket", t);
        } else if (chain.startsWith("free_equipment_transit")) {
            // the airlines whose fares carry checked baggage take sports equipment in it for free
            JsonArray info = new JsonArray();
            for (Data.Airline al : data.airlines.values()) {
                if ("false".equals(al.baggage)) continue;
                JsonObject e = new JsonObject();
                e.addProperty("airline_iata", al.code);
                JsonArray eq = new JsonArray();
                eq.add("ski");
                if (Data.hash(al.code) % 2 == 0) eq.add("bicycle");
                if (Data.hash(al.code, "g") % 3 == 0) eq.add("golf");
                e.add("available_equipment", eq);
                info.add(e);
            }
            o.add("equipment_info", info);
        }
        return StubServer.Resp.json(o);
    }

    JsonArray directDates(Data.City from, Data.City to, LocalDate around) {
        JsonArray days = new JsonArray();
        if (from == null || to == null) return days;
        LocalDate start = around == null || around.minusDays(14).isBefore(LocalDate.now()) ? LocalDate.now() : around.minusDays(14);
        for (int i = 0; i < 28; i++) {
            LocalDate d = start.plusDays(i);
            if (minFare(from, to, d, null, false, true, null) >= 0 && Data.hash(from.code, to.code, d) % 7 != 0) days.add(d.toString());
        }
        return days;
    }

    static String nearestDay(JsonArray days, LocalDate around) {
        String best = days.get(0).getAsString();
        if (around == null) return best;
        for (JsonElement d : days) {
            if (Math.abs(LocalDate.parse(d.getAsString()).toEpochDay() - around.toEpochDay())
                    < Math.abs(LocalDate.parse(best).toEpochDay() - around.toEpochDay())) best = d.getAsString();
        }
        return best;
    }

    /** The three-hour window in which most of the route's flights (FlightEngine.options) leave on the day. */
    JsonObject window(Data.City from, Data.City to, LocalDate day) {
        FlightEngine.Seg seg = new FlightEngine.Seg();
        seg.origin = from.code;
        seg.destination = to.code;
        seg.date = day == null ? LocalDate.now().plusDays(7) : day;
        // the app names three windows: morning [00:00, 12:00), day [12:00, 18:00), evening [18:00, 23:59:59)
        String[][] windows = {{"00:00", "12:00"}, {"12:00", "18:00"}, {"18:00", "23:59:59"}};
        int[] perWindow = new int[3];
        for (FlightEngine.Option option : new FlightEngine(data).options(seg)) {
            int hour = option.legs.get(0).departLocal.getHour();
            perWindow[hour < 12 ? 0 : hour < 18 ? 1 : 2]++;
        }
        int best = 0;
        for (int i = 1; i < 3; i++) if (perWindow[i] > perWindow[best]) best = i;
        JsonObject w = new JsonObject();
        w.addProperty("gte", windows[best][0]);
        w.addProperty("lt", windows[best][1]);
        return w;
    }

    static Double num(JsonElement e, String... names) {
        JsonElement f = FlightEngine.find(e, names);
        return f == null || !f.isJsonPrimitive() ? null : f.getAsDouble();
    }

    void addAlternative(JsonArray out, Data.City from, Data.City to, LocalDate date, long asked, String type, double distance) {
        int[] changes = {0};
        long v = minFare(from, to, date, null, false, false, changes);
        if (v < 0 || (asked >= 0 && v >= asked)) return;
        JsonObject a = new JsonObject();
        a.addProperty("depart_date", date.toString());
        a.add("return_date", null);
        JsonObject o = new JsonObject();
        o.addProperty("type", "city");
        o.addProperty("code", from.code);
        JsonObject d = new JsonObject();
        d.addProperty("type", "city");
        d.addProperty("code", to.code);
        a.add("origin", o);
        a.add("destination", d);
        a.addProperty("price", (double) v);
        a.addProperty("is_direct", changes[0] == 0);
        a.addProperty("alternative_type", type);
        a.addProperty("alternative_distance", (int) Math.round(distance));
        int searches = 100 + Data.hash(from.code, to.code, date) % 900;
        a.addProperty("total_searches", searches);
        a.addProperty("total_bookings", searches / 20);
        a.addProperty("alternative_bookings", searches / 25);
        a.addProperty("alternative_origin_hit_ratio", 0.1f + (Data.hash(from.code, to.code) % 50) / 100f);
        out.add(a);
    }

    // ---------------------------------------------------------------------------------------------
    // planes

    /** The IATA type code of an aircraft name: "Airbus A320neo" -> 32N, "Boeing 737-800" -> 738, "Boeing 737 MAX 8" -> 7M8. */
    static String aircraftIata(String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("A(3\\d\\d)(neo)?").matcher(name);
        if (m.find()) return m.group(2) != null ? m.group(1).substring(0, 2) + "N" : m.group(1);
        m = java.util.regex.Pattern.compile("(7\\d)7(?:-(\\d)00| MAX (\\d))").matcher(name);
        if (m.find()) return m.group(2) != null ? m.group(1) + m.group(2) : "7M" + m.group(3);
        return name.replaceAll("[^0-9A-Z]", "");
    }

    Data.Airline airlineOf(String code) {
        return code == null ? null : data.airlines.get(code.toUpperCase(Locale.ROOT));
    }

    /**
     * The legs a flight number stands for in the next 60 days (FlightEngine's schedule): every route of the
     * airline whose generated leg carries that number.
     */
    List<FlightEngine.Leg> legsOf(Data.Airline al, String number) {
        List<FlightEngine.Leg> out = new ArrayList<>();
        FlightEngine engine = new FlightEngine(data);
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Data.City a : data.cities.values()) for (Data.City b : data.cities.values()) {
            if (a == b) continue;
            for (int d = 0; d <= 60; d++) {
                FlightEngine.Seg seg = new FlightEngine.Seg();
                seg.origin = a.code;
                seg.destination = b.code;
                seg.date = LocalDate.now().plusDays(d);
                for (FlightEngine.Option o : engine.options(seg)) for (FlightEngine.Leg l : o.legs) {
                    if (l.airline == al && l.number.equals(number) && seen.add(l.from.code + l.to.code)) out.add(l);
                }
            }
        }
        return out;
    }

    StubServer.Resp planes(StubServer.Req r) {
        JsonObject o = new JsonObject();
        if (r.path.endsWith("aircraft_types.json")) {
            // AircraftTypesResponse: the types the airlines of data/ fly
            JsonArray items = new JsonArray();
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (Data.Airline al : data.airlines.values()) {
                if (!seen.add(al.aircraft)) continue;
                JsonObject a = new JsonObject();
                a.addProperty("iata", aircraftIata(al.aircraft));
                a.addProperty("model", al.aircraft.substring(al.aircraft.indexOf(' ') + 1));
                a.addProperty("manufacturer", al.aircraft.substring(0, al.aircraft.indexOf(' ')));
                items.add(a);
            }
            o.add("items", items);
            return StubServer.Resp.json(o);
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:.*/)?(?:v1/flights|reports)/([A-Z0-9]{2})-?(\\d+)\\.json").matcher(r.path);
        if (m.matches()) {
            Data.Airline al = airlineOf(m.group(1));
            if (r.path.contains("reports/")) {
                // FlightStatsResponse: on-time figures for each route the number flies
                JsonArray ratings = new JsonArray();
                if (al != null) for (FlightEngine.Leg l : legsOf(al, m.group(2))) {
                    JsonObject x = new JsonObject();
                    x.addProperty("departure_airport_fs_code", l.from.code);
                    x.addProperty("arrival_airport_fs_code", l.to.code);
                    int h = Data.hash(al.code, m.group(2), l.from.code);
                    x.addProperty("ontime_percent", 70 + h % 28);
                    x.addProperty("delay_mean", 5 + h % 30);
                    x.addProperty("all_ontime_stars", (35 + h % 15) / 10f);
                    ratings.add(x);
                }
                o.add("ratings", ratings);
            } else {
                // PlaneStatsResponse: the airline's type (or the asked equipment) flies the number
                JsonObject freq = new JsonObject(), age = new JsonObject();
                if (al != null) {
                    String type = r.q("equipment", aircraftIata(al.aircraft));
                    freq.addProperty(type, 1.0f);
                    age.addProperty(type, (20 + Data.hash(al.code, m.group(2)) % 140) / 10f);
                }
                o.add("aircrafts_frequencies", freq);
                o.add("aircrafts_age_summaries", age);
            }
            return StubServer.Resp.json(o);
        }
        if (r.path.endsWith("flight_info_extractions.json")) {
            // FlightInfoResponse: seat and amenities of the flight's aircraft and class
            JsonElement body = r.json();
            Data.Airline al = airlineOf(FlightEngine.str(body, "operating_carrier", "marketing_carrier"));
            boolean business = "C".equalsIgnoreCase(FlightEngine.str(body, "trip_class"));
            int duration = FlightEngine.num(body, 0, "duration");
            JsonObject info = new JsonObject(), amenities = new JsonObject(), seat = new JsonObject();
            boolean full = al != null && !"false".equals(al.baggage);
            amenities.add("food", amenity(duration >= 90 || business, !full && !business, duration >= 180 ? "meal" : "snack"));
            amenities.add("wifi", amenity(al != null && Data.hash(al.code, "wifi") % 2 == 0, true, "wifi"));
            amenities.add("entertainment", amenity(duration >= 240, false, "overhead"));
            amenities.add("power", amenity(al != null && al.aircraft.contains("neo") || al != null && al.aircraft.contains("MAX"), false, "usb"));
            JsonObject layout = new JsonObject();
            layout.addProperty("scheme", business ? "2-2" : "3-3");
            amenities.add("layout", layout);
            seat.addProperty("pitch", business ? 38f : full ? 31f : 29f);
            seat.addProperty("pitch_description", business ? "spacious" : full ? "standard" : "tight");
            seat.addProperty("pitch_notation", "in");
            seat.addProperty("width", business ? 21f : 17.5f);
            seat.addProperty("width_description", business ? "wide" : "standard");
            seat.addProperty("width_notation", "in");
            info.add("amenities", amenities);
            info.add("seat", seat);
            o.add("info", info);
            return StubServer.Resp.json(o);
        }
        return null;
    }

    static JsonObject amenity(boolean exists, boolean paid, String type) {
        JsonObject a = new JsonObject();
        a.addProperty("exists", exists);
        a.addProperty("paid", exists && paid);
        a.addProperty("type", exists ? type : null);
        a.addProperty("description", exists ? (paid ? "paid " : "free ") + type : null);
        return a;
    }

    // ---------------------------------------------------------------------------------------------
    // autofill, blog, special offers, region

    /** The autofill gates with a link to a search form on their site for the two biggest cities, a month on. */
    StubServer.Resp autofillDeeplinks() {
        List<Data.City> big = new ArrayList<>(data.cities.values());
        big.sort(Comparator.comparingInt((Data.City c) -> c.weight).reversed());
        String route = big.get(0).code + "-" + big.get(1).code + "/" + LocalDate.now().plusDays(30);
        JsonArray a = new JsonArray();
        for (JsonElement id : data.content.getAsJsonArray("autofill_gates")) {
            Data.Gate g = data.gates.get(id.getAsString());
            if (g == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", g.id);
            o.addProperty("name", g.label);
            JsonArray urls = new JsonArray();
            urls.add(g.site + "/book?route=" + route + "&adults=1");
            o.add("urls", urls);
            a.add(o);
        }
        return StubServer.Resp.json(a);
    }

    /** Articles about a city: getting there (its airports), where to stay (its hotels), and its neighbours. */
    StubServer.Resp blogArticles(StubServer.Req r) {
        Data.City c = data.cityOf(r.q("city_iata"));
        JsonArray a = new JsonArray();
        if (c != null) {
            String base = "https://blog.example/" + c.code.toLowerCase(Locale.ROOT);
            List<String> airports = new ArrayList<>();
            for (Data.Airport ap : c.airports) airports.add(ap.name + " (" + ap.code + ")");
            long hotels = data.hotels.stream().filter(x -> x.city.equals(c.code)).count();
            List<Data.City> near = near(c, 2500);
            near.remove(c);
            String[][] items = {
                    {"Getting to " + c.name, c.name + " has " + airports.size() + " airport(s): " + String.join(", ", airports) + ".", "transport"},
                    {"Where to stay in " + c.name, hotels + " hotels of " + c.name + " to choose from.", "hotels"},
                    {"Trips from " + c.name, near.isEmpty() ? "No city within 2500 km." : near.size() + " cities within 2500 km, the nearest " + near.get(0).name + ".", "trips"}};
            for (int i = 0; i < items.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", data.locationId(c) * 10L + i);
                o.addProperty("title", items[i][0]);
                o.addProperty("description", items[i][1]);
                o.addProperty("url", base + "/" + items[i][2]);
                o.addProperty("image", "https://photo.hotels.example/static/cities/640x480/" + c.code + ".jpg");
                o.addProperty("category_name", items[i][2]);
                o.addProperty("category_link", "https://blog.example/category/" + items[i][2]);
                a.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("articles", a);
        return StubServer.Resp.json(o);
    }

    /** Each airline flying from the origin offers its routes from there at 80% of the fare, on sale for two weeks. */
    StubServer.Resp specialOffers(StubServer.Req r) {
        Data.City from = data.cityOf(r.q("origin_iata"));
        JsonArray out = new JsonArray();
        if (from == null) return StubServer.Resp.json(out);
        LocalDate today = LocalDate.now(), day = today.plusDays(30);
        for (Data.Airline al : data.airlines.values()) {
            Data.Airport hub = data.airports.get(al.hub);
            JsonArray routes = new JsonArray();
            for (Data.City to : data.cities.values()) {
                if (to == from || !FlightEngine.servesRoute(al, from, to, hub.city.country)) continue;
                boolean direct = from.country.equals(hub.city.country) || to.country.equals(hub.city.country);
                double km = direct ? Data.distanceKm(from, to) : Data.distanceKm(from, hub.city) + Data.distanceKm(hub.city, to);
                JsonObject rt = new JsonObject();
                rt.addProperty("origin", from.code);
                rt.addProperty("destination", to.code);
                rt.addProperty("price", Math.round(data.adultFare(km, day, false, !direct, al.code) * 0.8));
                rt.addProperty("currency", data.baseCurrency);
                rt.addProperty("trip_class", "Y");
                routes.add(rt);
            }
            if (routes.size() == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Data.hash(al.code, from.code) % 100000);
            o.addProperty("title", al.name + ": 20% off from " + from.name);
            o.addProperty("sales_starts_on", today.toString());
            o.addProperty("sales_ends_on", today.plusDays(14).toString());
            o.addProperty("flights_starts_on", today.plusDays(14).toString());
            o.addProperty("flights_ends_on", today.plusDays(90).toString());
            o.addProperty("airline_code", al.code);
            o.addProperty("airline_brand_color", al.uiColor);
            o.add("routes", routes);
            out.add(o);
        }
        return StubServer.Resp.json(out);
    }

    /** The caller's region: the country of the place it says it is in, else of the biggest city. */
    StubServer.Resp region(StubServer.Req r) {
        Data.City c = data.cityOf(FlightEngine.str(r.json(), "geo_location"));
        if (c == null) c = data.cities.values().stream().max(Comparator.comparingInt(x -> x.weight)).get();
        JsonObject o = new JsonObject();
        o.addProperty("geoip_region", c.country);
        return StubServer.Resp.json(o);
    }
}
