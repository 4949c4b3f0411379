#!/usr/bin/env bash
# Android resource step for a plain Maven build (no Android Gradle plugin, no SDK), run by
# exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath wrote the AAR list:
#  1. makes sure Debian's aapt (v1), framework-res.apk (API 29) and unzip are installed;
#  2. unzips every AAR (maven-dependency-plugin's unpack goals have no 'aar' archiver);
#  3. copies the app's and every AAR's res/ with the few rewrites aapt v1 needs;
#  4. runs aapt once: R.java for the app package and every library package with res/ (-J),
#     and the binary resource APK that Robolectric reads (-F), assets included (-A);
#  5. unpacks every AAR's classes.jar (and libs/*.jar) into the main output directory,
#     so kotlinc, javac, surefire and exec see them (Maven leaves .aar files off class paths);
#  6. writes com/android/tools/test_config.properties for Robolectric.
# usage: android-res.sh BASEDIR BUILD_DIR OUTPUT_DIR
set -euo pipefail
BASEDIR=$(cd "$1" && pwd); TARGET=$2; CLASSES=$3
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
AARS=$TARGET/aars                 # each AAR unzipped here
ORDER=$TARGET/aar-order.txt       # maven-dependency-plugin build-classpath: the .aar files, in class path order
GEN=$TARGET/generated-sources/r
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
APK=$TARGET/resources.ap_

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ] || ! command -v unzip >/dev/null 2>&1; then
  if [ "$(id -u)" != 0 ]; then
    echo "android-res: aapt/framework-res.apk missing; run: apt-get install aapt android-framework-res unzip" >&2; exit 1
  fi
  echo "android-res: installing Debian packages aapt android-framework-res unzip" >&2
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -q aapt android-framework-res unzip >/dev/null 2>&1 \
    || { apt-get update -q >/dev/null && apt-get install -y -q aapt android-framework-res unzip >/dev/null; }
fi

# Up to date? (inputs: this script, the AAR list, manifest, res, assets; outputs must all exist)
STAMP=$TARGET/android-res.stamp
sum=$( { cat "$0" "$(dirname "$0")/lib-r.pl" "$ORDER" "$MANIFEST"; find "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" -type f -printf '%p %T@ %s\n' 2>/dev/null | sort || true; } | md5sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$sum" ] && [ -f "$APK" ] && [ -d "$GEN" ] && [ -f "$CLASSES/.aar-classes" ] \
   && [ -f "$CFG/test_config.properties" ]; then
  echo "android-res: up to date" >&2; exit 0
fi

# Rewrites (perl is Essential on Debian):
#  values*/: <id name="x"/> -> <item type="id" name="x"/>   (aapt v1: "Found tag id where item is expected")
#            <attr name="android:x" format=".."/> -> no format (aapt v1: 'Attribute "android:x" has already been defined')
#            <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction"> (aapt v1: "Fraction types not allowed")
#  other xml: "@id/x" -> "@+id/x"   (aapt v1 rejects references to ids defined later: "No resource found")
#  res dirs qualified -v30 and up are dropped (they name framework resources newer than API 29)
fix_res() { # SRC DST
  rm -rf "$2"; mkdir -p "$2"; cp -r "$1"/. "$2"/
  find "$2" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$2" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\b([^>]*\bname="android:[^"]+"[^>]*)>}{my $a=$1; $a=~s/\s+format="[^"]*"//; "<attr$a>"}ge;
    s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item type="dimen" name="$1" format="fraction">$2</item>}g;'
  find "$2" -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

rm -rf "$AARS" "$TARGET/aar-res" "$TARGET/app-res" "$GEN"; mkdir -p "$AARS" "$TARGET/aar-res" "$GEN" "$CFG" "$CLASSES"
S=(); A=(); PKGS=(); LIBR=()
if [ -d "$BASEDIR/src/main/res" ]; then fix_res "$BASEDIR/src/main/res" "$TARGET/app-res"; S+=(-S "$TARGET/app-res"); fi
if [ -d "$BASEDIR/src/main/assets" ]; then A+=(-A "$BASEDIR/src/main/assets"); fi
APP_PKG=$(perl -0ne 'print $1 if /<manifest\b[^>]*\bpackage="([^"]+)"/s' "$MANIFEST")
n=0
for aar in $(tr ':' '\n' < "$ORDER"); do          # dependents before their dependencies
  n=$((n+1)); name=$(printf '%03d-%s' $n "$(basename "$aar" .aar)")
  d=$AARS/$name; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  if [ -d "$d/res" ]; then fix_res "$d/res" "$TARGET/aar-res/$name"; S+=(-S "$TARGET/aar-res/$name"); fi
  if [ -d "$d/assets" ]; then A+=(-A "$d/assets"); fi
  pkg=$(perl -0ne 'print $1 if /<manifest\b[^>]*\bpackage="([^"]+)"/s' "$d/AndroidManifest.xml" 2>/dev/null || true)
  # an R class only for libraries with resources (only those have R references in their code):
  # from the AAR's R.txt when it has one (small), else aapt's full copy of the app's R (--extra-packages)
  if [ -n "$pkg" ] && [ -d "$d/res" ] && [ "$pkg" != "$APP_PKG" ]; then
    if [ -f "$d/R.txt" ]; then LIBR+=("$pkg=$d/R.txt"); else PKGS+=("$pkg"); fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
  done
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK_RES" "${S[@]}" "${A[@]}" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} --output-text-symbols "$TARGET" -F "$APK"
perl "$(dirname "$0")/lib-r.pl" "$TARGET/R.txt" "$GEN" "${LIBR[@]}"
touch "$CLASSES/.aar-classes"
cat > "$CFG/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
P
echo "$sum" > "$STAMP"
echo "android-res: R for $APP_PKG, ${#LIBR[@]} library R from R.txt, ${#PKGS[@]} full copies; $(( ${#S[@]} / 2 )) res dirs -> $APK" >&2
