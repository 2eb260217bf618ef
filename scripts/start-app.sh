#!/bin/bash
# Starts the app as a user would, under Robolectric, and shows its first screen:
#   1. builds the app and its tests (mvn test-compile),
#   2. starts the stand-in server (stubs/server/start.sh: needs port 443, so run this as root),
#   3. runs the launcher src/test/java/com/quaberen/travel/app/RunApp.java (not a test: run only by
#      name) with the server's JVM options: it starts App and the launcher activity MainActivity,
#      prints the texts of the first screen and writes target/screenshots/first-screen.png,
#   4. stops the server.
# Usage: scripts/start-app.sh [extra Maven options, e.g. -Dapp.settleMillis=10000]
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
cd "$ROOT"
mvn -B -q test-compile
stubs/server/start.sh
trap 'stubs/server/stop.sh' EXIT
mvn -B surefire:test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dapp.jvmOptions="$(cat target/stub-server/jvm-options.txt)" "$@"
echo "screenshot of the first screen: $ROOT/target/screenshots/first-screen.png"
