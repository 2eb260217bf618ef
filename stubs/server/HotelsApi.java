/*
 * Stand-in for the app's servers (not part of the app): the hotels API and account API
 * (com.calbelor.api.CalbelorApi / AccountApi, base URL DeveloperPreferences.apiUrl). Requests and
 * answers are the app's protobuf messages com.calbelor.api.proto.*, read and built through their
 * accessors, found by name from the field names of hotels.proto, so this file needs only protobuf-java to
 * compile and the app's generated classes at run time. Answered, at the paths of CalbelorService and
 * AccountService under mobile/v1/: autocomplete (CompleteResponse), locations/info, locations/nearest, poi_zones (PoiZone),
 * search/create (SearchCreateRequest -> SearchCreateResponse), search/result (SearchResultResponse: the
 * hotels of the asked cities/hotels with one proposal per gate for the asked dates, rooms and currency,
 * two gates per poll, "stop" with the last), search/display_data, search/deeplink (ClickResponse),
 * gates/additional_info (JSON), hotels/info, hotels/reviews, hotels/suggest (HotelsBestResponse),
 * currencies, account/favorites[/create|/delete|/migrate] (kept in memory per Authorization header)
 * and account/report/create|latest|restart|download (the personal-data report).
 */

import com.google.protobuf.MessageLite;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class HotelsApi implements StubServer.Route {

    static final String PROTO = "com.calbelor.api.proto.";
    static final Set<String> HOSTS = new LinkedHashSet<>(Arrays.asList(
            "api.stays.example", "search.stays.example", "hotels.flights.example", "search.calbelor.com"));

    final Data data;
    final Map<String, HotelSearch> searches = new ConcurrentHashMap<>();
    final Map<String, Map<Integer, Map<String, Object>>> favorites = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> reports = new ConcurrentHashMap<>();

    public HotelsApi(Data data) {
        this.data = data;
    }

    static final class HotelSearch {
        String id, currency;
        LocalDate checkIn, checkOut;
        int adults, children;
        List<Data.Hotel> hotels = new ArrayList<>();
        Set<Integer> sentGates = new LinkedHashSet<>();
    }

    // ---------------------------------------------------------------------------------------------
    // protobuf through the generated classes' accessors (found by name: the messages are lite
    // messages without descriptors): field "search_id" is getSearchId()/setSearchId(), a repeated
    // field adds with addX(), a map field puts with putX(key, value).

    static String camel(String field) {
        StringBuilder b = new StringBuilder();
        for (String part : field.split("_")) {
            if (!part.isEmpty()) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return b.toString();
    }

    static Object newBuilder(Class<?> messageClass) throws Exception {
        return messageClass.getMethod("newBuilder").invoke(null);
    }

    static Object builder(String type) throws Exception {
        return newBuilder(Class.forName(PROTO + type.replace('.', '$')));
    }

    static MessageLite parse(String type, byte[] body) {
        try {
            Class<?> c = Class.forName(PROTO + type);
            Method m = c.getMethod("parseFrom", byte[].class);
            return (MessageLite) m.invoke(null, (Object) body);
        } catch (Exception e) {
            return null;
        }
    }

    /** A field of a parsed message: its value, its list (repeated) or its map; null if absent. */
    static Object get(Object m, String field) {
        if (m == null) return null;
        String n = camel(field);
        for (String name : new String[]{"get" + n + "List", "get" + n + "Map", "get" + n}) {
            try {
                return m.getClass().getMethod(name).invoke(m);
            } catch (NoSuchMethodException e) {
                // next form
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Builds a message from a map of field name -> value (lists, maps and nested maps allowed). */
    static MessageLite build(String type, Map<String, Object> fields) throws Exception {
        Object b = builder(type);
        fill(b, fields);
        return (MessageLite) b.getClass().getMethod("buildPartial").invoke(b);
    }

    static Method method(Class<?> c, String name, int arity) {
        Method best = null;
        for (Method m : c.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != arity) continue;
            Class<?>[] p = m.getParameterTypes();
            boolean builderParam = p[arity - 1].getSimpleName().equals("Builder");
            if (best == null || !builderParam) best = m;
        }
        return best;
    }

    static void fill(Object b, Map<String, Object> fields) throws Exception {
        Class<?> c = b.getClass();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            try {
                fillField(b, c, e.getKey(), v);
            } catch (Exception x) {
                Throwable cause = x.getCause() != null ? x.getCause() : x;
                System.out.println("hotels API: field " + e.getKey() + " of " + c.getName() + " left out: " + cause);
            }
        }
    }

    static void fillField(Object b, Class<?> c, String field, Object v) throws Exception {
        String n = camel(field);
        Method put = method(c, "put" + n, 2);
        Method add = method(c, "add" + n, 1);
        Method set = method(c, "set" + n, 1);
        if (put != null && v instanceof Map) {
            for (Map.Entry<?, ?> me : ((Map<?, ?>) v).entrySet()) {
                Class<?>[] p = put.getParameterTypes();
                put.invoke(b, conv(p[0], me.getKey()), conv(p[1], me.getValue()));
            }
        } else if (add != null && v instanceof Collection) {
            for (Object item : (Collection<?>) v) add.invoke(b, conv(add.getParameterTypes()[0], item));
        } else if (set != null && !(v instanceof Collection)) {
            set.invoke(b, conv(set.getParameterTypes()[0], v));
        }
        // else: a field this message does not have
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object conv(Class<?> t, Object v) throws Exception {
        if (t == int.class || t == Integer.class) return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString());
        if (t == long.class || t == Long.class) return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString());
        if (t == float.class || t == Float.class) return ((Number) v).floatValue();
        if (t == double.class || t == Double.class) return ((Number) v).doubleValue();
        if (t == boolean.class || t == Boolean.class) return v;
        if (t == String.class) return v.toString();
        if (t.isEnum()) return v instanceof Number ? t.getEnumConstants()[((Number) v).intValue()] : Enum.valueOf((Class) t, v.toString());
        if (t.isInstance(v)) return v;
        Object nb = newBuilder(t);
        fill(nb, (Map<String, Object>) v);
        return nb.getClass().getMethod("buildPartial").invoke(nb);
    }

    static StubServer.Resp proto(MessageLite m) {
        return StubServer.Resp.bytes(m.toByteArray(), "application/x-protobuf");
    }

    static boolean available() {
        try {
            Class.forName(PROTO + "SearchCreateRequest");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // routing

    @Override
    public StubServer.Resp handle(StubServer.Req r) throws Exception {
        if (!HOSTS.contains(r.host)) return null;
        if (!available()) return StubServer.Resp.status(501, "the app's com.calbelor.api.proto classes are not on the stand-in's class path");
        // the paths of com.calbelor.api.CalbelorService and AccountService, under mobile/v1/
        switch (r.path.replaceFirst("^mobile/v1/", "")) {
            case "autocomplete": return autocomplete(r);
            case "locations/info": return locationInfo(r);
            case "locations/nearest": return nearby(r);
            case "search/create": return createSearch(r);
            case "search/result": return searchResult(r);
            case "search/display_data": return displayData(r);
            case "search/deeplink": return deeplink(r);
            case "gates/additional_info": return gatesAdditionalInfo();
            case "hotels/info": return hotelInfo(r);
            case "hotels/reviews": return reviews(r);
            case "hotels/suggest": return suggestions(r);
            case "currencies": return currencies();
            case "account/favorites": return favorites(r, "get");
            case "account/favorites/create": return favorites(r, "create");
            case "account/favorites/delete": return favorites(r, "delete");
            case "account/favorites/migrate": return favorites(r, "migrate");
            case "account/report/create": return report(r, "create");
            case "account/report/latest": return report(r, "latest");
            case "account/report/restart": return report(r, "restart");
            case "account/report/download": return report(r, "download");
            case "poi_zones": return poiZone(r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // messages of the data

    Map<String, Object> coords(double lat, double lon) {
        return obj("lat", (float) lat, "lon", (float) lon);
    }

    Map<String, Object> location(Data.City c) {
        Data.Country country = data.countries.get(c.country);
        List<String> iatas = new ArrayList<>();
        for (Data.Airport a : c.airports) iatas.add(a.code);
        return obj("id", data.locationId(c), "name", c.name, "full_name", c.name + ", " + country.name,
                "latin_name", c.name, "latin_full_name", c.name + ", " + country.name, "country_name", country.name,
                "latin_country_name", country.name, "country_id", 100 + new ArrayList<>(data.countries.keySet()).indexOf(c.country),
                "country_code", c.country, "code", c.code, "timezone", c.timeZone, "center_coords", coords(c.lat, c.lon),
                "iatas", iatas, "type", "city", "path", c.name);
    }

    Map<String, Object> hotel(Data.Hotel h) {
        Data.City c = data.cities.get(h.city);
        double usd = data.fromBase(h.price, "usd");
        return obj("id", (int) h.id, "name", h.name, "latin_name", h.name, "full_name", h.name + ", " + c.name,
                "latin_full_name", h.name + ", " + c.name, "description", h.name + " is a " + h.stars + "-star hotel in " + c.name + ".",
                "address", h.address, "median_minprice", Math.round(usd * 100) / 100.0, "location", coords(h.lat, h.lon),
                "check_in", "14:00", "check_out", "12:00", "popularity", 1000 - h.rating * 5, "rating", h.rating / 10f,
                "stars", h.stars, "rating_reviews_count", 40 + Data.hash(h.id) % 900, "location_id", data.locationId(c),
                "property_type", "HOTEL", "room_count", 20 + Data.hash(h.id, "rooms") % 200,
                "distance_to_center", (int) Math.round(Data.distanceKm(h.lat, h.lon, c.lat, c.lon) * 1000));
    }

    List<Data.Hotel> hotelsOf(Collection<Integer> locationIds, Collection<Integer> hotelIds) {
        List<Data.Hotel> out = new ArrayList<>();
        for (Data.Hotel h : data.hotels) {
            if (hotelIds.contains((int) h.id) || locationIds.contains(data.locationId(data.cities.get(h.city)))) out.add(h);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Integer> ints(Object o) {
        List<Integer> out = new ArrayList<>();
        if (o instanceof Collection) for (Object x : (Collection<Object>) o) out.add(((Number) x).intValue());
        else if (o instanceof Number && ((Number) o).intValue() != 0) out.add(((Number) o).intValue());
        return out;
    }

    static List<Integer> intsOf(StubServer.Req r, String... names) {
        List<Integer> out = new ArrayList<>();
        for (String n : names) {
            for (String v : r.qs(n)) for (String part : v.split(",")) {
                try {
                    out.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // search

    StubServer.Resp createSearch(StubServer.Req r) throws Exception {
        MessageLite req = parse("SearchCreateRequest", r.body);
        HotelSearch s = new HotelSearch();
        s.id = UUID.randomUUID().toString();
        List<Integer> locations = ints(get(req, "locations_ids"));
        locations.addAll(ints(get(req, "target_location_id")));
        locations.addAll(intsOf(r, "locations_ids", "location_id", "locationId"));
        List<Integer> hotelIds = ints(get(req, "hotels_ids"));
        hotelIds.addAll(ints(get(req, "target_hotel_id")));
        hotelIds.addAll(intsOf(r, "hotels_ids", "hotel_id", "hotelId"));
        String in = req == null ? r.q("check_in") : (String) get(req, "check_in");
        String out = req == null ? r.q("check_out") : (String) get(req, "check_out");
        s.checkIn = FlightEngine.date(in == null || in.isEmpty() ? LocalDate.now().plusDays(7).toString() : in);
        s.checkOut = FlightEngine.date(out == null || out.isEmpty() ? s.checkIn.plusDays(1).toString() : out);
        if (!s.checkOut.isAfter(s.checkIn)) s.checkOut = s.checkIn.plusDays(1);
        String cur = req == null ? r.q("currency", "rub") : (String) get(req, "currency");
        s.currency = cur == null || cur.isEmpty() ? "rub" : cur.toLowerCase(Locale.ROOT);
        Object rooms = get(req, "rooms");
        if (rooms instanceof Collection && !((Collection<?>) rooms).isEmpty()) {
            for (Object room : (Collection<?>) rooms) {
                s.adults += ((Number) get(room, "adults")).intValue();
                s.children += ints(get(room, "children")).size();
            }
        } else {
            s.adults = Integer.parseInt(r.q("adults", "2"));
        }
        s.hotels = hotelsOf(locations, hotelIds);
        searches.put(s.id, s);

        Map<Integer, Object> gatesInfo = new LinkedHashMap<>();
        Map<Integer, Object> names = new LinkedHashMap<>();
        Map<Integer, Object> ttlByGate = new LinkedHashMap<>();
        List<Integer> gateIds = new ArrayList<>(), shown = new ArrayList<>();
        for (com.google.gson.JsonElement g : data.hotelGates) {
            int id = g.getAsJsonObject().get("id").getAsInt();
            String name = g.getAsJsonObject().get("name").getAsString();
            gatesInfo.put(id, obj("name", name, "important", g.getAsJsonObject().get("important").getAsBoolean()));
            names.put(id, name);
            ttlByGate.put(id, 900);
            gateIds.add(id);
            shown.add(id);
        }
        Map<Integer, Object> roomTypes = new LinkedHashMap<>();
        roomTypes.put(1, obj("name", "Standard room", "type", "standard"));
        roomTypes.put(2, obj("name", "Superior room", "type", "superior"));
        return proto(build("SearchCreateResponse", obj("search_id", s.id, "results_ttl", 900, "gates_list", gateIds,
                "gates_names", names, "gates_sorted_order", gateIds, "gates_to_show_user", shown, "room_types", roomTypes,
                "gates_info", gatesInfo, "results_ttl_by_gate", ttlByGate, "mobile_meta", obj("ab_group", "stub", "ab_name", "stub"))));
    }

    StubServer.Resp searchResult(StubServer.Req r) throws Exception {
        MessageLite req = parse("SearchResultRequest", r.body);
        String id = req != null ? (String) get(req, "search_id") : r.q("search_id", r.q("searchId"));
        HotelSearch s = id == null ? null : searches.get(id);
        if (s == null) return StubServer.Resp.status(404, "unknown hotel search " + id);
        Set<Integer> received = new LinkedHashSet<>(ints(get(req, "received_gates_ids")));
        List<Integer> hotelFilter = ints(get(req, "hotels_ids"));
        Map<Integer, Object> gates = new LinkedHashMap<>();
        Map<Integer, Map<String, Object>> hotels = new LinkedHashMap<>();
        int given = 0;
        boolean stop;
        synchronized (s) {
            for (com.google.gson.JsonElement ge : data.hotelGates) {
                com.google.gson.JsonObject g = ge.getAsJsonObject();
                int gateId = g.get("id").getAsInt();
                if (received.contains(gateId) || s.sentGates.contains(gateId) || given == 2) continue;
                given++;
                s.sentGates.add(gateId);
                int count = 0;
                for (Data.Hotel h : s.hotels) {
                    if (!hotelFilter.isEmpty() && !hotelFilter.contains((int) h.id)) continue;
                    if (Data.hash(h.id, gateId) % 5 == 0) continue;   // not every site sells every hotel
                    double base = data.hotelStay(h, s.checkIn, s.checkOut, s.adults, s.children) * g.get("factor").getAsDouble();
                    List<Object> proposals = new ArrayList<>();
                    proposals.add(proposal(gateId, 1, "Standard room", base, s.currency, h, false));
                    if (h.stars >= 4) proposals.add(proposal(gateId, 2, "Superior room", base * 1.3, s.currency, h, true));
                    Map<String, Object> hp = hotels.computeIfAbsent((int) h.id, k -> obj("proposals", new ArrayList<>()));
                    @SuppressWarnings("unchecked") List<Object> list = (List<Object>) hp.get("proposals");
                    list.addAll(proposals);
                    count++;
                }
                gates.put(gateId, obj("name", g.get("name").getAsString(), "received", true, "hotels_count", count));
            }
            stop = s.sentGates.size() >= data.hotelGates.size();
        }
        return proto(build("SearchResultResponse", obj("gates", gates, "stop", stop, "hotels", hotels,
                "price_deviations", obj("search", 0f))));
    }

    Map<String, Object> proposal(int gateId, int roomId, String name, double priceBase, String currency, Data.Hotel h, boolean breakfast) {
        double price = data.fromBase(priceBase, currency);
        double usd = data.fromBase(priceBase, "usd");
        // the price holds 10% tax: the tax line is what lies between the price and the price before tax
        long cents = Math.round(price * 100), centsBeforeTax = Math.round(price / 1.1 * 100);
        return obj("gate_id", gateId, "internal_type_id", roomId, "name", name,
                "price", cents / 100.0, "price_usd", Math.round(usd * 100) / 100.0,
                "price_before_tax", centsBeforeTax / 100.0, "room_id", roomId, "num_rooms", 1,
                "taxes", Arrays.asList(obj("description", "Taxes and fees", "currency", currency,
                        "amount", (cents - centsBeforeTax) / 100.0, "excluded", false)),
                "options", obj("breakfast", obj("val", breakfast || h.amenities.contains("breakfast")),
                        "free_wifi", obj("val", h.amenities.contains("wifi")),
                        "refundable", obj("val", Data.hash(h.id, gateId, roomId) % 2 == 0),
                        "available", obj("val", 1 + Data.hash(h.id, gateId) % 5)));
    }

    /**
     * SearchDisplayDataResponse of a search: the hotels' rank (by rating, then stars) and badges: the
     * top-rated hotel, and each hotel with breakfast; the breakfast badge is also the "vibe" filter.
     */
    StubServer.Resp displayData(StubServer.Req r) throws Exception {
        MessageLite req = parse("SearchDisplayDataRequest", r.body);
        HotelSearch s = req == null ? null : searches.get((String) get(req, "search_id"));
        if (s == null) return StubServer.Resp.status(404, "unknown hotel search");
        List<Data.Hotel> ranked = new ArrayList<>(s.hotels);
        ranked.sort(java.util.Comparator.comparingInt((Data.Hotel h) -> -h.rating).thenComparingInt(h -> -h.stars));
        Map<Integer, Object> rank = new LinkedHashMap<>(), assignment = new LinkedHashMap<>();
        Map<String, Object> badges = new LinkedHashMap<>();
        badges.put("top_rated", obj("label", "Top rated", "color", "#2E7D32", "type", "rating", "order", 1));
        badges.put("breakfast", obj("label", "Breakfast included", "color", "#F9A825", "type", "amenity", "order", 2));
        for (int i = 0; i < ranked.size(); i++) {
            Data.Hotel h = ranked.get(i);
            rank.put((int) h.id, i + 1);
            List<Object> mine = new ArrayList<>();
            if (i == 0) mine.add(obj("code", "top_rated", "show_on_search_card", true));
            if (h.amenities.contains("breakfast")) mine.add(obj("code", "breakfast", "show_on_search_card", false));
            if (!mine.isEmpty()) assignment.put((int) h.id, obj("badges", mine));
        }
        return proto(build("SearchDisplayDataResponse", obj("hotels_rank", rank, "badges_info",
                obj("badges", badges, "badges_assignment", assignment, "filter_vibe", obj("label", "Breakfast", "badge", Arrays.asList("breakfast"))))));
    }

    // ---------------------------------------------------------------------------------------------
    // hotels and places

    StubServer.Resp hotelInfo(StubServer.Req r) throws Exception {
        MessageLite req = parse("HotelInfoRequest", r.body);
        List<Integer> ids = ints(get(req, "hotels_ids"));
        ids.addAll(intsOf(r, "hotels_ids", "hotel_id", "id", "hotelId"));
        Map<Integer, Object> hotels = new LinkedHashMap<>(), locations = new LinkedHashMap<>();
        for (Data.Hotel h : hotelsOf(new ArrayList<>(), ids)) {
            hotels.put((int) h.id, hotel(h));
            Data.City c = data.cities.get(h.city);
            locations.put(data.locationId(c), location(c));
        }
        return proto(build("HotelInfoResponse", obj("hotels", hotels, "locations", locations)));
    }

    StubServer.Resp locationInfo(StubServer.Req r) throws Exception {
        MessageLite req = parse("LocationInfoRequest", r.body);
        List<Integer> ids = ints(get(req, "locations_ids"));
        ids.addAll(intsOf(r, "locations_ids", "location_id", "id", "locationId", "ids"));
        Object iatas = get(req, "locations_iatas");
        if (iatas instanceof Collection) for (Object code : (Collection<?>) iatas) {
            Data.City c = data.cityOf(code.toString());
            if (c != null) ids.add(data.locationId(c));
        }
        Map<Integer, Object> hotels = new LinkedHashMap<>(), locations = new LinkedHashMap<>();
        for (int id : ids) {
            Data.City c = data.cityByLocationId(id);
            if (c != null) locations.put(id, location(c));
        }
        for (Data.Hotel h : hotelsOf(ids, new ArrayList<>())) hotels.put((int) h.id, hotel(h));
        return proto(build("LocationInfoResponse", obj("hotels", hotels, "locations", locations)));
    }

    StubServer.Resp nearby(StubServer.Req r) throws Exception {
        MessageLite req = parse("NearestLocationsRequest", r.body);
        Double lat = null, lon = null;
        Object c = get(req, "coords");
        if (c instanceof MessageLite && ((Number) get(c, "lat")).floatValue() != 0) {
            lat = ((Number) get(c, "lat")).doubleValue();
            lon = ((Number) get(c, "lon")).doubleValue();
        }
        Object lo = get(req, "location_object");
        if (lat == null && lo instanceof MessageLite) {
            int id = ((Number) get(lo, "id")).intValue();
            String type = (String) get(lo, "type");
            Data.City city = "hotel".equalsIgnoreCase(type) && data.hotel(id) != null ? data.cities.get(data.hotel(id).city) : data.cityByLocationId(id);
            if (city != null) {
                lat = city.lat;
                lon = city.lon;
            }
        }
        if (lat == null) {
            lat = InfoApis.dbl(r.q("lat"));
            lon = InfoApis.dbl(r.q("lon"));
        }
        List<Integer> ids = new ArrayList<>();
        List<Object> locations = new ArrayList<>();
        if (lat != null && lon != null) {
            List<Data.City> list = new ArrayList<>(data.cities.values());
            final double la = lat, ln = lon;
            list.sort(java.util.Comparator.comparingDouble(x -> Data.distanceKm(la, ln, x.lat, x.lon)));
            for (Data.City city : list) {
                if (Data.distanceKm(la, ln, city.lat, city.lon) > 100 && !ids.isEmpty()) break;
                ids.add(data.locationId(city));
                locations.add(location(city));
            }
        }
        return proto(build("NearestLocationsResponse", obj("locations_ids", ids, "locations", locations)));
    }

    /**
     * PoiZone: the zone around the asked point, named after its nearest city; level 0 is the square of
     * 2 km around the city centre, level 1 the square of 6 km.
     */
    StubServer.Resp poiZone(StubServer.Req r) throws Exception {
        MessageLite req = parse("PoiZoneRequest", r.body);
        Object c = get(req, "coords");
        double lat = ((Number) get(c, "lat")).doubleValue(), lon = ((Number) get(c, "lon")).doubleValue();
        Data.City city = java.util.Collections.min(data.cities.values(),
                java.util.Comparator.comparingDouble(x -> Data.distanceKm(lat, lon, x.lat, x.lon)));
        List<Object> levels = new ArrayList<>();
        for (int depth = 0; depth < 2; depth++) {
            double dLat = (depth == 0 ? 1.0 : 3.0) / 111.0, dLon = dLat / Math.cos(Math.toRadians(city.lat));
            List<Object> ring = Arrays.asList(coords(city.lat - dLat, city.lon - dLon), coords(city.lat - dLat, city.lon + dLon),
                    coords(city.lat + dLat, city.lon + dLon), coords(city.lat + dLat, city.lon - dLon));
            levels.add(obj("depth", depth, "polygons", Arrays.asList(obj("coords", ring))));
        }
        return proto(build("PoiZone", obj("localized_title", city.name + " centre", "levels", levels)));
    }

    /**
     * CompleteResponse: the cities, hotels and airports whose names match the typed text; each airport
     * also as a poi of category airport (the destination picker reads airports from the pois, the
     * flights hand-off from the airports).
     */
    StubServer.Resp autocomplete(StubServer.Req r) throws Exception {
        String term = r.q("query", "").trim().toLowerCase(Locale.ROOT);
        List<Object> cities = new ArrayList<>(), hotels = new ArrayList<>(), airports = new ArrayList<>(), pois = new ArrayList<>();
        Map<Integer, Object> locations = new LinkedHashMap<>();
        if (!term.isEmpty()) {
            for (Object p : data.matchPlaces(term, Arrays.asList("city"))) cities.add(location((Data.City) p));
            for (Data.Hotel h : data.hotels) {
                if (!Data.matches(term, null, h.name)) continue;
                hotels.add(hotel(h));
                Data.City c = data.cities.get(h.city);
                locations.put(data.locationId(c), location(c));
            }
            List<String> codes = new ArrayList<>(data.airports.keySet());
            for (Object p : data.matchPlaces(term, Arrays.asList("airport"))) {
                Data.Airport a = (Data.Airport) p;
                airports.add(obj("id", 13000 + codes.indexOf(a.code), "name", a.name, "latin_name", a.name,
                        "coords", coords(a.lat, a.lon), "code", a.code));
                pois.add(obj("id", 13000 + codes.indexOf(a.code), "name", a.name, "latinName", a.name,
                        "category", "airport", "location", coords(a.lat, a.lon)));
            }
        }
        return proto(build("CompleteResponse", obj("cities", cities, "hotels", hotels, "airports", airports,
                "pois", pois, "locations", locations)));
    }

    StubServer.Resp reviews(StubServer.Req r) throws Exception {
        MessageLite req = parse("ReviewHotelRequest", r.body);
        int id = req != null ? ((Number) get(req, "id")).intValue() : Integer.parseInt(r.q("id", r.q("hotel_id", "0")));
        int limit = req != null && ((Number) get(req, "limit")).intValue() > 0 ? ((Number) get(req, "limit")).intValue() : 10;
        Data.Hotel h = data.hotel(id);
        List<Object> reviews = new ArrayList<>();
        Map<Integer, Object> gates = new LinkedHashMap<>();
        if (h != null) {
            String[] authors = {"Anna", "Marc", "Lena", "Omar", "Sofia", "Ivan"};
            int n = Math.min(limit, 3 + Data.hash(h.id) % 4);
            for (int i = 0; i < n; i++) {
                com.google.gson.JsonObject g = data.hotelGates.get(i % data.hotelGates.size()).getAsJsonObject();
                int gateId = g.get("id").getAsInt();
                gates.put(gateId, obj("name", g.get("name").getAsString(), "beauty_name", g.get("name").getAsString()));
                float score = Math.max(1f, Math.min(10f, h.rating / 10f + ((Data.hash(h.id, i) % 21) - 10) / 10f));
                reviews.add(obj("gate_id", gateId, "created_at", System.currentTimeMillis() / 1000 - 86400L * (7 + 13 * i),
                        "author_name", authors[(Data.hash(h.id, i, "a")) % authors.length], "rating", obj("val", score),
                        "text", "Stayed " + (1 + i % 4) + " nights at " + h.name + ".",
                        "text_plus", h.amenities.isEmpty() ? "Location" : "Good " + h.amenities.get(i % h.amenities.size()),
                        "text_minus", score < 7 ? "Noisy at night" : ""));
            }
        }
        return proto(build("ReviewHotelResponse", obj("count", reviews.size(), "reviews", reviews, "gates", gates)));
    }

    /** HotelsBestResponse: the other hotels of the hotel's city, with their price for the asked stay. */
    StubServer.Resp suggestions(StubServer.Req r) throws Exception {
        MessageLite req = parse("HotelSuggestRequest", r.body);
        Data.Hotel h = req == null ? null : data.hotel(((Number) get(req, "hotel_id")).intValue());
        List<Object> hotels = new ArrayList<>();
        Map<String, Object> out = obj("hotels", hotels);
        if (h != null) {
            LocalDate in = FlightEngine.date((String) get(req, "check_in"));
            LocalDate outDate = FlightEngine.date((String) get(req, "check_out"));
            if (in == null) in = LocalDate.now().plusDays(7);
            if (outDate == null || !outDate.isAfter(in)) outDate = in.plusDays(1);
            int adults = Math.max(1, ((Number) get(req, "adults")).intValue());
            String currency = (String) get(req, "currency");
            Data.City c = data.cities.get(h.city);
            for (Data.Hotel other : data.hotels) {
                if (other == h || !other.city.equals(h.city)) continue;
                double price = data.fromBase(data.hotelStay(other, in, outDate, adults, 0), currency == null || currency.isEmpty() ? "rub" : currency);
                hotels.add(obj("id", (int) other.id, "name", other.name, "stars", other.stars, "rating", other.rating / 10f,
                        "price_from", (float) (Math.round(price * 100) / 100.0), "reviews_count", 40 + Data.hash(other.id) % 900,
                        "photo_url", "https://photo.hotels.example/image_v2/limit/h" + other.id + "_1/640/480.auto",
                        "weight", (float) other.rating));
            }
            out.put("location_name", c.name);
            out.put("location_hotels_count", (int) data.hotels.stream().filter(x -> x.city.equals(h.city)).count());
        }
        return proto(build("HotelsBestResponse", out));
    }

    StubServer.Resp currencies() throws Exception {
        List<Object> meta = new ArrayList<>();
        Map<String, Object> rates = new LinkedHashMap<>();
        Map<String, String> signs = new LinkedHashMap<>();
        signs.put("rub", "₽"); signs.put("usd", "$"); signs.put("eur", "€"); signs.put("gbp", "£"); signs.put("try", "₺");
        for (Map.Entry<String, Double> e : data.currencyRates.entrySet()) {
            String code = e.getKey();
            meta.add(obj("code", code.toUpperCase(Locale.ROOT), "name", code.toUpperCase(Locale.ROOT),
                    "sign", signs.getOrDefault(code, code.toUpperCase(Locale.ROOT)), "format", "%s", "popular", signs.containsKey(code)));
            rates.put(code, (float) (data.currencyRates.get("usd") / e.getValue()));
        }
        return proto(build("CurrencyInfoResponse", obj("meta", meta, "rates", rates)));
    }

    /** ClickResponse: the booking link of one offer (gate, hotel, room) of a search, with its price. */
    StubServer.Resp deeplink(StubServer.Req r) throws Exception {
        MessageLite req = parse("ClickRequest", r.body);
        HotelSearch s = req == null ? null : searches.get((String) get(req, "search_id"));
        Data.Hotel h = req == null ? null : data.hotel(((Number) get(req, "hotel_id")).intValue());
        int gateId = req == null ? 0 : ((Number) get(req, "gate_id")).intValue();
        int roomId = req == null ? 0 : ((Number) get(req, "room_id")).intValue();
        com.google.gson.JsonObject gate = null;
        for (com.google.gson.JsonElement g : data.hotelGates) if (g.getAsJsonObject().get("id").getAsInt() == gateId) gate = g.getAsJsonObject();
        if (s == null || h == null || gate == null) return StubServer.Resp.status(404, "unknown offer");
        double base = data.hotelStay(h, s.checkIn, s.checkOut, s.adults, s.children) * gate.get("factor").getAsDouble() * (roomId == 2 ? 1.3 : 1);
        String name = gate.get("name").getAsString();
        String site = "https://www." + name.toLowerCase(Locale.ROOT) + ".example";
        return proto(build("ClickResponse", obj("deeplink", site + "/book?hotel=" + h.id + "&room=" + roomId + "&check_in=" + s.checkIn
                        + "&check_out=" + s.checkOut + "&adults=" + s.adults + "&currency=" + s.currency,
                "price", (float) (Math.round(data.fromBase(base, s.currency) * 100) / 100.0), "gate_name", name,
                "official_website", gate.get("important").getAsBoolean(), "webviewjs", new ArrayList<>())));
    }

    /** The gates' booking-page scripts (JSON, read by Gson into List<GateAdditionalInfo>). */
    StubServer.Resp gatesAdditionalInfo() {
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement g : data.hotelGates) {
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            String name = g.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT);
            o.addProperty("id", g.getAsJsonObject().get("id").getAsInt());
            com.google.gson.JsonArray confirm = new com.google.gson.JsonArray();
            confirm.add("https://www\\." + name + "\\.example/booking/confirmed.*");
            o.add("confirmationRegexps", confirm);
            o.add("bookingJs", new com.google.gson.JsonArray());
            o.add("reviewsJs", new com.google.gson.JsonArray());
            a.add(o);
        }
        return StubServer.Resp.json(a);
    }

    // ---------------------------------------------------------------------------------------------
    // account: favourites and the activity report, per signed-in user, in memory

    String userOf(StubServer.Req r) {
        String a = r.headers.getFirst("Authorization");
        return a == null ? "anonymous" : a;
    }

    /**
     * Favourites of the signed-in user (FavoritesGetResponse, FavoritesMigrateResponse for create and
     * migrate, FavoritesDeleteManyResponse), kept in memory: favourite id -> hotel id.
     */
    StubServer.Resp favorites(StubServer.Req r, String n) throws Exception {
        Map<Integer, Map<String, Object>> mine = favorites.computeIfAbsent(userOf(r), k -> new LinkedHashMap<>());
        synchronized (mine) {
            if (n.equals("delete")) {
                MessageLite req = parse("FavoritesDeleteManyRequest", r.body);
                List<Integer> ids = ints(get(req, "favorite_hotel_ids"));
                List<Object> removed = new ArrayList<>();
                for (int id : ids) {
                    Map<String, Object> f = mine.remove(id);
                    if (f != null) removed.add(obj("id", id, "hotel_id", f.get("hotel_id")));
                }
                return proto(build("FavoritesDeleteManyResponse", obj("deleted_favorites", removed)));
            }
            if (n.equals("create") || n.equals("migrate")) {
                MessageLite req = parse(n.equals("create") ? "FavoritesCreateRequest" : "FavoritesMigrateRequest", r.body);
                List<Integer> ids = ints(get(req, n.equals("create") ? "hotel_id" : "hotel_ids"));
                Map<Integer, Object> added = new LinkedHashMap<>(), locations = new LinkedHashMap<>();
                for (int hotelId : ids) {
                    Data.Hotel h = data.hotel(hotelId);
                    if (h == null) continue;
                    Integer favId = null;
                    for (Map.Entry<Integer, Map<String, Object>> e : mine.entrySet()) if (e.getValue().get("hotel_id").equals(hotelId)) favId = e.getKey();
                    if (favId == null) {
                        favId = 1 + mine.keySet().stream().mapToInt(Integer::intValue).max().orElse(0);
                        mine.put(favId, obj("hotel_id", hotelId, "location_id", data.locationId(data.cities.get(h.city))));
                    }
                    added.put(favId, obj("id", favId, "hotel_id", hotelId, "location_id", mine.get(favId).get("location_id")));
                    Data.City c = data.cities.get(h.city);
                    locations.put(data.locationId(c), obj("id", data.locationId(c), "name", c.name));
                }
                return proto(build("FavoritesMigrateResponse", obj("added_favorites", added, "locations", locations)));
            }
            Map<Integer, Object> list = new LinkedHashMap<>(), locations = new LinkedHashMap<>();
            for (Map.Entry<Integer, Map<String, Object>> e : mine.entrySet()) {
                int hotelId = (Integer) e.getValue().get("hotel_id");
                list.put(e.getKey(), obj("id", e.getKey(), "hotel_id", hotelId, "location_id", e.getValue().get("location_id")));
                Data.City c = data.cities.get(data.hotel(hotelId).city);
                locations.put(data.locationId(c), obj("id", data.locationId(c), "name", c.name));
            }
            return proto(build("FavoritesGetResponse", obj("favorite_hotels", list, "locations", locations)));
        }
    }



    /**
     * The personal-data report (ActivityReportContainer): made on create/restart, "in_progress" for
     * REPORT_SECONDS, then "ready" with its file; download gives the file: the user's favourites.
     */
    static final int REPORT_SECONDS = 5;

    StubServer.Resp report(StubServer.Req r, String n) throws Exception {
        String user = userOf(r);
        Map<String, Object> rep = reports.get(user);
        long now = System.currentTimeMillis() / 1000;
        if (n.equals("create") || n.equals("restart")) {
            rep = obj("id", 1 + reports.size() + Data.hash(user, now) % 10000, "creation_timestamp", now,
                    "created_at", java.time.Instant.ofEpochSecond(now).toString());
            reports.put(user, rep);
        }
        if (n.equals("download")) {
            Map<Integer, Map<String, Object>> mine = favorites.getOrDefault(user, new LinkedHashMap<>());
            com.google.gson.JsonObject file = new com.google.gson.JsonObject();
            com.google.gson.JsonArray fav = new com.google.gson.JsonArray();
            for (Map<String, Object> f : mine.values()) fav.add((Integer) f.get("hotel_id"));
            file.add("favorite_hotels", fav);
            return StubServer.Resp.bytes(file.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/json");
        }
        if (rep == null) return proto(build("ActivityReportContainer", obj()));
        boolean ready = now - (Long) rep.get("creation_timestamp") >= REPORT_SECONDS;
        Map<String, Object> report = new LinkedHashMap<>(rep);
        report.put("state", ready ? "ready" : "in_progress");
        if (ready) report.put("file_id", "report-" + rep.get("id"));
        return proto(build("ActivityReportContainer", obj("activity_report", report)));
    }
}
