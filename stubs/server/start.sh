#!/bin/bash
# Stand-in for the app's servers (not part of the app): compiles and starts the stand-in server in
# the background on 127.0.0.1:443 (https) and :80 (http), and writes, in target/stub-server/:
#   hosts            every backend host name of the app -> 127.0.0.1 (for -Djdk.net.hosts.file=)
#   server.p12       the server's self-signed certificate (all host names as SAN), made here
#   truststore.p12   the JDK's CA certificates plus that certificate (for -Djavax.net.ssl.trustStore=)
#   server.pid, server.log, jvm-options.txt (the options the app's JVM needs, with the static-IP
#                    setting app.staticIp=127.0.0.1)
# Usage: stubs/server/start.sh    (stop: stubs/server/stop.sh)
#   The hotels API needs the app's compiled protobuf messages: from target/classes, or from the
#   folder named by APP_CLASSES (e.g. APP_CLASSES=/tmp/build-x/classes stubs/server/start.sh).
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
ROOT=$(cd "$HERE/../.." && pwd)
OUT=$ROOT/target/stub-server
PASS=stubpass
mkdir -p "$OUT/classes"

# A server that start.sh started before is stopped first, so the newest sources and data are served.
"$HERE/stop.sh" >/dev/null 2>&1 || true

# The backend host names the code's base URLs and host constants use.
HOSTS=(
  mobile-api.flights.example search.flights.example gate.flights.example flights.example www.flights.example
  mobile-info.example mobile-info.flights.example mobile-info.travel.example content.example
  min-prices.travel.example min-prices.flights.example places.flights.example
  mobile-intelligence.example mobile-intelligence.flights.example planes.travel.example planes.flights.example
  mobile-subscription.example mobile-subscription.flights.example personal-account.travel.example profile.example
  mobile-notifications.example mobile-notifications.flights.example mobile-tracking.flights.example
  mailing.travel.example auth.flights.example auth.service.example auth.cdn.example
  mobile-personal-account.flights.example mobile-app-backend.flights.example mobile-discovery.flights.example
  mobile-explore.travel.example mobile-explore.example promo-api.example events-api.example
  mobile-eurotrip.example mobile.travel.example map.flights.example blog.example links.example
  api.stays.example search.stays.example gate.stays.example hotels.flights.example search.calbelor.com
  photo.hotels.example photo.stays.example mphoto.stays.example mpics.travel.example mpics.cdn.example
  pics.cdn.example static.example
  sp.analytics.example sp.beta.analytics.example metrics.flights.example catcher.flights.example
  flight-stats.flights.example mobile-ab.flights.example mobile-ads.flights.example
  mobile-ads-content.flights.example ios.flights.example ios.trips.example www.trips.example
  api.paymentsos.com pay.aeroflot.ru pay.test.aeroflot.ru
  autofill.travel.example after-buy.travel.example document-reader.travel.example www.flight-search.example
)
{ echo "127.0.0.1 localhost"; for h in "${HOSTS[@]}"; do echo "127.0.0.1 $h"; done; } > "$OUT/hosts"

# Certificate: made once, kept while the host list is unchanged.
SAN=$(printf 'dns:%s,' "${HOSTS[@]}" localhost)ip:127.0.0.1
if [ ! -f "$OUT/server.p12" ] || [ "$(cat "$OUT/san.txt" 2>/dev/null)" != "$SAN" ]; then
  rm -f "$OUT/server.p12" "$OUT/truststore.p12" "$OUT/server.crt"
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 825 -dname "CN=App backends stand-in" \
    -ext "SAN=$SAN" -keystore "$OUT/server.p12" -storetype PKCS12 -storepass $PASS -keypass $PASS >/dev/null 2>&1
  keytool -exportcert -alias stub -keystore "$OUT/server.p12" -storepass $PASS -rfc -file "$OUT/server.crt" >/dev/null 2>&1
  JH=$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")
  keytool -importkeystore -srckeystore "$JH/lib/security/cacerts" -srcstorepass changeit \
    -destkeystore "$OUT/truststore.p12" -deststoretype PKCS12 -deststorepass $PASS -noprompt >/dev/null 2>&1 || true
  keytool -importcert -alias app-backends-stand-in -file "$OUT/server.crt" -keystore "$OUT/truststore.p12" \
    -storetype PKCS12 -storepass $PASS -noprompt >/dev/null 2>&1
  echo "$SAN" > "$OUT/san.txt"
fi

# Class path: Gson and protobuf from the app's compile class path, plus the app's classes (for the
# hotels API's protobuf messages) when they are built: target/classes, or the folder in APP_CLASSES.
CP=$(tr ':' '\n' < "$ROOT/target/compile-classpath.txt" | grep -E '/(gson|protobuf-java)-[0-9.]+\.jar$' | paste -sd:)
SRC=("$HERE"/StubServer.java "$HERE"/Data.java "$HERE"/FlightEngine.java "$HERE"/InfoApis.java "$HERE"/UserStore.java "$HERE"/HotelsApi.java "$HERE"/AssistedV1.java "$HERE"/Explore.java)
RUNCP="$CP"
APP_CLASSES=${APP_CLASSES:-$ROOT/target/classes}
if [ -f "$APP_CLASSES/com/calbelor/api/proto/SearchCreateRequest.class" ]; then
  RUNCP="$CP:$APP_CLASSES"
else
  echo "note: $APP_CLASSES has no com.calbelor.api.proto messages yet: the hotels API answers 501 until they are built"
fi
rm -rf "$OUT/classes"; mkdir -p "$OUT/classes"
javac -nowarn -encoding UTF-8 -d "$OUT/classes" -cp "$CP" "${SRC[@]}"

nohup java -cp "$OUT/classes:$RUNCP" StubServer "$HERE/data" "$OUT/server.p12" $PASS 443 80 > "$OUT/server.log" 2>&1 &
echo $! > "$OUT/server.pid"

for i in $(seq 1 50); do
  if curl -s --cacert "$OUT/server.crt" --resolve mobile-info.example:443:127.0.0.1 \
      -o /dev/null -w '%{http_code}' https://mobile-info.example/v1/currency_rates.json 2>/dev/null | grep -q 200; then
    break
  fi
  if ! kill -0 "$(cat "$OUT/server.pid")" 2>/dev/null; then echo "the server did not start:"; cat "$OUT/server.log"; exit 1; fi
  sleep 0.2
done

# app.staticIp: where the remote config's static-IP map (the app's fallback when DNS fails) points: this
# machine (127.0.0.0/8 only), never the fixed addresses that the code names.
OPTS="-Djdk.net.hosts.file=$OUT/hosts -Djavax.net.ssl.trustStore=$OUT/truststore.p12 -Djavax.net.ssl.trustStorePassword=$PASS -Djavax.net.ssl.trustStoreType=PKCS12 -Dapp.staticIp=127.0.0.1"
echo "$OPTS" > "$OUT/jvm-options.txt"
echo "stand-in server running, pid $(cat "$OUT/server.pid"), log $OUT/server.log"
echo "JVM options for the app (also in $OUT/jvm-options.txt):"
echo "  $OPTS"
