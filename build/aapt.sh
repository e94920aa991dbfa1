#!/bin/bash
# Build helper: puts the AARs' classes on the class paths (androidx.test's in test-libs), runs
# Debian's aapt on the app's and the AARs' resources (R sources and the resource apk), and writes
# Robolectric's test_config.properties.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
res_args=(-S "$base/src/main/res")
packages=()
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # aar, class output folder
  local work="$target/aars/x/$(basename "$1" .aar)"
  rm -rf "$work"; mkdir -p "$work"
  unzip -qo "$1" -d "$work"
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  rm -rf "$2/META-INF"
  if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then res_args+=(-S "$work/res"); fi
  packages+=("$(grep -o 'package="[^"]*"' "$work/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
}

for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do
  unzip -qo "$aar" classes.jar -d "$target/aars/t"
  unzip -qo "$target/aars/t/classes.jar" -d "$target/test-libs"
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.apk" "${res_args[@]}" -0 '' \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.notification.sound.ringtone
PROPS
