#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  bash src/build/aapt.sh <basedir> <build-dir>
#  1. unzips every AAR that maven-dependency-plugin copied to <build-dir>/aar (runtime scope) and
#     <build-dir>/test-aar (test scope); each classes.jar (+ libs/*.jar) is unzipped into
#     <build-dir>/classes (test-only AARs: <build-dir>/test-classes), which puts it on javac's and
#     surefire's class path;
#  2. runs Debian's aapt (v1) once over src/main/res + every AAR's res/ (+ src/main/assets), writing R.java
#     for the app package and, via --extra-packages, for every library package that has resources,
#     plus the resource apk Robolectric loads (android_resource_apk in com/android/tools/test_config.properties).
set -euo pipefail

BASE=$1
OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# R classes wanted besides the manifest package (colon separated): ConnectionLayoutBinding reads
# the toolbar id from com.ironsource.adapters.facebook.R, which aapt gives the same ids
OWN_EXTRA_PACKAGES=${OWN_EXTRA_PACKAGES:-com.ironsource.adapters.facebook}

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
  echo "aapt.sh: needs Debian's aapt and $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
command -v unzip >/dev/null 2>&1 || { echo "aapt.sh: needs unzip: apt-get install -y unzip" >&2; exit 1; }

X="$OUT/aar-x"
R="$OUT/generated-sources/r"
rm -rf "$X" "$R"
mkdir -p "$X" "$R" "$OUT/classes" "$OUT/test-classes" "$OUT/tmp"   # tmp: surefire's java.io.tmpdir

res_args=(-S "$BASE/src/main/res")
packages=()

explode() { # <aar> <classes-dir>: unpack the AAR under $X, its jars into <classes-dir>; sets $d
  local aar=$1 dest=$2 j
  d="$X/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}

shopt -s nullglob
for aar in "$OUT"/aar/*.aar; do
  explode "$aar" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    # aapt v1 does not know the <id name="x"/> shorthand used by lifecycle 2.3 / savedstate 1.1
    find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id[[:space:]]+(name="[^"]*")[[:space:]]*/>#<item type="id" \1/>#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then   # has or inherits resources => its code may use its own R class
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
for aar in "$OUT"/test-aar/*.aar; do   # test-only AARs (androidx.test:monitor, ...): classes only
  [ -f "$OUT/aar/$(basename "$aar")" ] && continue
  explode "$aar" "$OUT/test-classes"
done

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}${OWN_EXTRA_PACKAGES:+:$OWN_EXTRA_PACKAGES}")

cmd=("$AAPT" package -f -m --auto-add-overlay
  -M "$BASE/src/main/AndroidManifest.xml"
  "${res_args[@]}" "${asset_args[@]}"
  -I "$FRAMEWORK"
  -J "$R"
  -F "$OUT/resources.ap_"
  --extra-packages "$extra")
printf '%q ' "${cmd[@]}" > "$OUT/aapt-command.txt"; echo >> "$OUT/aapt-command.txt"
if ! "${cmd[@]}" > "$OUT/aapt.log" 2>&1; then
  cat "$OUT/aapt.log" >&2
  echo "aapt.sh: failed: $(cat "$OUT/aapt-command.txt")" >&2
  exit 1
fi
