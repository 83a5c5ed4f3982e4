#!/bin/bash
# Run by Maven (generate-sources): copies src/main/java and the stand-ins' sources (stubs/src)
# into target/sources, leaving out the files listed in build-tools/excluded.txt (paths below
# src/main/java or stubs/src, one a line, # comments), which stay in git but out of the build.
set -euo pipefail
B=${1:?basedir}; T=$B/target/sources
rm -rf "$T"; mkdir -p "$T"
for d in "$B/src/main/java" "$B/stubs/src"; do [ -d "$d" ] && cp -r "$d/." "$T/"; done
grep -v '^\s*\(#\|$\)' "$B/build-tools/excluded.txt" | while read -r f; do rm -f "$T/$f"; done
