/*
 * Stand-in for the app's servers (not part of the app): the first assisted-booking API of the flight
 * engine (cyvatix.flights.booking.assisted.api.AssistedBookingApi, kotlinx.serialization), under
 * adaptors/chains/ on the flight-engine host, for the four agencies' flows:
 *   GET  ndc_deeplink | kiwi_assisted_deeplink | tickets_assisted_deeplink | pobeda_assisted_deeplink
 *        ?search_id&proposal_id(the term url)  -> AssistedBookingInfoResponse of that offer of the search
 *        (Kiwi's tariffs carry the booking token that kiwi_assisted_booking then asks for)
 *   POST ndc_booking, ndc_retrieve                  -> AeroflotBookingResponse
 *   POST kiwi_assisted_booking, kiwi_assisted_confirm -> KiwiBookingResponse, KiwiConfirmBookingResponse
 *   POST tickets_assisted_booking, tickets_assisted_confirm -> TicketsBookingResponse
 *   POST pobeda_assisted_booking, pobeda_assisted_confirm   -> PobedaBookingResponse ("status" tells the case: the
 *        factory's class discriminator)
 * Offers and proposals are FlightEngine's; a booking is kept in memory per search and offer. Passengers
 * must be as many as searched; a card must pass the Luhn check; an agreed price must match the fare's.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AssistedV1 implements StubServer.Route {

    static final Pattern PATH = Pattern.compile("(?:.*/)?adaptors/chains/(ndc|kiwi_assisted|tickets_assisted|pobeda_assisted)_(deeplink|booking|confirm|retrieve)");

    final FlightEngine engine;
    final Data data;
    /** search id + ":" + term url -> the booking info given and what was booked */
    final Map<String, JsonObject> bookings = new ConcurrentHashMap<>();

    AssistedV1(FlightEngine engine) {
        this.engine = engine;
        this.data = engine.data;
    }

    @Override
    public StubServer.Resp handle(StubServer.Req r) {
        Matcher m = PATH.matcher(r.path);
        if (!m.matches()) return null;
        String flow = m.group(1), step = m.group(2);
        if (step.equals("deeplink") && r.is("GET")) return info(r.q("search_id"), r.q("proposal_id"), flow);
        if (!r.is("POST")) return null;
        JsonObject body = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String key = FlightEngine.str(body, "search_id") + ":" + FlightEngine.str(body, "proposal_id");
        if (r.q("search_id") != null) key = r.q("search_id") + ":" + FlightEngine.str(body, "proposal_id");
        JsonObject b = bookings.get(key);
        if (b == null && flow.equals("tickets_assisted") && step.equals("confirm")) {
            // the tickets flow confirms by order number
            for (JsonObject x : bookings.values()) {
                if (x.has("order_number") && x.get("order_number").getAsInt() == FlightEngine.num(body, -1, "order_number")) b = x;
            }
        }
        if (b == null) return error(flow, "NOT_AVAILABLE_ERROR", "no booking info was given for this offer");
        synchronized (b) {
            switch (flow) {
                case "ndc": return ndc(b, body, step);
                case "kiwi_assisted": return kiwi(b, body, step);
                case "tickets_assisted": return tickets(b, body, step);
                default: return pobeda(b, body, step);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------

    StubServer.Resp info(String searchId, String proposalId, String flow) {
        long url;
        try {
            url = Long.parseLong(proposalId);
        } catch (Exception e) {
            return StubServer.Resp.status(404, "unknown proposal " + proposalId);
        }
        FlightEngine.Offer o = engine.offers.get(url);
        FlightEngine.SearchState s = searchId == null ? null : engine.searches.get(searchId);
        JsonObject proposal = o == null || s == null ? null : engine.proposalOf(s, o);
        if (proposal == null) return StubServer.Resp.status(404, "unknown proposal " + proposalId + " of search " + searchId);
        Data.Gate g = data.gates.get(o.gateId);
        JsonObject gateTerms = proposal.getAsJsonObject("xterms").getAsJsonObject(o.gateId);

        JsonObject ticket = engine.initTicket(proposal, o, gateTerms, url);
        JsonObject terms = new JsonObject();
        for (Map.Entry<String, JsonElement> e : ticket.getAsJsonObject("terms").entrySet()) terms.add(e.getKey(), e.getValue());
        ticket.add("terms", terms);
        ticket.remove("xterms");
        for (JsonElement seg : ticket.getAsJsonArray("segment")) {
            for (JsonElement t : seg.getAsJsonObject().getAsJsonArray("transfers")) {
                JsonObject tr = t.getAsJsonObject();
                JsonObject d = new JsonObject();
                d.addProperty("seconds", tr.remove("transfer_duration").getAsLong());
                tr.add("duration", d);
            }
            for (JsonElement f : seg.getAsJsonObject().getAsJsonArray("flight")) {
                JsonObject term = gateTerms.entrySet().iterator().next().getValue().getAsJsonObject();
                f.getAsJsonObject().addProperty("baggage", term.getAsJsonArray("flights_baggage").get(0).getAsJsonArray().get(0).getAsString());
                f.getAsJsonObject().addProperty("handbags", term.getAsJsonArray("flights_handbags").get(0).getAsJsonArray().get(0).getAsString());
            }
        }

        JsonObject out = new JsonObject();
        out.add("ticket", ticket);
        JsonArray tariffs = new JsonArray();
        for (Map.Entry<String, JsonElement> e : gateTerms.entrySet()) {
            JsonObject term = e.getValue().getAsJsonObject();
            boolean light = e.getKey().endsWith("_light");
            JsonObject t = new JsonObject();
            t.addProperty("id", e.getKey());
            t.addProperty("name", light ? "Light" : "Standard");
            t.addProperty("link", g.site + "/tariffs#" + e.getKey());
            t.addProperty("tariff_code", light ? "L" : "S");
            t.addProperty("selected", term.get("url").getAsLong() == url);
            t.addProperty("not_found", false);
            JsonObject f = new JsonObject();
            String bag = term.getAsJsonArray("flights_baggage").get(0).getAsJsonArray().get(0).getAsString();
            f.addProperty("baggage", "false".equals(bag) ? "" : bag);
            f.addProperty("handbags", term.getAsJsonArray("flights_handbags").get(0).getAsJsonArray().get(0).getAsString());
            f.addProperty("refund", light ? "not_allowed" : "paid");
            f.addProperty("changing", light ? "paid" : "free");
            t.add("features", f);
            JsonObject pay = FlightEngine.priceInfo(term.get("price").getAsDouble(), s);
            JsonObject details = new JsonObject();
            JsonObject adult = pay.remove("details").getAsJsonObject().getAsJsonObject("adults");
            adult.addProperty("currency", o.currency);
            details.add("adult", adult);
            pay.add("details", details);
            pay.addProperty("currency", o.currency);
            pay.addProperty("session_id", "sess-" + Integer.toHexString(Data.hash(searchId, url)));
            pay.addProperty("recommendation_id", String.valueOf(term.get("url").getAsLong()));
            if (flow.equals("kiwi_assisted")) {
                // the Kiwi flow books a tariff with the booking token that its payment info carries
                JsonObject kiwi = new JsonObject();
                kiwi.addProperty("booking_token", kiwiBookingToken(searchId, e.getKey()));
                pay.add("kiwi_payment_info", kiwi);
            }
            t.add("payment_info", pay);
            tariffs.add(t);
        }
        out.add("tariffs", tariffs);
        JsonObject pax = new JsonObject();
        pax.addProperty("adults", s.adults);
        pax.addProperty("children", s.children);
        pax.addProperty("infants", s.infants);
        out.add("passengers", pax);
        JsonObject airports = new JsonObject(), airlines = new JsonObject();
        for (Map.Entry<String, JsonElement> e : s.airports.entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject().deepCopy();
            JsonObject cases = new JsonObject();
            cases.addProperty("pr", a.get("city").getAsString());
            a.add("cases", cases);
            airports.add(e.getKey(), a);
        }
        int n = 0;
        for (Map.Entry<String, JsonElement> e : s.airlines.entrySet()) {
            JsonObject a = new JsonObject();
            a.addProperty("id", ++n);
            a.addProperty("name", e.getValue().getAsJsonObject().get("name").getAsString());
            a.addProperty("lowcost", e.getValue().getAsJsonObject().get("is_lowcost").getAsBoolean());
            airlines.add(e.getKey(), a);
        }
        out.add("airports", airports);
        out.add("airlines", airlines);
        JsonObject rates = new JsonObject();
        for (Map.Entry<String, Double> e : data.currencyRates.entrySet()) rates.addProperty(e.getKey(), e.getValue());
        out.add("currency_rates", rates);
        long click = Data.hash(searchId, url, flow) & 0xffffffL;
        out.addProperty("clickFuzzyId", click);
        out.addProperty("strClickFuzzyId", String.valueOf(click));
        JsonObject gate = new JsonObject();
        gate.addProperty("id", Integer.parseInt(g.id));
        gate.addProperty("contactNumber", g.phone);
        gate.addProperty("legal_url", g.site + "/legal");
        gate.addProperty("label", "«" + g.label + "»");
        gate.addProperty("primaryColor", "#" + String.format("%06x", Data.hash(g.id) & 0xffffff));
        gate.addProperty("secondaryColor", "#ffffff");
        out.add("gateInfo", gate);
        out.addProperty("proposalId", url);
        out.addProperty("searchId", searchId);
        JsonObject extra = new JsonObject();
        JsonArray bags = new JsonArray();
        double fare = gateTerms.entrySet().iterator().next().getValue().getAsJsonObject().get("price").getAsDouble();
        for (int kg : new int[]{10, 23}) {
            JsonObject bag = new JsonObject();
            bag.addProperty("weight", String.valueOf(kg));
            JsonArray price = new JsonArray();
            price.add((double) Math.round(fare / Math.max(1, s.adults + s.children) * kg / 200.0));
            bag.add("price", price);
            bags.add(bag);
        }
        extra.add("baggages", bags);
        out.add("additional_features", extra);

        JsonObject b = new JsonObject();
        b.add("info", out);
        b.addProperty("flow", flow);
        bookings.put(searchId + ":" + url, b);
        return StubServer.Resp.json(out);
    }

    /** The booking token that the booking info gives a Kiwi tariff of a search. */
    static String kiwiBookingToken(String searchId, String tariffId) {
        return "bt-" + Integer.toHexString(Data.hash(searchId, tariffId, "kiwi"));
    }

    /** The fare the booking info gave for a tariff id (or the selected tariff). */
    static double fare(JsonObject b, String tariffId) {
        double selected = 0;
        for (JsonElement t : b.getAsJsonObject("info").getAsJsonArray("tariffs")) {
            JsonObject tariff = t.getAsJsonObject();
            double total = tariff.getAsJsonObject("payment_info").get("total_amount").getAsDouble();
            if (tariff.get("id").getAsString().equals(tariffId)) return total;
            if (tariff.get("selected").getAsBoolean()) selected = total;
        }
        return selected;
    }

    static String selectedTariff(JsonObject body) {
        JsonElement ts = body.get("tariffs");
        if (ts != null && ts.isJsonArray()) {
            for (JsonElement t : ts.getAsJsonArray()) {
                if (t.getAsJsonObject().has("selected") && t.getAsJsonObject().get("selected").getAsBoolean()) return FlightEngine.str(t, "id");
            }
        }
        return null;
    }

    /** The passengers sent, checked against the searched count; null when right, else the problem. */
    static String passengersProblem(JsonObject b, JsonObject body) {
        JsonObject pax = b.getAsJsonObject("info").getAsJsonObject("passengers");
        int expected = pax.get("adults").getAsInt() + pax.get("children").getAsInt() + pax.get("infants").getAsInt();
        JsonElement sent = body.get("passengers_details");
        int count = sent != null && sent.isJsonArray() ? sent.getAsJsonArray().size() : 0;
        return count == expected ? null : "the offer is for " + expected + " passengers, " + count + " were sent";
    }

    static String bookingId(JsonObject b) {
        if (!b.has("booking_id")) {
            b.addProperty("booking_id", String.valueOf(100000 + Data.hash(b.getAsJsonObject("info").get("searchId").getAsString(),
                    b.getAsJsonObject("info").get("proposalId").getAsLong()) % 900000));
        }
        return b.get("booking_id").getAsString();
    }

    static StubServer.Resp error(String flow, String code, String text) {
        JsonObject o = new JsonObject();
        if (flow.equals("pobeda_assisted")) {
            o.addProperty("status", "NOT_FOUND");
            o.addProperty("id", "");
            return StubServer.Resp.json(o);
        }
        JsonArray errors = new JsonArray();
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("text", text);
        errors.add(e);
        o.add("errors", errors);
        StubServer.Resp r = StubServer.Resp.json(o);
        if (flow.equals("tickets_assisted")) r.code = 422;   // its answer has no error field
        return r;
    }

    /** Aeroflot NDC: booking with a payment token makes the order (a PNR); retrieve gives it again. */
    StubServer.Resp ndc(JsonObject b, JsonObject body, String step) {
        JsonObject o = new JsonObject();
        if (step.equals("booking")) {
            String problem = passengersProblem(b, body);
            if (problem != null) return error("ndc", "PASSENGER_ERROR", problem);
            String token = FlightEngine.str(body.get("payment"), "token");
            if (token == null || token.isEmpty()) return error("ndc", "TOKEN_RETRIEVE_ERROR", "no payment token");
            b.addProperty("paid", true);
        } else if (!b.has("paid")) {
            return error("ndc", "NOT_AVAILABLE_ERROR", "the offer was not booked");
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", bookingId(b));
        JsonObject ref = new JsonObject();
        ref.addProperty("id", Integer.toString(Data.hash("pnr", bookingId(b)) % 60466176, 36).toUpperCase());
        order.add("booking_reference", ref);
        o.add("order", order);
        JsonArray payments = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("failed_payment", false);
        payments.add(p);
        o.add("payments", payments);
        return StubServer.Resp.json(o);
    }

    /** Kiwi: booking gives the payment tokens; confirm pays with the tokenised card (status 0 = paid). */
    StubServer.Resp kiwi(JsonObject b, JsonObject body, String step) {
        JsonObject o = new JsonObject(), pi = new JsonObject(), kiwi = new JsonObject();
        int id = Integer.parseInt(bookingId(b));
        kiwi.addProperty("booking_id", id);
        if (step.equals("booking")) {
            String problem = passengersProblem(b, body);
            if (problem != null) return error("kiwi_assisted", "PASSENGER_ERROR", problem);
            String tariff = selectedTariff(body);
            String token = FlightEngine.str(body, "booking_token");
            if (tariff == null || token == null || !token.equals(kiwiBookingToken(b.getAsJsonObject("info").get("searchId").getAsString(), tariff))) {
                return error("kiwi_assisted", "BOOKING_TOKEN_ERROR", "the booking token is not the one given for the selected tariff");
            }
            kiwi.addProperty("booking_token", token);
            kiwi.addProperty("payment_token", "pt-" + Integer.toHexString(Data.hash(id, "p")));
            kiwi.addProperty("public_key", "pk-" + Integer.toHexString(Data.hash(id, "k")));
            o.add("tariffs", body.has("tariffs") ? body.get("tariffs") : b.getAsJsonObject("info").get("tariffs"));
        } else {
            JsonElement card = body.get("addPaymentMethodResponse");
            boolean valid = card != null && card.isJsonObject() && "valid".equals(FlightEngine.str(card, "state"));
            kiwi.addProperty("confirm_payment_status", valid ? 0 : 1);
            if (valid) b.addProperty("paid", true);
        }
        pi.add("kiwi_payment_info", kiwi);
        o.add("paymentInfo", pi);
        return StubServer.Resp.json(o);
    }

    /** Tickets: booking charges the card (Luhn) for the selected tariff; confirm reports the order's state. */
    StubServer.Resp tickets(JsonObject b, JsonObject body, String step) {
        if (step.equals("booking")) {
            String problem = passengersProblem(b, body);
            if (problem != null) return error("tickets_assisted", "PASSENGER_ERROR", problem);
            String number = FlightEngine.str(body.get("card"), "number");
            b.addProperty("status", FlightEngine.luhn(number == null ? "" : number.replaceAll("\\D", "")) ? "success" : "error");
            b.addProperty("order_number", 1 + Data.hash(bookingId(b), "order") % 999999);
            b.add("email", body.has("contacts") ? body.getAsJsonObject("contacts").get("email") : null);
            b.addProperty("total", fare(b, selectedTariff(body)));
        }
        JsonObject tpi = new JsonObject();
        tpi.addProperty("confirm_payment_status", b.has("status") ? b.get("status").getAsString() : "created");
        tpi.add("email", b.get("email"));
        tpi.addProperty("booking_id", bookingId(b));
        if (b.has("order_number")) tpi.add("order_number", b.get("order_number"));
        JsonObject pi = new JsonObject();
        pi.add("tickets_payment_info", tpi);
        pi.addProperty("total_amount", b.has("total") ? b.get("total").getAsDouble() : fare(b, null));
        pi.addProperty("currency", b.getAsJsonObject("info").getAsJsonObject("ticket").getAsJsonObject("terms").entrySet().iterator().next()
                .getValue().getAsJsonObject().get("currency").getAsString());
        JsonObject o = new JsonObject();
        o.add("paymentInfo", pi);
        return StubServer.Resp.json(o);
    }

    /** Pobeda: booking pays by card at the agreed price; confirm gives the booking's state. */
    StubServer.Resp pobeda(JsonObject b, JsonObject body, String step) {
        JsonObject o = new JsonObject();
        o.addProperty("id", bookingId(b));
        if (step.equals("booking")) {
            if (passengersProblem(b, body) != null) {
                o.addProperty("status", "CANCELED");
                return StubServer.Resp.json(o);
            }
            double price = fare(b, selectedTariff(body));
            JsonElement agreed = body.get("agreed_price");
            if (agreed != null && agreed.isJsonObject() && Math.abs(agreed.getAsJsonObject().get("value").getAsDouble() - price) > 0.5) {
                o.addProperty("status", "PRICE_CHANGE");
                JsonObject np = new JsonObject();
                np.addProperty("value", price);
                np.addProperty("currency_code", agreed.getAsJsonObject().get("currency_code").getAsString());
                o.add("new_price", np);
                return StubServer.Resp.json(o);
            }
            String number = FlightEngine.str(body.get("card"), "number");
            b.addProperty("paid", FlightEngine.luhn(number == null ? "" : number.replaceAll("\\D", "")));
        }
        o.addProperty("status", !b.has("paid") ? "NOT_FOUND" : b.get("paid").getAsBoolean() ? "SUCCESS" : "PAYMENT_ERROR");
        return StubServer.Resp.json(o);
    }
}
