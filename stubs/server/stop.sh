#!/bin/bash
# Stand-in for the app's servers (not part of the app): stops the server that start.sh started.
OUT=$(cd "$(dirname "$0")/../.." && pwd)/target/stub-server
[ -f "$OUT/server.pid" ] || exit 0
PID=$(cat "$OUT/server.pid")
if kill "$PID" 2>/dev/null; then
  for i in $(seq 1 50); do kill -0 "$PID" 2>/dev/null || break; sleep 0.1; done
  echo "stopped $PID"
fi
rm -f "$OUT/server.pid"
