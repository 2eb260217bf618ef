/*
 * Stand-in for the app's servers (not part of the app): the reference data behind every answer,
 * read from the small JSON files in data/ (countries, cities, airports, airlines, agencies/gates,
 * hotels, fares and currency rates, artists and events), with the lookups and arithmetic the routes
 * share: place resolution, great-circle distances, flight durations, fares and hotel rates.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Data {

    static final class Country {
        String code, name, currency;
    }

    static final class City {
        String code, name, country, timeZone;
        double lat, lon;
        int weight;
        List<Airport> airports = new ArrayList<>();

        ZoneId zone() {
            return ZoneId.of(timeZone);
        }
    }

    static final class Airport {
        String code, name, cityCode;
        double lat, lon;
        City city;
    }

    static final class Airline {
        String code, name, hub, aircraft, baggage, handbags, uiColor;
        int firstNumber;
        List<String> countries = new ArrayList<>();
    }

    static final class Gate {
        String id, label, currency, airline, phone, site;
        double factor, productivity;
        boolean isAirline;
        List<String> paymentMethods = new ArrayList<>();
    }

    static final class Hotel {
        long id;
        String city, name, address;
        int stars, rating;
        double price, lat, lon;
        List<String> amenities = new ArrayList<>();
    }

    final Map<String, Country> countries = new LinkedHashMap<>();
    final Map<String, City> cities = new LinkedHashMap<>();
    final Map<String, Airport> airports = new LinkedHashMap<>();
    final Map<String, Airline> airlines = new LinkedHashMap<>();
    final Map<String, Gate> gates = new LinkedHashMap<>();
    final List<Hotel> hotels = new ArrayList<>();
    /** The hotel booking sites (hotels API gates): id, name, price factor, "important" flag. */
    JsonArray hotelGates;
    final Map<String, Double> currencyRates = new LinkedHashMap<>();
    String baseCurrency;
    JsonObject fare;
    JsonObject hotelFare;
    JsonObject content;
    JsonObject events;

    static JsonElement read(Path dir, String name) throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8));
    }

    static Data load(String dirName) throws Exception {
        Path dir = Paths.get(dirName);
        Data d = new Data();
        for (JsonElement e : read(dir, "countries.json").getAsJsonObject().getAsJsonArray("countries")) {
            JsonObject o = e.getAsJsonObject();
            Country c = new Country();
            c.code = o.get("code").getAsString();
            c.name = o.get("name").getAsString();
            c.currency = o.get("currency").getAsString();
            d.countries.put(c.code, c);
        }
        for (JsonElement e : read(dir, "cities.json").getAsJsonObject().getAsJsonArray("cities")) {
            JsonObject o = e.getAsJsonObject();
            City c = new City();
            c.code = o.get("code").getAsString();
            c.name = o.get("name").getAsString();
            c.country = o.get("country").getAsString();
            c.timeZone = o.get("time_zone").getAsString();
            c.lat = o.get("lat").getAsDouble();
            c.lon = o.get("lon").getAsDouble();
            c.weight = o.get("weight").getAsInt();
            d.cities.put(c.code, c);
        }
        for (JsonElement e : read(dir, "airports.json").getAsJsonObject().getAsJsonArray("airports")) {
            JsonObject o = e.getAsJsonObject();
            Airport a = new Airport();
            a.code = o.get("code").getAsString();
            a.name = o.get("name").getAsString();
            a.cityCode = o.get("city").getAsString();
            a.lat = o.get("lat").getAsDouble();
            a.lon = o.get("lon").getAsDouble();
            a.city = d.cities.get(a.cityCode);
            a.city.airports.add(a);
            d.airports.put(a.code, a);
        }
        for (JsonElement e : read(dir, "airlines.json").getAsJsonObject().getAsJsonArray("airlines")) {
            JsonObject o = e.getAsJsonObject();
            Airline a = new Airline();
            a.code = o.get("code").getAsString();
            a.name = o.get("name").getAsString();
            a.hub = o.get("hub").getAsString();
            a.aircraft = o.get("aircraft").getAsString();
            a.baggage = o.get("baggage").getAsString();
            a.handbags = o.get("handbags").getAsString();
            a.uiColor = o.get("ui_color").getAsString();
            a.firstNumber = o.get("first_number").getAsInt();
            for (JsonElement c : o.getAsJsonArray("countries")) a.countries.add(c.getAsString());
            d.airlines.put(a.code, a);
        }
        for (JsonElement e : read(dir, "gates.json").getAsJsonObject().getAsJsonArray("gates")) {
            JsonObject o = e.getAsJsonObject();
            Gate g = new Gate();
            g.id = o.get("id").getAsString();
            g.label = o.get("label").getAsString();
            g.currency = o.get("currency").getAsString();
            g.factor = o.get("factor").getAsDouble();
            g.productivity = o.get("productivity").getAsDouble();
            g.isAirline = o.get("is_airline").getAsBoolean();
            g.airline = o.has("airline") ? o.get("airline").getAsString() : null;
            g.phone = o.get("phone").getAsString();
            g.site = o.get("site").getAsString();
            for (JsonElement p : o.getAsJsonArray("payment_methods")) g.paymentMethods.add(p.getAsString());
            d.gates.put(g.id, g);
        }
        for (JsonElement e : read(dir, "hotels.json").getAsJsonObject().getAsJsonArray("hotels")) {
            JsonObject o = e.getAsJsonObject();
            Hotel h = new Hotel();
            h.id = o.get("id").getAsLong();
            h.city = o.get("city").getAsString();
            h.name = o.get("name").getAsString();
            h.address = o.get("address").getAsString();
            h.stars = o.get("stars").getAsInt();
            h.rating = o.get("rating").getAsInt();
            h.price = o.get("price").getAsDouble();
            h.lat = o.get("lat").getAsDouble();
            h.lon = o.get("lon").getAsDouble();
            for (JsonElement a : o.getAsJsonArray("amenities")) h.amenities.add(a.getAsString());
            d.hotels.add(h);
        }
        JsonObject prices = read(dir, "prices.json").getAsJsonObject();
        d.baseCurrency = prices.get("base_currency").getAsString();
        for (Map.Entry<String, JsonElement> e : prices.getAsJsonObject("currency_rates").entrySet()) {
            d.currencyRates.put(e.getKey(), e.getValue().getAsDouble());
        }
        d.fare = prices.getAsJsonObject("fare");
        d.hotelFare = prices.getAsJsonObject("hotel");
        d.content = read(dir, "content.json").getAsJsonObject();
        d.hotelGates = read(dir, "hotel_gates.json").getAsJsonObject().getAsJsonArray("gates");
        d.events = read(dir, "events.json").getAsJsonObject();
        return d;
    }

    // ---------------------------------------------------------------------------------------------
    // places

    /** A city for a city or airport IATA code, or null. */
    City cityOf(String code) {
        if (code == null) return null;
        code = code.trim().toUpperCase(Locale.ROOT);
        City c = cities.get(code);
        if (c != null) return c;
        Airport a = airports.get(code);
        return a == null ? null : a.city;
    }

    /** The airports a code stands for: the airport itself, or every airport of the city. */
    List<Airport> airportsOf(String code) {
        List<Airport> list = new ArrayList<>();
        if (code == null) return list;
        code = code.trim().toUpperCase(Locale.ROOT);
        Airport a = airports.get(code);
        if (a != null) {
            list.add(a);
            return list;
        }
        City c = cities.get(code);
        if (c != null) list.addAll(c.airports);
        return list;
    }

    /** Case-insensitive prefix match on code, name, city or country name. */
    List<Object> matchPlaces(String term, List<String> types) {
        List<Object> out = new ArrayList<>();
        String t = term == null ? "" : term.trim().toLowerCase(Locale.ROOT);
        boolean all = types == null || types.isEmpty();
        if (all || types.contains("country")) {
            for (Country c : countries.values()) {
                if (matches(t, c.code, c.name)) out.add(c);
            }
        }
        if (all || types.contains("city")) {
            for (City c : cities.values()) {
                if (matches(t, c.code, c.name) || matches(t, null, countries.get(c.country).name)) out.add(c);
            }
        }
        if (all || types.contains("airport")) {
            for (Airport a : airports.values()) {
                if (matches(t, a.code, a.name) || matches(t, null, a.city.name)) out.add(a);
            }
        }
        return out;
    }

    static boolean matches(String term, String code, String name) {
        if (term.isEmpty()) return true;
        if (code != null && code.toLowerCase(Locale.ROOT).startsWith(term)) return true;
        if (name == null) return false;
        for (String word : name.toLowerCase(Locale.ROOT).split("[ \\-.]+")) {
            if (word.startsWith(term)) return true;
        }
        return name.toLowerCase(Locale.ROOT).startsWith(term);
    }

    /** The hotels API numbers its locations: a city's id is 12100 + its place in cities.json. */
    int locationId(City c) {
        return 12100 + new ArrayList<>(cities.keySet()).indexOf(c.code);
    }

    City cityByLocationId(int id) {
        List<City> list = new ArrayList<>(cities.values());
        int i = id - 12100;
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }

    Hotel hotel(long id) {
        for (Hotel h : hotels) if (h.id == id) return h;
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // arithmetic

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static double distanceKm(Airport a, Airport b) {
        return distanceKm(a.lat, a.lon, b.lat, b.lon);
    }

    static double distanceKm(City a, City b) {
        return distanceKm(a.lat, a.lon, b.lat, b.lon);
    }

    /** Block time in minutes: taxi and climb plus cruise at 780 km/h, rounded to 5 minutes. */
    static int flightMinutes(double km) {
        int m = (int) Math.round(35 + km / 780.0 * 60.0);
        return (m + 4) / 5 * 5;
    }

    /** A stable non-negative number from the given parts, so the same request gives the same answer. */
    static int hash(Object... parts) {
        int h = 17;
        for (Object p : parts) h = h * 31 + String.valueOf(p).hashCode();
        h ^= (h >>> 16);
        h *= 0x45d9f3b;
        h ^= (h >>> 16);
        return h & 0x7fffffff;
    }

    /**
     * One adult's fare in the base currency for a flight of the given distance on the given date:
     * base + per km, scaled by class, weekend, late booking and the airline's own level.
     */
    double adultFare(double km, LocalDate date, boolean business, boolean connection, String airline) {
        double p = fare.get("base").getAsDouble() + fare.get("per_km").getAsDouble() * km;
        if (business) p *= fare.get("business_factor").getAsDouble();
        if (connection) p *= fare.get("connection_factor").getAsDouble();
        DayOfWeek dow = date.getDayOfWeek();
        if (dow == DayOfWeek.FRIDAY || dow == DayOfWeek.SUNDAY) p *= fare.get("weekend_factor").getAsDouble();
        long days = ChronoUnit.DAYS.between(LocalDate.now(), date);
        if (days < fare.get("late_booking_days").getAsInt()) p *= fare.get("late_booking_factor").getAsDouble();
        p *= 0.9 + (hash(airline, date) % 26) / 100.0;
        return p;
    }

    /** The whole booking's fare for the passengers: children and infants pay their share. */
    double passengersFare(double adultFare, int adults, int children, int infants) {
        return adultFare * (adults + children * fare.get("child_factor").getAsDouble()
                + infants * fare.get("infant_factor").getAsDouble());
    }

    /** Converts an amount in the base currency to the given currency. */
    double fromBase(double amount, String currency) {
        Double rate = currencyRates.get(currency == null ? baseCurrency : currency.toLowerCase(Locale.ROOT));
        return rate == null ? amount : amount / rate;
    }

    double toBase(double amount, String currency) {
        Double rate = currencyRates.get(currency == null ? baseCurrency : currency.toLowerCase(Locale.ROOT));
        return rate == null ? amount : amount * rate;
    }

    /** A hotel's nightly rate for a date: its base price, higher on Friday and Saturday nights. */
    double hotelNight(Hotel h, LocalDate night) {
        double p = h.price;
        DayOfWeek dow = night.getDayOfWeek();
        if (dow == DayOfWeek.FRIDAY || dow == DayOfWeek.SATURDAY) p *= hotelFare.get("weekend_factor").getAsDouble();
        return p * (0.95 + (hash(h.id, night) % 11) / 100.0);
    }

    double hotelStay(Hotel h, LocalDate checkIn, LocalDate checkOut, int adults, int children) {
        double total = 0;
        for (LocalDate d = checkIn; d.isBefore(checkOut); d = d.plusDays(1)) total += hotelNight(h, d);
        double guests = Math.max(1, adults) + children * hotelFare.get("child_factor").getAsDouble();
        return total * (1 + (guests - 1) * 0.35);
    }

    static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) a.add(s);
        return a;
    }
}
