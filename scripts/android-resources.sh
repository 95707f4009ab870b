#!/usr/bin/env bash
# Android resource step of the Maven build (Maven itself puts no AAR on a class path).
#  - every AAR that Maven copied to target/aars is unpacked there, and its classes (classes.jar and libs/*.jar)
#    go into target/classes;
#  - Debian's aapt links src/main/res with every AAR's res against framework-res.apk, writes R.java for the
#    app, for com.fxycn.tianpingzhe and for each library package, and the resource table resources.ap_;
#  - Robolectric's test_config.properties points at that table and the manifest.
# Usage: android-resources.sh <project dir> <target dir> <app package>
set -euo pipefail
base=$1; target=$2; pkg=$3
aars=$target/aars; gen=$target/generated-sources/r; classes=$target/classes
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$gen" "$classes" "$target/test-classes/com/android/tools"

packages="$pkg:com.fxycn.tianpingzhe"
res_args=()
for aar in "$aars"/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}
  stamp="$dir/.classes-copied"
  if [ ! -e "$stamp" ] || [ "$aar" -nt "$stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x "META-INF/*" -d "$classes" >/dev/null
    done
    touch "$stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$lib" ] && packages="$packages:$lib"
  fi
done
# packages whose code reads its own R although its library is a stand-in (stubs/) or has no resources
while read -r extra; do
  [ -n "$extra" ] && packages="$packages:$extra"
done < <(grep -v '^#' "$base/scripts/extra-r-packages.txt" 2>/dev/null || true)

assets_args=()
[ -d "$base/src/main/assets" ] && assets_args=(-A "$base/src/main/assets")

aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" ${assets_args[@]+"${assets_args[@]}"} --auto-add-overlay -I "$framework" --extra-packages "$packages" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
