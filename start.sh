#!/usr/bin/env bash
# Builds the MIDlet, starts the game-server stand-in (stubs/GameServer.java) on 127.0.0.1:8765,
# the Server-URL of LoginMidlet.jad, and opens the MIDlet in MicroEmulator's window.
# Usage: ./start.sh [STOCKS]   (the day's stock count served by the stand-in, 45 by default)
set -e
cd "$(dirname "$0")"
mvn -B -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java stubs/GameServer.java 8765 "${1:-45}" &
trap 'kill $!' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/8765) 2>/dev/null; do sleep 0.2; done
java -cp "target/classes:$(cat target/classpath.txt)" org.microemu.app.Main \
    --rms memory --appclassloader system --propertiesjad LoginMidlet.jad LoginMidlet
