/*
 * Stand-in for the app's servers (not part of the app): the per-user services, which keep what the
 * app sends in memory (lost when the server stops) and give it back:
 *   mobile-subscription  subscribers/{token}.json and the direction/ticket/flexible subscriptions CRUD
 *   personal-account     user/history_searches.json (GET, POST, DELETE {id}, actualize, clear)
 *   profile              user.json, user/settings.json (+ actualize), user/passengers.json (+ actualize)
 *   mobile-notifications notifications/{id}/open|deliver|receive.json
 *   mobile-tracking      tokens_relations.json, installations/{token}/user_integration(.json|/complete.json),
 *                        installation_tracking/installations.json, sdk_installations.json
 *   mailing              v1/android/travelapp/devices/{token}/actualize
 *   auth                 sign-in (a plain token, no real accounts; the name an ID-token-shaped sign-in token
 *                        carries is the profile's name), personal bookings (the stored list)
 *   after-buy            reviews.json, issues.json (the feedback on a purchase, kept per click)
 * The user of an authorised call is told apart by the subject ("sub") of its Authorization header (the
 * app's JWT), which is also the profile's id: the same sign-in gets the same user each time.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserStore implements StubServer.Route {

    final Data data;
    final AtomicLong ids = new AtomicLong(1000);

    /** Everything one user (or one subscriber token) has sent. */
    static final class User {
        final JsonArray history = new JsonArray();
        final JsonArray passengers = new JsonArray();
        final JsonObject settings = new JsonObject();
        final JsonArray directions = new JsonArray();
        final JsonArray tickets = new JsonArray();
        final JsonArray flexible = new JsonArray();
        final JsonObject endpoint = new JsonObject();
        final JsonArray notifications = new JsonArray();
        boolean integrationCompleted;
    }

    final Map<String, User> users = new ConcurrentHashMap<>();

    UserStore(Data data) {
        this.data = data;
    }

    User user(String key) {
        return users.computeIfAbsent(key == null || key.isEmpty() ? "anonymous" : key, k -> new User());
    }

    /** The signed-in user of an authorised call: its JWT's subject (or the token itself if it has none), or "anonymous". */
    String callerKey(StubServer.Req r) {
        String auth = r.headers.getFirst("Authorization");
        if (auth == null) auth = r.headers.getFirst("X-Auth-Token");
        if (auth == null) return "anonymous";
        auth = auth.replaceFirst("(?i)^bearer\\s+", "");
        String sub = FlightEngine.str(idTokenPayload(auth), "sub");
        return sub != null ? sub : auth;
    }

    User caller(StubServer.Req r) {
        return user(callerKey(r));
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).withNano(0).toString();
    }

    static Matcher m(String regex, String path) {
        Matcher m = Pattern.compile("(?:.*/)?" + regex).matcher(path);
        return m.matches() ? m : null;
    }

    static StubServer.Resp ok() {
        return StubServer.Resp.json(new JsonObject());
    }

    @Override
    public StubServer.Resp handle(StubServer.Req r) throws Exception {
        String h = r.host, p = r.path;
        if (h.startsWith("mobile-subscription")) return subscriptions(r);
        if (p.contains("user/history_searches") || p.endsWith("user/actualize_history_searches.json") || p.endsWith("user/clear_search_history.json")) return history(r);
        if (h.startsWith("profile") || p.endsWith("/user.json") || p.contains("user/settings") || p.contains("user/passengers")) {
            StubServer.Resp resp = profile(r);
            if (resp != null) return resp;
        }
        if (h.startsWith("mobile-notifications")) return notifications(r);
        if (p.endsWith("tokens_relations.json") || p.contains("user_integration") || p.contains("installation_tracking/")) return tracking(r);
        if (h.startsWith("mailing")) return mailing(r);
        if (h.startsWith("auth.")) return auth(r);
        if (h.startsWith("mobile-personal-account")) return bookings(r);
        if (h.startsWith("after-buy.") && r.is("POST") && (p.endsWith("reviews.json") || p.endsWith("issues.json"))) {
            // one review and one issue list per purchase (click id): a later one replaces the earlier
            JsonElement body = r.json();
            User u = user("click:" + FlightEngine.str(body, "click_id"));
            synchronized (u) {
                u.endpoint.add(p.substring(p.lastIndexOf('/') + 1).replace(".json", ""), body);
            }
            return ok();
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // subscriptions

    /** The subscriber token a subscribe call carries somewhere in its body. */
    static String tokenIn(JsonElement body) {
        JsonElement t = FlightEngine.find(body, "token", "subscriber_token", "user_token");
        return t != null && t.isJsonPrimitive() ? t.getAsString() : "anonymous";
    }

    JsonObject stored(JsonElement body) {
        JsonObject item = body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
        // the app's body {"token", "marker", "direction_subscription": {...}} is unwrapped to what it holds
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (e.getValue().isJsonObject() && e.getKey().endsWith("_subscription")) {
                item = e.getValue().getAsJsonObject().deepCopy();
                break;
            }
        }
        item.addProperty("id", newId());
        item.addProperty("created_at", now());
        item.addProperty("updated_at", now());
        item.add("notified_at", null);
        item.addProperty("notification_required", true);
        return item;
    }

    static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        return null;
    }

    static boolean removeId(JsonArray list, String id) {
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            if (id.equals(it.next().getAsJsonObject().get("id").getAsString())) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** Past if every date in the item's segments is before today. */
    static boolean outdated(JsonObject item) {
        JsonElement segs = item.get("segments");
        if (segs == null || !segs.isJsonArray() || segs.getAsJsonArray().size() == 0) return false;
        for (JsonElement s : segs.getAsJsonArray()) {
            String d = FlightEngine.str(s, "date", "depart_date", "departure_date");
            LocalDate date = FlightEngine.date(d);
            if (date == null || !date.isBefore(LocalDate.now())) return false;
        }
        return true;
    }

    StubServer.Resp subscriptions(StubServer.Req r) {
        String p = r.path;
        JsonElement body = r.json();
        Matcher mm;
        if (r.is("POST") && p.matches("(.*/)?(direction|ticket|flexible)_subscriptions\\.json")) {
            User u = user(tokenIn(body));
            JsonObject item = stored(body);
            JsonObject info = new JsonObject();
            JsonObject resp = new JsonObject();
            resp.addProperty("status", "created");
            resp.add("info", info);
            synchronized (u) {
                if (p.endsWith("direction_subscriptions.json")) {
                    // ItemSubscriptionCreatedResponse: the new direction subscription
                    info.add("direction", direction(u, item));
                } else if (p.endsWith("ticket_subscriptions.json")) {
                    // the ticket (TicketSubscriptionApiModel: its flights under "segments", the searched
                    // route under "direction_segments"), and the direction subscription it belongs to
                    if (!item.has("direction_segments") && item.has("segments")) item.add("direction_segments", item.get("segments"));
                    JsonElement ticket = item.remove("ticket");
                    if (ticket != null && ticket.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : ticket.getAsJsonObject().entrySet()) item.add(e.getKey(), e.getValue());
                    }
                    JsonObject dir = new JsonObject();
                    for (String k : new String[]{"adults", "children", "infants", "trip_class"}) if (item.has(k)) dir.add(k, item.get(k));
                    dir.add("segments", item.get("direction_segments"));
                    if (item.has("direction_price")) dir.add("price", item.get("direction_price"));
                    JsonObject direction = direction(u, stored(dir));
                    direction.getAsJsonArray("ticket_subscriptions").add(item);
                    u.tickets.add(item);
                    info.add("direction", direction);
                    info.add("ticket", item);
                } else {
                    // FlexibleSubscriptionCreatedResponse: the subscription as the app lists it
                    JsonObject f = flexible(item);
                    u.flexible.add(f);
                    info.add("flexible_subscription", f);
                }
            }
            return StubServer.Resp.json(resp);
        }
        if ((mm = m("subscribers/([^/]+)\\.json", p)) != null) {
            User u = user(mm.group(1));
            if (r.is("DELETE")) {
                clear(u.directions);
                clear(u.tickets);
                clear(u.flexible);
                return StubServer.Resp.empty(204);
            }
            JsonObject o = new JsonObject();
            JsonObject rates = new JsonObject();
            for (Map.Entry<String, Double> e : data.currencyRates.entrySet()) rates.addProperty(e.getKey(), e.getValue());
            o.add("currency_rates", rates);
            User anon = user("anonymous");
            o.add("direction_subscriptions", merged(u.directions, u == anon ? null : anon.directions));
            o.add("flexible_subscriptions", merged(u.flexible, u == anon ? null : anon.flexible));
            o.add("ticket_subscriptions", merged(u.tickets, u == anon ? null : anon.tickets));
            return StubServer.Resp.json(o);
        }
        if ((mm = m("subscribers/([^/]+)/access_conditions\\.json", p)) != null) {
            JsonObject o = new JsonObject();
            o.addProperty("user_required", false);
            return StubServer.Resp.json(o);
        }
        if ((mm = m("subscribers/([^/]+)/remove_outdated_subscriptions\\.json", p)) != null) {
            User u = user(mm.group(1));
            JsonObject info = new JsonObject();
            info.add("direction_subscription_ids", removeOutdated(u.directions));
            info.add("ticket_subscription_ids", removeOutdated(u.tickets));
            info.add("flexible_subscription_ids", removeOutdated(u.flexible));
            JsonObject o = new JsonObject();
            o.addProperty("message", "ok");
            o.add("info", info);
            return StubServer.Resp.json(o);
        }
        if ((mm = m("subscribers/([^/]+)/direction_subscriptions/([^/]+)/ticket_subscriptions/([^/]+)\\.json", p)) != null
                || (mm = m("subscribers/([^/]+)/ticket_subscriptions/([^/]+)\\.json", p)) != null) {
            User u = user(mm.group(1));
            String ticketId = mm.group(mm.groupCount());
            if (!removeId(u.tickets, ticketId)) removeId(user("anonymous").tickets, ticketId);
            return ok();
        }
        if ((mm = m("subscribers/([^/]+)/direction_subscriptions/([^/]+)(/reset_new_price_received|/update_flexibility)?\\.json", p)) != null) {
            User u = user(mm.group(1));
            String id = mm.group(2);
            JsonArray list = byId(u.directions, id) != null ? u.directions : user("anonymous").directions;
            if (r.is("DELETE")) {
                removeId(list, id);
            } else {
                JsonObject item = byId(list, id);
                if (item != null) {
                    if ("/reset_new_price_received".equals(mm.group(3))) item.addProperty("new_price_received", false);
                    if ("/update_flexibility".equals(mm.group(3))) {
                        JsonElement f = FlightEngine.find(body, "flexibility");
                        if (f != null) item.add("flexibility", f);
                    }
                    item.addProperty("updated_at", now());
                }
            }
            return ok();
        }
        if ((mm = m("subscribers/([^/]+)/flexible_subscriptions/([^/]+)(/update_price)?\\.json", p)) != null) {
            User u = user(mm.group(1));
            String id = mm.group(2);
            JsonArray list = byId(u.flexible, id) != null ? u.flexible : user("anonymous").flexible;
            if (r.is("DELETE")) {
                removeId(list, id);
            } else {
                JsonObject item = byId(list, id);
                if (item != null && body.isJsonObject()) {
                    // PriceInfoUpdate: the new price (its change against the old one) and the dates it is for
                    long value = FlightEngine.num(body, 0, "value");
                    JsonObject price = item.has("price") && item.get("price").isJsonObject() ? item.getAsJsonObject("price") : new JsonObject();
                    price.addProperty("delta", price.has("value") ? value - price.get("value").getAsLong() : 0);
                    price.addProperty("value", value);
                    price.addProperty("updated_at", now());
                    item.add("price", price);
                    item.add("search_info", flexibleSegments(item, FlightEngine.str(body, "depart_date"), FlightEngine.str(body, "return_date")));
                    item.addProperty("updated_at", now());
                }
            }
            return ok();
        }
        if ((mm = m("subscribers/([^/]+)/(.*)\\.json", p)) != null) {
            // actualize, extend_data, notification endpoint updates, log out: kept as sent
            User u = user(mm.group(1));
            if (mm.group(2).equals("user_log_out")) {
                u.endpoint.addProperty("logged_out_at", now());
            } else if (r.is("DELETE")) {
                u.endpoint.remove(mm.group(2));
            } else {
                u.endpoint.add(mm.group(2), body);
            }
            return ok();
        }
        return null;
    }

    /** Stores a new direction subscription, or gives the user's one for the same route, passengers and class. */
    JsonObject direction(User u, JsonObject item) {
        for (JsonElement e : u.directions) {
            JsonObject d = e.getAsJsonObject();
            boolean same = true;
            for (String k : new String[]{"segments", "adults", "children", "infants", "trip_class"}) {
                same &= String.valueOf(d.get(k)).equals(String.valueOf(item.get(k)));
            }
            if (same) return d;
        }
        item.addProperty("new_price_received", false);
        item.addProperty("ticket_subscriptions_notification_required", true);
        item.add("ticket_subscriptions", new JsonArray());
        u.directions.add(item);
        return item;
    }

    static final java.time.format.DateTimeFormatter OFFSET_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

    /**
     * A FlexibleSubscription from the app's FlexibleSubscriptionParams: months are English month names,
     * each the next such month from this one on; it stays actual until the end of the last of them.
     */
    JsonObject flexible(JsonObject params) {
        JsonObject f = new JsonObject();
        for (String k : new String[]{"id", "origin", "destination", "months", "one_way", "durations_range", "created_at", "updated_at"}) {
            if (params.has(k)) f.add(k, params.get(k));
        }
        LocalDate last = LocalDate.now();
        JsonElement months = params.get("months");
        if (months != null && months.isJsonArray()) {
            for (JsonElement m : months.getAsJsonArray()) {
                String name = FlightEngine.str(m, "code");
                if (name == null) continue;
                java.time.Month month = java.time.Month.valueOf(name.trim().toUpperCase(java.util.Locale.ROOT));
                LocalDate first = LocalDate.now().withDayOfMonth(1).withMonth(month.getValue());
                if (first.isBefore(LocalDate.now().withDayOfMonth(1))) first = first.plusYears(1);
                LocalDate end = first.withDayOfMonth(first.lengthOfMonth());
                if (end.isAfter(last)) last = end;
            }
        }
        f.addProperty("actual_until", last.atTime(23, 59, 59).atZone(ZoneOffset.UTC).format(OFFSET_TIME));
        JsonObject price = new JsonObject();
        price.addProperty("value", FlightEngine.num(params.get("price"), 0, "value"));
        price.addProperty("delta", 0);
        price.addProperty("updated_at", now());
        f.add("price", price);
        f.add("search_info", flexibleSegments(f, FlightEngine.str(params.get("search_info"), "depart_date"),
                FlightEngine.str(params.get("search_info"), "return_date")));
        return f;
    }

    /** The search_info of a flexible subscription: the route's segments on the given dates. */
    static JsonObject flexibleSegments(JsonObject f, String depart, String ret) {
        String origin = FlightEngine.str(f.get("origin"), "code"), destination = FlightEngine.str(f.get("destination"), "code");
        JsonArray segs = new JsonArray();
        JsonObject there = new JsonObject();
        there.addProperty("origin", origin);
        there.addProperty("destination", destination);
        there.addProperty("date", depart);
        segs.add(there);
        if (ret != null && !ret.isEmpty() && !(f.has("one_way") && f.get("one_way").getAsBoolean())) {
            JsonObject back = new JsonObject();
            back.addProperty("origin", destination);
            back.addProperty("destination", origin);
            back.addProperty("date", ret);
            segs.add(back);
        }
        JsonObject o = new JsonObject();
        o.add("segments", segs);
        return o;
    }

    static void clear(JsonArray a) {
        while (a.size() > 0) a.remove(0);
    }

    static JsonArray merged(JsonArray a, JsonArray b) {
        JsonArray out = a.deepCopy();
        if (b != null) out.addAll(b.deepCopy());
        return out;
    }

    static JsonArray removeOutdated(JsonArray list) {
        JsonArray removed = new JsonArray();
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            JsonObject item = it.next().getAsJsonObject();
            if (outdated(item)) {
                removed.add(item.get("id").getAsString());
                it.remove();
            }
        }
        return removed;
    }

    // ---------------------------------------------------------------------------------------------
    // history

    StubServer.Resp history(StubServer.Req r) {
        User u = caller(r);
        String p = r.path;
        Matcher mm;
        synchronized (u) {
            if (p.endsWith("user/history_searches.json") && r.is("GET")) return StubServer.Resp.json(u.history);
            if (p.endsWith("user/history_searches.json") && r.is("POST")) {
                JsonElement body = r.json();
                JsonObject item = body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
                if (item.size() == 1 && item.entrySet().iterator().next().getValue().isJsonObject()) {
                    item = item.entrySet().iterator().next().getValue().getAsJsonObject().deepCopy();
                }
                item.addProperty("id", Long.parseLong(newId()));
                if (!item.has("created_at")) item.addProperty("created_at", System.currentTimeMillis() / 1000);
                u.history.add(item);
                JsonObject o = item.deepCopy();
                o.addProperty("status", "created");
                return StubServer.Resp.json(o);
            }
            if ((mm = m("user/history_searches/([^/]+)\\.json", p)) != null && r.is("DELETE")) {
                removeId(u.history, mm.group(1));
                return StubServer.Resp.empty(204);
            }
            if (p.endsWith("user/actualize_history_searches.json")) {
                // the app sends its current list: items it holds are updated, ones it lacks are dropped
                JsonElement body = r.json();
                JsonElement list = body.isJsonArray() ? body : FlightEngine.find(body, "history_searches", "searches", "items");
                if (list != null && list.isJsonArray()) {
                    JsonArray next = new JsonArray();
                    for (JsonElement e : list.getAsJsonArray()) {
                        JsonObject item = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
                        if (!item.has("id")) item.addProperty("id", Long.parseLong(newId()));
                        next.add(item);
                    }
                    clear(u.history);
                    u.history.addAll(next);
                }
                return StubServer.Resp.empty(204);
            }
            if (p.endsWith("user/clear_search_history.json")) {
                clear(u.history);
                return StubServer.Resp.empty(204);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // profile

    StubServer.Resp profile(StubServer.Req r) {
        String key = callerKey(r);
        User u = user(key);
        String p = r.path;
        synchronized (u) {
            if (p.endsWith("/user.json") || p.equals("user.json")) {
                // Profile: the user's id (the JWT's subject), the name from the settings or else as the sign-in gave it, first login once
                JsonObject o = new JsonObject();
                o.addProperty("id", key);
                String name = FlightEngine.str(u.settings, "name");
                o.addProperty("name", name != null ? name : FlightEngine.str(u.endpoint, "sign_in_name"));
                o.addProperty("is_first_login", !u.endpoint.has("profile_read"));
                u.endpoint.addProperty("profile_read", now());
                return StubServer.Resp.json(o);
            }
            if (p.endsWith("user/settings.json")) return StubServer.Resp.json(u.settings);
            if (p.endsWith("user/settings/actualize.json")) {
                JsonElement body = r.json();
                // UserSettingsParams {"settings": {...}}: the sent values replace the kept ones
                JsonElement sent = body.isJsonObject() && body.getAsJsonObject().has("settings") ? body.getAsJsonObject().get("settings") : body;
                if (sent.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject().entrySet()) u.settings.add(e.getKey(), e.getValue());
                }
                return StubServer.Resp.json(u.settings);
            }
            if (p.endsWith("user/passengers.json")) return StubServer.Resp.json(u.passengers);
            if (p.endsWith("user/passengers/actualize.json")) {
                JsonElement body = r.json();
                JsonElement list = body.isJsonArray() ? body : FlightEngine.find(body, "passengers", "items");
                if (list != null && list.isJsonArray()) {
                    clear(u.passengers);
                    for (JsonElement e : list.getAsJsonArray()) {
                        JsonObject item = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
                        if (!item.has("id") || item.get("id").isJsonNull()) item.addProperty("id", newId());
                        u.passengers.add(item);
                    }
                }
                return StubServer.Resp.json(u.passengers);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // notifications, tracking, mailing

    StubServer.Resp notifications(StubServer.Req r) {
        Matcher mm = m("notifications/([^/]+)/(open|deliver|receive)\\.json", r.path);
        if (mm == null) return null;
        User u = caller(r);
        synchronized (u) {
            JsonObject n = new JsonObject();
            n.addProperty("id", mm.group(1));
            n.addProperty("event", mm.group(2));
            n.addProperty("at", now());
            u.notifications.add(n);
        }
        return ok();
    }

    StubServer.Resp tracking(StubServer.Req r) {
        Matcher mm;
        if ((mm = m("installations/([^/]+)/user_integration/complete\\.json", r.path)) != null) {
            user("installation:" + mm.group(1)).integrationCompleted = true;
            return ok();
        }
        if ((mm = m("installations/([^/]+)/user_integration\\.json", r.path)) != null) {
            User u = user("installation:" + mm.group(1));
            JsonObject o = new JsonObject();
            // LoginInteractor: "waiting" (the app sends its settings, then completes) or "completed"
            o.addProperty("status", u.integrationCompleted ? "completed" : "waiting");
            return StubServer.Resp.json(o);
        }
        // tokens relations and installation records: kept as sent
        User u = user("installation:" + tokenIn(r.json()));
        synchronized (u) {
            u.endpoint.add(r.path.substring(r.path.lastIndexOf('/') + 1), r.json());
        }
        return ok();
    }

    StubServer.Resp mailing(StubServer.Req r) {
        Matcher mm = m("devices/([^/]+)/actualize", r.path);
        if (mm == null) return null;
        User u = user("device:" + mm.group(1));
        synchronized (u) {
            u.endpoint.add("mailing", r.json());
        }
        return ok();
    }

    // ---------------------------------------------------------------------------------------------
    // sign-in and bookings: not rebuilt, a plain token and the stored (empty) list

    StubServer.Resp auth(StubServer.Req r) {
        JsonElement body = r.json();
        // a sign-in token shaped as an ID token (the app's sign-in stand-ins send one) names its user and its subject
        JsonElement idToken = idTokenPayload(FlightEngine.str(body, "token"));
        String subject = FlightEngine.str(idToken, "sub");
        if (subject == null) subject = FlightEngine.str(body, "email", "login", "token", "code");
        if (subject == null) subject = "user" + ids.incrementAndGet();
        String sub = String.valueOf(Data.hash(subject));
        String header = b64("{\"alg\":\"none\",\"typ\":\"JWT\"}");
        long exp = System.currentTimeMillis() / 1000 + 30 * 24 * 3600;
        String payload = b64("{\"sub\":\"" + sub + "\",\"exp\":" + exp + "}");
        String jwt = header + "." + payload + ".";
        String name = FlightEngine.str(idToken, "name");
        if (name != null) user(sub).endpoint.addProperty("sign_in_name", name);
        JsonObject o = new JsonObject();
        o.addProperty("jwt", jwt);
        o.addProperty("token", jwt);
        o.addProperty("access_token", jwt);
        o.addProperty("refresh_token", b64("refresh:" + subject));
        o.addProperty("expires_at", exp);
        return StubServer.Resp.json(o);
    }

    /** The payload of a JWT-shaped token (header.payload.signature, base64url), or an empty object. */
    static JsonElement idTokenPayload(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        try {
            // base64url (ID tokens) or the standard alphabet (the JWTs made here)
            JsonElement payload = parts.length < 2 ? null : com.google.gson.JsonParser.parseString(new String(Base64.getDecoder().decode(parts[1].replace('-', '+').replace('_', '/')), StandardCharsets.UTF_8));
            if (payload != null && payload.isJsonObject()) return payload;
        } catch (RuntimeException e) {
            // not an ID token: a plain access token names no one
        }
        return new JsonObject();
    }

    /** The app reads the JWT payload with Android's Base64.DEFAULT: the standard alphabet. */
    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The signed-in user's bookings (BookingApiModel): POST bookings.json keeps the sent BookingParams
     * with an id and the time, and answers with it; probable bookings are kept apart; GET lists them.
     */
    StubServer.Resp bookings(StubServer.Req r) {
        User u = caller(r);
        synchronized (u) {
            String list = r.path.endsWith("probable_bookings.json") ? "probable_bookings" : "bookings";
            JsonArray b = u.endpoint.has(list) ? u.endpoint.getAsJsonArray(list) : new JsonArray();
            u.endpoint.add(list, b);
            if (r.is("GET")) return StubServer.Resp.json(b);
            JsonObject item = r.json().isJsonObject() ? r.json().getAsJsonObject().deepCopy() : new JsonObject();
            item.addProperty("id", newId());
            item.addProperty("booked_at", now());
            b.add(item);
            return list.equals("bookings") ? StubServer.Resp.json(item) : ok();
        }
    }
}
