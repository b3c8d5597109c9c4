#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AndroidX AARs onto the class path, makes R
# (the app's and the library packages' that library code refers to) and the resource APK with
# Debian's aapt2, and writes Robolectric's test_config.properties.
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=${1:-$BASE/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.telvotra.supermaths

rm -rf "$T/aar" "$T/aapt" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aapt" "$T/android" "$T/classes" "$T/test-classes/com/android/tools" \
  "$T/generated-sources/r"

overlays=()
packages=()
for aar in "$T"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  # Test-only AARs (brought by Robolectric) go onto the test class path.
  out=$T/test-classes
  [ -f "$T/aars/main/$name.aar" ] && out=$T/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/aapt/$name.zip"
    overlays+=(-R "$T/aapt/$name.zip")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$package" ] && [ -f "$dir/classes.jar" ] \
      && [ "$(unzip -p "$dir/classes.jar" | grep -ac "${package//.//}/R\\$")" != 0 ]; then
    packages+=("$package")
  fi
done

if [ -d "$BASE/src/main/res" ]; then
  aapt2 compile --dir "$BASE/src/main/res" -o "$T/aapt/app.zip"
  overlays+=(-R "$T/aapt/app.zip")
fi

extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$T/android/resources.ap_" -I "$FRAMEWORK" \
  --manifest "$BASE/src/main/AndroidManifest.xml" --java "$T/generated-sources/r" \
  --custom-package "$APP_PACKAGE" ${extra:+--extra-packages "$extra"} --auto-add-overlay \
  "${overlays[@]}"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$T/android/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
