#!/bin/bash
# Start command: builds if needed, starts the stand-in shop server on 127.0.0.1:8099 in the
# background, then runs the app under Robolectric (host.AppHost in src/test/java): the manifest's
# launcher activity, or the activity or fragment class given. Commands come from standard input:
#   key <KEYCODE name or number> | click <view id name> | type <view id name> <text> | back
#   open <fully.qualified.ActivityOrFragmentClass>
#   wait <ms> | dump | shot <file.png>
# Usage: bash start.sh [fully.qualified.ActivityOrFragmentClass]
set -euo pipefail
cd "$(dirname "$0")"
CP_FILE=target/host-classpath.txt
if [ ! -f target/test-classes/host/AppHost.class ] || [ -n "$(find src stubs build-tools pom.xml -newer target/test-classes/host/AppHost.class -type f 2>/dev/null | head -1)" ]; then
  mvn -B -q test-compile >&2 </dev/null
fi
[ -f "$CP_FILE" ] && [ "$CP_FILE" -nt pom.xml ] || mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$CP_FILE" >&2 </dev/null
CP="target/test-classes:target/classes:$(cat "$CP_FILE")"
SERVER_PID=
if [ -f target/classes/stubs/shop/ShopServer.class ]; then
  java -cp "$CP" stubs.shop.ShopServer 8099 stubs/shop-data.json >target/shop-server.log 2>&1 &
  SERVER_PID=$!
  trap 'kill $SERVER_PID 2>/dev/null || true' EXIT
  for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/8099) 2>/dev/null && break; sleep 0.2; done
else
  echo "start.sh: stubs.shop.ShopServer is not built yet: the app's API calls will fail" >&2
fi
java -Drobolectric.usePreinstrumentedJars=false -Dshop.api.url=http://127.0.0.1:8099/v2/api/ \
  -cp "$CP" host.AppHost "$@" 2> >(grep -v -e '^WARNING' -e '^\[Robolectric\]' >&2)
