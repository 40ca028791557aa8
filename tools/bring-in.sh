#!/usr/bin/env bash
# Brings files into the build: takes the lines that start with the given path prefixes out of
# build/out-of-build.txt, then compiles and puts back each file that fails, until the build compiles.
#   tools/bring-in.sh com/wellaren/iyoursuv/model/bean [more prefixes ...]
set -uo pipefail
cd "$(dirname "$0")/.."
list=build/out-of-build.txt
[ $# -gt 0 ] || { echo "usage: $0 path-prefix ..." >&2; exit 2; }
cp "$list" target/out-of-build.before 2>/dev/null || true
for p in "$@"; do
  awk -v p="$p" 'index($0, p) != 1 || /^#/' "$list" > "$list.tmp" && mv "$list.tmp" "$list"
done
for round in $(seq 1 30); do
  if mvn -B -q -o compile > target/bring-in.log 2>&1; then break; fi
  cp target/bring-in.log "target/bring-in.$round.log"
  # javac also says 'duplicate class' for sound files it met twice while others failed: not a failure of theirs
  failed=$(grep -v 'duplicate class:' target/bring-in.log | grep -oE 'staged-src/[^:]*\.(kt|java)' | sed 's#staged-src/##' | sort -u)
  if [ -z "$failed" ]; then echo "build fails for another reason: see target/bring-in.log" >&2; exit 1; fi
  echo "round $round: $(echo "$failed" | wc -l) files fail, put back"
  { grep '^#' "$list"; { grep -v '^#' "$list"; echo "$failed"; } | grep . | LC_ALL=C sort -u; } > "$list.tmp" && mv "$list.tmp" "$list"
done
echo "in the build now: $(( $(find src/main/java stubs \( -name '*.java' -o -name '*.kt' \) 2>/dev/null | wc -l) - $(grep -vc '^#' "$list") )) files"
