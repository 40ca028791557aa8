#!/usr/bin/env bash
# Compiles every source file, in the build or not, and reports the errors per file and per package.
#   tools/compile-errors.sh [path prefix ...]   e.g. tools/compile-errors.sh com/wellaren/iyoursuv/network
# Output: target/compile-errors/{kotlin,javac}.log and a summary; no file of the repo is changed.
# (Kotlin first, as in the build; javac then runs even where kotlinc failed, so Java files that use a
# Kotlin class which did not compile show that as an error of their own.)
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/compile-errors
mkdir -p "$out"
mvn -B -q -o -Dstage.all=true compile > "$out/kotlin.log" 2>&1
mvn -B -q -o dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" > /dev/null 2>&1
find target/staged-src target/generated-sources/r -name '*.java' > "$out/java-files.txt"
rm -rf "$out/classes"; mkdir -p "$out/classes"
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 1000000 -d "$out/classes" \
  -cp "target/classes:$(cat "$out/cp.txt")" @"$out/java-files.txt" > "$out/javac.log" 2>&1
{
  grep -E '^\[ERROR\] /.*\.kt: \(' "$out/kotlin.log" | sed -E 's#^\[ERROR\] [^ ]*/staged-src/([^:]*):.*#\1#'
  grep -E '^target/staged-src/.*\.java:[0-9]+: error:' "$out/javac.log" | sed -E 's#^target/staged-src/([^:]*):.*#\1#'
} | sort | uniq -c | sort -k2 > "$out/per-file.txt"
filter=("$@")
[ ${#filter[@]} -gt 0 ] || filter=("")
for p in "${filter[@]}"; do grep " $p" "$out/per-file.txt"; done | awk '{print $1, $2}' > "$out/selected.txt"
echo "errors per package (files with errors, errors):"
awk '{n=split($2,a,"/"); pkg=a[1]; for(i=2;i<n;i++) pkg=pkg"/"a[i]; f[pkg]++; e[pkg]+=$1} END {for (p in f) printf "%6d %6d  %s\n", f[p], e[p], p}' "$out/selected.txt" | sort -k3
echo "files with errors: $(wc -l < "$out/selected.txt")   (per file: $out/per-file.txt; messages: $out/kotlin.log, $out/javac.log)"
