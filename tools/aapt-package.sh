#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt (v1) for the Maven build.
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# Inputs : src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional),
#          $2/aar-files/*.aar (copied there by maven-dependency-plugin:copy-dependencies)
# Outputs: $2/aars/<aar>/            unpacked AARs (res/ fixed up for aapt v1)
#          $2/generated-sources/r/   R.java for the app and for every AAR package
#          $2/app-resources.apk      resources.arsc + binary manifest + res/ (Robolectric's android_resource_apk)
#          $2/classes/               classes.jar (+ libs/*.jar) of every compile/runtime AAR, unzipped
#          $2/test-classes/          same for AARs that only tests depend on ($2/aar-test-files/*.aar)
set -euo pipefail
base=$1
target=$2
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

aars=$target/aars
gen=$target/generated-sources/r
classes=$target/classes
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" "$classes"

res_args=(-S "$base/src/main/res")   # app res first: first -S wins, the rest are overlays
pkgs=()
shopt -s nullglob
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    # aapt2-isms that aapt v1 rejects:
    #  - shorthand <id name="x"/>                 -> <item type="id" name="x"/>
    #  - <attr format=".." name="android:x"/>    -> <attr name="android:x"/> (v1: "already been defined")
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    #  - forward references to ids declared later in the same layout: @id/x -> @+id/x
    find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0r sed -i -e 's#"@id/#"@+id/#g'
    #  - support-library views in jetified AARs' layouts (uCrop; see jetify-support-aars in pom.xml)
    find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0r sed -i \
      -e 's#android\.support\.v7\.widget\.Toolbar#androidx.appcompat.widget.Toolbar#g'
    if [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  # AAR classes go straight into target/classes, which is on the compile and test classpath
  # (META-INF/*.kotlin_module must stay: kotlinc needs them for top-level functions of -ktx AARs)
  # (unzip exits 1 on a warning only, e.g. bugly's empty classes.jar: its classes are in libs/)
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes" || [ $? -eq 1 ]; fi
  done
done
rm -f "$classes/META-INF/MANIFEST.MF"

# AARs only the tests need: classes into target/test-classes (test classpath only)
for aar in "$target"/aar-test-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aars-test/$name
  rm -rf "$dir"; mkdir -p "$dir" "$target/test-classes"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/test-classes" || [ $? -eq 1 ]; fi
  done
done
rm -f "$target/test-classes/META-INF/MANIFEST.MF"

asset_args=()
if [ -d "$base/src/main/assets" ]; then asset_args=(-A "$base/src/main/assets"); fi
# R.java with the same ids for every AAR package (their classes.jar have no R classes) and for the
# other R packages that the app's own code imports (its libraries and modules share the app's res)
pkgs+=(com.wellaren.library com.wellaren.videolib com.wellaren.piceditlib cn.cyvovan.ycyhlive com.selmedex.sdk
  com.huawei.hms com.bun.miitmdid)
extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$gen" \
  -F "$target/app-resources.apk" \
  "${extra[@]}"
