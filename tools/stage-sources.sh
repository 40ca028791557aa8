#!/usr/bin/env bash
# Staged compile: links the sources that are in the build into one folder that kotlinc and javac compile.
#   $1 = ${project.basedir}   $2 = folder to fill (target/staged-src)   $3 = true: stage every file
# In the build: every .java and .kt file under src/main/java and stubs/, less the files that
# build/out-of-build.txt lists (one path a line, relative to src/main/java or stubs/; '#' starts a comment).
set -euo pipefail
base=$1
out=$2
all=${3:-false}
list=$base/build/out-of-build.txt
rm -rf "$out"
mkdir -p "$out"
# classes of files that have left the build must not linger (AAR classes are unpacked again by aapt-package.sh)
rm -rf "$(dirname "$out")/classes"
cd "$base"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  (cd "$root" && find . \( -name '*.java' -o -name '*.kt' \) -printf '%P\n') | sort > "$out.$$.all"
  if [ "$all" = true ] || [ ! -f "$list" ]; then
    cp "$out.$$.all" "$out.$$.in"
  else
    sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$list" | sort -u | comm -23 "$out.$$.all" - > "$out.$$.in"
  fi
  (cd "$root" && xargs -r -d "\n" -a "$out.$$.in" cp --parents -l -t "$out")
  echo "staged $(wc -l < "$out.$$.in") of $(wc -l < "$out.$$.all") files from $root"
  rm -f "$out.$$.all" "$out.$$.in"
done
