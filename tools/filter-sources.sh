#!/usr/bin/env bash
# Copies src/main/java to target/main-src, leaving out the files named in build-excluded.txt
# (one path under src/main/java a line, then the number of the issue that takes it off).
# The list shrinks as the stand-ins land; when it is empty, it and this step go.
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
OUT="$BASE/target/main-src"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
n=0
while read -r path _; do
  case "$path" in ''|'#'*) continue ;; esac
  rm -f "$OUT/$path"; n=$((n + 1))
done < "$BASE/build-excluded.txt"
echo "filter-sources: $n files left out of the build (build-excluded.txt)"
