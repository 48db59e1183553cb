#!/usr/bin/env bash
# Android resources for a Maven build without Gradle or the Android SDK, with Debian's aapt2
# (package aapt) linking against Debian's framework-res.apk (package android-framework-res, API 29).
# Called by exec-maven-plugin in generate-sources:   android-res.sh BASEDIR BUILD_DIR [R_PACKAGES]
# Reads BUILD_DIR/android/aars-main.txt and aars-test.txt (AAR paths, ':'-separated, written by
# maven-dependency-plugin:build-classpath), then
#   1. unpacks every AAR once (those in JETIFY, built on android.support, jetified first: tools/Jetify.java), puts the classes of its classes.jar and libs/*.jar into
#      BUILD_DIR/classes (test-only AARs: BUILD_DIR/test-classes), since Maven puts no AAR on a
#      class path, prepares its res/ for aapt2 (tools/AndroidRes.java aar-res) and compiles it;
#   2. writes the aapt2 --stable-ids file from the hand-held R.java files (fixed ids);
#   3. links the AARs' and the app's resources into BUILD_DIR/android/resources.ap_, writes
#      R.java for every AAR package from its R.txt, and aapt2's R.java for each app package
#      (manifest package, R_PACKAGES) that has no hand-held R.java;
#   4. writes com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
W=$OUT/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
FRAMEWORK_SDK=29
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
JAVA_SRC=$BASEDIR/src/main/java
GEN=$OUT/generated-sources/aapt
TOOL=$BASEDIR/tools/AndroidRes.java
JAVA=${JAVA_CMD:-java}   # the pom passes ${java.home}/bin/java
# the AARs (artifact names) whose classes refer to android.support.*: rewritten to AndroidX
JETIFY="arouter-api rxlifecycle-android rxlifecycle-components"
# more app packages that get aapt2's R class when they have no hand-held one (':'-separated)
R_PACKAGES=${3:-}

# --- 0. tools ------------------------------------------------------------------------------------
if ! command -v aapt2 >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-res: installing Debian's aapt android-framework-res unzip" >&2
    apt-get update -qq >&2 || true
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >&2
  else
    echo "android-res: run: sudo apt-get install aapt android-framework-res unzip" >&2
    exit 1
  fi
fi
# when the set of AARs changes, drop what earlier runs unpacked (stale classes would linger)
if ! cmp -s "$W/aars-test.txt" "$W/aars-unpacked.txt" 2>/dev/null; then
  rm -rf "$W/aar" "$OUT/classes" "$OUT/test-classes"
fi
mkdir -p "$W/aar" "$OUT/classes" "$OUT/test-classes"

# the framework's attributes: styleable references to newer ones are left to the R classes
FW_ATTRS=$W/framework-attrs.txt
if [ ! -s "$FW_ATTRS" ] || [ "$FRAMEWORK" -nt "$FW_ATTRS" ]; then
  aapt2 dump resources "$FRAMEWORK" | sed -n 's#^ *resource 0x0101[0-9a-f]* attr/\([A-Za-z0-9_.]*\).*#\1#p' | sort -u > "$FW_ATTRS"
fi

# --- 1. AARs -------------------------------------------------------------------------------------
aar_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t MAIN_AARS < <(aar_list "$W/aars-main.txt")
# ARouter's route processor (a jar for kapt, copied by the pom) jetified too
if [ ! -f "$W/jetified/arouter-compiler-1.5.2.jar" ]; then
  mkdir -p "$W/jetified"
  "$JAVA" -cp "$W/jetifier/*" "$BASEDIR/tools/Jetify.java" "$W/kapt/arouter-compiler-1.5.2.jar" "$W/jetified/arouter-compiler-1.5.2.jar"
fi
mapfile -t ALL_AARS < <(aar_list "$W/aars-test.txt")
declare -A IS_MAIN=()
for a in "${MAIN_AARS[@]}"; do IS_MAIN[$a]=1; done

FRESH=()     # AAR folders unpacked in this run
LINK=()      # -R compiled.zip of each AAR the app uses, in Maven's dependency order
AAR_R=()     # PACKAGE=R.txt of each AAR the app uses
for aar in "${ALL_AARS[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$W/aar/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [[ " $JETIFY " == *" ${name%-*} "* ]]; then
      mkdir -p "$W/jetified"
      "$JAVA" -cp "$W/jetifier/*" "$BASEDIR/tools/Jetify.java" "$aar" "$W/jetified/$name.aar"
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$W/jetified/$name.aar" -d "$dir"
    fi
    if [ -n "${IS_MAIN[$aar]:-}" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -q -o "$jar" -d "$dest"
      fi
    done
    rm -rf "$dest/module-info.class" "$dest/META-INF/versions" "$dest/META-INF/MANIFEST.MF"
    FRESH+=("$dir")
  fi
  if [ -n "${IS_MAIN[$aar]:-}" ]; then
    if [ -d "$dir/res" ]; then LINK+=("$dir"); fi
    if [ -s "$dir/R.txt" ]; then
      AAR_R+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)=$dir/R.txt")
    fi
  fi
done
FRESH_RES=()
for dir in "${FRESH[@]}"; do
  if [ -d "$dir/res" ]; then FRESH_RES+=("$dir/res"); fi
done
if [ ${#FRESH_RES[@]} -gt 0 ]; then
  "$JAVA" "$TOOL" aar-res "$FW_ATTRS" "$FRAMEWORK_SDK" "${FRESH_RES[@]}"
  for res in "${FRESH_RES[@]}"; do
    aapt2 compile --no-crunch --dir "$res" -o "$(dirname "$res")/res.zip"
  done
fi
for dir in "${FRESH[@]}"; do touch "$dir/.unpacked"; done
cp "$W/aars-test.txt" "$W/aars-unpacked.txt"

# --- 2. fixed ids from the hand-held R.java files -------------------------------------------------
MANIFEST_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mapfile -t R_FILES < <(grep -rlE --include=R.java '^\s*public\s+final\s+class\s+R\b' "$JAVA_SRC" | sort)
COMMITTED_PKGS=" "
for f in "${R_FILES[@]}"; do
  COMMITTED_PKGS+="$(sed -n 's/^\s*package\s\+\([A-Za-z0-9_.]*\)\s*;.*/\1/p' "$f" | head -1) "
done
: > "$W/stable-ids.txt"
if [ ${#R_FILES[@]} -gt 0 ]; then
  "$JAVA" "$TOOL" stable-ids "$W/stable-ids.txt" "$MANIFEST_PKG" "$APP_RES" "${R_FILES[@]}"
fi

# --- 3. aapt2 ------------------------------------------------------------------------------------
rm -f "$W/app-res.zip"
if [ -d "$APP_RES" ]; then aapt2 compile --no-crunch --dir "$APP_RES" -o "$W/app-res.zip"; fi
# overlays: the last one given wins, so dependencies first (reverse Maven order) and the app last
OVERLAYS=()
for ((i = ${#LINK[@]} - 1; i >= 0; i--)); do OVERLAYS+=(-R "${LINK[$i]}/res.zip"); done
if [ -f "$W/app-res.zip" ]; then OVERLAYS+=(-R "$W/app-res.zip"); fi
ASSETS=()
if [ -d "$APP_ASSETS" ]; then ASSETS=(-A "$APP_ASSETS"); fi
PKGS=$(printf '%s\n' "$MANIFEST_PKG" ${R_PACKAGES//:/ } | awk 'NF && !seen[$0]++')
EXTRA=$(printf '%s\n' "$PKGS" | grep -vxF "$MANIFEST_PKG" | paste -sd: - || true)

RGEN=$W/r-app
rm -rf "$RGEN" "$GEN"
mkdir -p "$RGEN" "$GEN"
aapt2 link -o "$W/resources.ap_" --manifest "$MANIFEST" -I "$FRAMEWORK" \
  --auto-add-overlay "${OVERLAYS[@]}" "${ASSETS[@]}" \
  --stable-ids "$W/stable-ids.txt" \
  --java "$RGEN" ${EXTRA:+--extra-packages "$EXTRA"} --output-text-symbols "$W/R.txt"

# AAR packages: R from each AAR's R.txt with the ids of this table (as Gradle does)
"$JAVA" "$TOOL" r-classes "$W/R.txt" "$GEN" "${AAR_R[@]}"

# app packages: keep aapt2's R.java only for those without a hand-held one
GENERATED=()
while read -r pkg; do
  src=$RGEN/${pkg//.//}/R.java
  if [[ "$COMMITTED_PKGS" != *" $pkg "* ]] && [ -f "$src" ]; then
    mkdir -p "$GEN/${pkg//.//}"
    mv "$src" "$GEN/${pkg//.//}/R.java"
    GENERATED+=("$pkg")
  fi
done <<< "$PKGS"

# --- 4. Robolectric's build-system config ---------------------------------------------------------
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$W/resources.ap_
android_custom_package=$MANIFEST_PKG
EOF
echo "android-res: linked the app and ${#LINK[@]} AARs; app packages given aapt2's R: ${GENERATED[*]:-none}; hand-held R:${COMMITTED_PKGS% }"
