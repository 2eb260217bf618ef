#!/bin/bash
# Gathers the sources to compile into target/src: src/main/java and stubs/android-libs, less the
# files that excluded-sources.txt lists (they don't compile yet). Then it unzips the AARs that maven-dependency-plugin copied to target/aar/{main,all},
# puts each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs:
# target/test-classes), runs aapt over src/main/res plus every AAR's res/ to
# generate R.java for the app package, the extra app R packages and every AAR
# package, writes target/resources.ap_ and Robolectric's test_config.properties.
# Usage: scripts/android-prep.sh <basedir> <extra R packages, colon-separated>
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
APP_EXTRA=${2:-}
T=$BASE/target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/src"
mkdir -p "$T/src"
cp -al "$BASE/src/main/java/." "$T/src/"
[ -d "$BASE/stubs/android-libs" ] && cp -al "$BASE/stubs/android-libs/." "$T/src/"
{ grep -v '^\s*\(#\|$\)' "$BASE/excluded-sources.txt" || true; } | sed -E 's#^(src/main/java|stubs/android-libs)/##' | (cd "$T/src" && xargs -r rm -f)

rm -rf "$T/aar/x" "$T/aar/classes" "$T/aar/test-classes" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/aar/classes" "$T/aar/test-classes" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=()
[ -d "$BASE/src/main/res" ] && res+=(-S "$BASE/src/main/res")
pkgs=()
[ -n "$APP_EXTRA" ] && IFS=: read -r -a pkgs <<< "$APP_EXTRA"
for aar in "$T"/aar/all/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar/x/$n
  unzip -q -o "$aar" -d "$d"
  # Built against the support library (Mosby 2, swipelayout, VK SDK, Snowplow): rewrite the classes to
  # AndroidX names before they are unzipped (scripts/Jetify.java; jetifier jars in target/jetifier).
  case "$n" in
    mvp-2.0.1|library-1.2.0|androidsdk-1.6.9|snowplow-android-tracker-1.7.1)
      java -cp "$T/jetifier/*" "$BASE/scripts/Jetify.java" "$d/classes.jar" "$d/classes-jetified.jar"
      mv "$d/classes-jetified.jar" "$d/classes.jar" ;;
  esac
  if [ -f "$T/aar/main/$n.aar" ]; then out=$T/aar/classes; main=1; else out=$T/aar/test-classes; main=0; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null
  done
  # aapt (v1) rejects a declare-styleable entry that gives an android: attribute a format
  # ("Attribute android:alpha has already been defined", constraintlayout 2.x): drop the format.
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  fi
  if [ $main = 1 ]; then
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
# kotlinc reads the AAR classes from target/aar/classes (kotlinc drops its own -d directory from
# its class path); javac and surefire find them in target/classes and target/test-classes.
cp -a "$T/aar/classes/." "$T/classes/"
cp -a "$T/aar/test-classes/." "$T/test-classes/"
# kotlinc compiles against a copy of android-all whose framework nullability annotations are renamed
# (scripts/PlatformJar.java): with the SDK's android.jar those give platform types, not errors.
all=$(tr ':' '\n' < "$T/compile-classpath.txt" | grep '/android-all-' | head -1)
[ -f "$T/android-all-compile.jar" ] || java "$BASE/scripts/PlatformJar.java" "$all" "$T/android-all-compile.jar"
extra=$(IFS=:; echo "${pkgs[*]}")
# assets: the app's and those of the app's AARs (e.g. threetenabp's time-zone data), in one folder for aapt
rm -rf "$T/assets"; mkdir -p "$T/assets"
for d in "$T"/aar/x/*/assets; do [ -f "$T/aar/main/$(basename "$(dirname "$d")").aar" ] && cp -a "$d/." "$T/assets/"; done
[ -d "$BASE/src/main/assets" ] && cp -a "$BASE/src/main/assets/." "$T/assets/"
assets=(-A "$T/assets")
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"
set +x
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# Robolectric builds every manifest receiver while it installs the app, before Application.onCreate; a device builds
# one only for a broadcast, after it. The widget provider reads the app's graph when it is built, so the manifest that
# Robolectric reads leaves the receivers out (a widget test builds the provider itself).
mkdir -p "$T/robolectric"
perl -0pe 's#\s*<receiver\b.*?</receiver>##gs' "$MANIFEST" > "$T/robolectric/AndroidManifest.xml"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/robolectric/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "R packages: $app_pkg:$extra"
