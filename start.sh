#!/usr/bin/env bash
# Starts the API server stand-in (stubs/api-server), then the app under Robolectric from its
# manifest, pointed at it (see README, "Run the app"): reads plain commands from standard input
# and prints what each one did. An argument, a link (novelmanga://app/readBook?bookId=2), opens the
# app with that link as a device opens a tapped link; STORIES_PREF=KEY starts with that boolean pref
# set; API_RECALL=USERID:AWARDTYPE:AMOUNT[:BOOKID] has the stand-in hold a recall award for that user;
# API_FORCE_LOGIN=1 and API_LOGIN_FIRST=1 switch on the config's force login and login page first.
set -euo pipefail
cd "$(dirname "$0")"
port="${API_PORT:-8686}"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test < /dev/null
cp="target/test-classes:target/classes:$(cat target/test-classpath.txt)"
java -Dapi.port="$port" -Dapi.recall="${API_RECALL:-}" -Dapi.forceLogin="${API_FORCE_LOGIN:-}" -Dapi.loginFirst="${API_LOGIN_FIRST:-}" -cp "$cp" apiserver.ApiServer < /dev/null > target/api-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
java -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote --add-opens=java.base/java.io=ALL-UNNAMED \
  -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging.enabled=false \
  -Dstories.api.host="http://127.0.0.1:$port" -Dstories.launch.link="${1:-}" -Dstories.launch.pref="${STORIES_PREF:-}" -cp "$cp" console.AppConsole
