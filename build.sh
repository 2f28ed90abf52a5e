#!/usr/bin/env bash
# Runs Maven with the build's core extension (buildsupport/): AndroidX AARs resolve on plain Maven.
# Usage: ./build.sh test   (any Maven arguments)
set -euo pipefail
cd "$(dirname "$0")"
ext=target/buildsupport
if [ ! -f "$ext/aar-graph.jar" ] || [ buildsupport/src/build/AarGraphTransformer.java -nt "$ext/aar-graph.jar" ]; then
  mvn_home=$(dirname "$(dirname "$(readlink -f "$(command -v mvn)")")")
  rm -rf "$ext/classes" && mkdir -p "$ext/classes/META-INF/plexus"
  javac -nowarn -d "$ext/classes" -cp "$mvn_home/lib/*" buildsupport/src/build/AarGraphTransformer.java
  cp buildsupport/META-INF/plexus/components.xml "$ext/classes/META-INF/plexus/"
  jar cf "$ext/aar-graph.jar" -C "$ext/classes" .
fi
exec mvn -Dmaven.ext.class.path="$ext/aar-graph.jar" "$@"
