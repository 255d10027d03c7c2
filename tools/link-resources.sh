#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes join target/classes
# (androidx.test's, which Robolectric brings, join target/test-classes), and their resources are linked with the
# app's through Debian's aapt2 into R.java for the app and each library package, into the
# resource package that Robolectric reads, and into Robolectric's test_config.properties.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
flat=$target/aapt
rm -rf "$flat" "$target/generated-sources/r"
mkdir -p "$flat" "$target/aar" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
overlays=()
packages=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    classes=$target/classes
    case $name in androidx.test.*) classes=$target/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$classes"
    done
  fi
  case $name in androidx.test.*) continue ;; esac
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  packages+=("$package")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    overlays+=(-R "$flat/$name.zip")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
ids=()
[ -f "$base/src/main/stable-ids.txt" ] && ids=(--stable-ids "$base/src/main/stable-ids.txt")
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" -o "$target/app.ap_" \
  --java "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --auto-add-overlay "${overlays[@]}" -R "$flat/app.zip" -A "$base/src/main/assets" "${ids[@]}"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.zentano.terlauncher
PROPS
