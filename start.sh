#!/usr/bin/env bash
# Starts the app under Robolectric from its manifest (see README, "Run the app"): reads plain
# commands from standard input and prints what each one did.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test < /dev/null
exec java -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote \
  -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging.enabled=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" console.AppConsole
