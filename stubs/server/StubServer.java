/*
 * Stand-in for the app's servers (not part of the app). One small HTTPS/HTTP server that answers the
 * backend endpoints the app's jobs call, on loopback, for development and tests on this machine.
 * The app's host constants stay as they are: the JVM running the app resolves every backend host to
 * 127.0.0.1 through -Djdk.net.hosts.file and trusts this server's self-signed certificate through
 * -Djavax.net.ssl.trustStore (see start.sh). Answers are computed from the request and the small
 * data files in data/ (Data.java); this file holds the HTTP plumbing and the routing.
 *
 * Usage: java -cp <classes:gson:protobuf[:app classes]> StubServer <data dir> <keystore.p12> <password>
 *        [https port, default 443] [http port, default 80]
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request as the routes see it. */
    static final class Req {
        String method;
        String host;
        String path;           // decoded path, without the leading slash
        Map<String, List<String>> query = new LinkedHashMap<>();
        Headers headers;
        byte[] body = new byte[0];

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String q(String name, String def) {
            String v = q(name);
            return v == null || v.isEmpty() ? def : v;
        }

        List<String> qs(String name) {
            List<String> v = query.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as form fields (application/x-www-form-urlencoded). */
        Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : bodyText().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return form;
        }

        /** The body as JSON, or an empty object when it is empty or not JSON. */
        JsonElement json() {
            try {
                JsonElement e = JsonParser.parseString(bodyText());
                return e == null || e.isJsonNull() ? new JsonObject() : e;
            } catch (Exception e) {
                return new JsonObject();
            }
        }

        boolean is(String m) {
            return method.equalsIgnoreCase(m);
        }
    }

    /** One answer. */
    static final class Resp {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        Map<String, String> headers = new LinkedHashMap<>();

        static Resp json(Object o) {
            Resp r = new Resp();
            r.body = (o instanceof JsonElement ? o.toString() : GSON.toJson(o)).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Resp status(int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", code);
            o.addProperty("message", message);
            Resp r = json(o);
            r.code = code;
            return r;
        }

        static Resp empty(int code) {
            Resp r = new Resp();
            r.code = code;
            return r;
        }

        static Resp bytes(byte[] b, String type) {
            Resp r = new Resp();
            r.body = b;
            r.type = type;
            return r;
        }

        Resp header(String k, String v) {
            headers.put(k, v);
            return this;
        }
    }

    /** A group of endpoints; returns null when the request is not one of its own. */
    interface Route {
        Resp handle(Req r) throws Exception;
    }

    static final List<Route> ROUTES = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: StubServer <data dir> <keystore.p12> <password> [https port] [http port]");
            System.exit(2);
        }
        Data data = Data.load(args[0]);
        int httpsPort = args.length > 3 ? Integer.parseInt(args[3]) : 443;
        int httpPort = args.length > 4 ? Integer.parseInt(args[4]) : 80;

        // The hotels API (its own hosts only) speaks protobuf through the app's generated messages (found at run time).
        ROUTES.add(new HotelsApi(data));
        System.out.println("hotels API: " + (HotelsApi.available() ? "on" : "off (the app's com.calbelor.api.proto classes are not on the class path)"));
        FlightEngine engine = new FlightEngine(data);
        ROUTES.add(engine);
        ROUTES.add(new AssistedV1(engine));
        ROUTES.add(new Explore(data));
        ROUTES.add(new InfoApis(data));
        ROUTES.add(new UserStore(data));
        ROUTES.add(new PlainServices());

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            ks.load(in, args[2].toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, args[2].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StubServer::serve);
        https.setExecutor(Executors.newFixedThreadPool(8));
        https.start();

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 64);
        http.createContext("/", StubServer::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        System.out.println("stand-in server listening on 127.0.0.1:" + httpsPort + " (https) and :" + httpPort + " (http)");
    }

    static void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        Resp resp;
        try {
            r.method = ex.getRequestMethod();
            r.headers = ex.getRequestHeaders();
            String host = r.headers.getFirst("Host");
            if (host == null) host = "";
            int colon = host.indexOf(':');
            r.host = (colon >= 0 ? host.substring(0, colon) : host).toLowerCase();
            String rawPath = ex.getRequestURI().getRawPath();
            r.path = URLDecoder.decode(rawPath.startsWith("/") ? rawPath.substring(1) : rawPath, "UTF-8").trim();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, "UTF-8");
                    String v = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), "UTF-8") : "";
                    r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            r.body = readAll(ex.getRequestBody());
            resp = null;
            for (Route route : ROUTES) {
                resp = route.handle(r);
                if (resp != null) break;
            }
            if (resp == null) {
                resp = Resp.status(404, "not served by the stand-in: " + r.method + " " + r.host + "/" + r.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.status(500, String.valueOf(e));
        }
        System.out.println(ZonedDateTime.now().format(DateTimeFormatter.ISO_LOCAL_TIME) + " " + r.method + " "
                + r.host + "/" + r.path + (ex.getRequestURI().getRawQuery() != null ? "?" + ex.getRequestURI().getRawQuery() : "")
                + " -> " + resp.code + " (" + resp.body.length + " bytes)");
        Headers h = ex.getResponseHeaders();
        if (resp.body.length > 0 || resp.code == 200) h.set("Content-Type", resp.type);
        for (Map.Entry<String, String> e : resp.headers.entrySet()) h.set(e.getKey(), e.getValue());
        boolean noBody = r.method != null && r.method.equalsIgnoreCase("HEAD") || resp.code == 204 || resp.code == 304;
        if (noBody) {
            if (r.method != null && r.method.equalsIgnoreCase("HEAD") && resp.body.length > 0) {
                h.set("Content-Length", String.valueOf(resp.body.length));
            }
            ex.sendResponseHeaders(resp.code, -1);
        } else {
            ex.sendResponseHeaders(resp.code, resp.body.length == 0 ? -1 : resp.body.length);
            if (resp.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(resp.body);
                }
            }
        }
        ex.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * Payment providers, ads, analytics (Snowplow collector), crash reporting and social sign-in are
     * not rebuilt: they get a plain answer that lets the calling code go on (the card token services
     * check the card number's Luhn digit); image hosts get a small generated picture.
     */
    static final class PlainServices implements Route {
        @Override
        public Resp handle(Req r) {
            String h = r.host;
            if (h.startsWith("sp.") || h.contains("analytics") || h.startsWith("metrics.") || h.startsWith("catcher.")
                    || h.startsWith("flight-stats.") || h.startsWith("mobile-ab.")) {
                // Snowplow's collector answers GET /i with a 1x1 gif and POST .../tp2 with 200.
                if (r.is("GET") && r.path.equals("i")) {
                    return Resp.bytes(java.util.Base64.getDecoder().decode(
                            "R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7"), "image/gif");
                }
                return Resp.json(new JsonObject());
            }
            if (h.startsWith("photo.") || h.startsWith("mphoto.") || h.contains("pics.") || h.startsWith("static.")) {
                // image hosts (hotel photos, airline logos, plane pictures): a small picture whose
                // colour follows the asked path, so each image is told apart
                int w = 64, hgt = 64;
                java.util.regex.Matcher size = java.util.regex.Pattern.compile("(\\d{2,4})[x/](\\d{2,4})").matcher(r.path);
                if (size.find()) {
                    w = Math.min(1024, Integer.parseInt(size.group(1)));
                    hgt = Math.min(1024, Integer.parseInt(size.group(2)));
                }
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, hgt, java.awt.image.BufferedImage.TYPE_INT_RGB);
                int rgb = Data.hash(r.path) & 0xffffff;
                for (int y = 0; y < hgt; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    javax.imageio.ImageIO.write(img, "png", out);
                } catch (IOException e) {
                    return Resp.status(500, e.toString());
                }
                return Resp.bytes(out.toByteArray(), "image/png");
            }
            if (h.startsWith("mobile-ads") || h.contains("ads")) {
                JsonObject o = new JsonObject();
                o.add("ads", new com.google.gson.JsonArray());
                return Resp.json(o);
            }
            if (h.contains("paymentsos") && r.path.endsWith("tokens")) {
                // PaymentsOS card tokenisation (PosCreateTokenResponse): a token for the sent card
                JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
                String number = in.has("card_number") ? in.get("card_number").getAsString().replaceAll("\\D", "") : "";
                JsonObject o = new JsonObject();
                o.addProperty("token", "tok_" + Integer.toHexString(Data.hash(number, System.nanoTime())));
                o.addProperty("created", String.valueOf(System.currentTimeMillis()));
                o.addProperty("pass_luhn_validation", FlightEngine.luhn(number));
                o.addProperty("token_type", in.has("token_type") ? in.get("token_type").getAsString() : "credit_card");
                o.addProperty("type", "tokenized");
                o.addProperty("state", FlightEngine.luhn(number) ? "valid" : "invalid");
                o.addProperty("bin_number", number.length() >= 6 ? number.substring(0, 6) : number);
                o.addProperty("vendor", number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : "UNKNOWN");
                o.addProperty("card_type", "CREDIT");
                o.add("holder_name", in.get("holder_name"));
                o.add("expiration_date", in.get("expiration_date"));
                o.addProperty("last_4_digits", number.length() >= 4 ? number.substring(number.length() - 4) : number);
                return Resp.json(o);
            }
            if (h.contains("aeroflot") && r.path.endsWith("paymentToken")) {
                // the airline's card tokenisation (AeroflotPaymentResponse), form fields pan, expDate, cvc
                Map<String, String> form = r.form();
                String pan = form.getOrDefault("pan", "").replaceAll("\\D", "");
                boolean ok = FlightEngine.luhn(pan) && form.getOrDefault("cvc", "").matches("\\d{3,4}");
                JsonObject o = new JsonObject();
                o.addProperty("errorCode", ok ? 0 : 1);
                o.addProperty("errorMessage", ok ? null : "card declined: check the number and the CVC");
                o.addProperty("token", ok ? "aft_" + Integer.toHexString(Data.hash(pan, System.nanoTime())) : "");
                return Resp.json(o);
            }
            return null;
        }
    }
}
