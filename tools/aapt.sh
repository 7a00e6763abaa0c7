#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt: R.java for the app and for each
# library package that has resources, and the resource APK that Robolectric reads.
# It also puts each AAR's classes on the class path: Maven puts no AAR there.
# Usage: aapt.sh <unpacked AARs dir> <R.java out dir> <work dir> <classes dir> <test classes dir>
set -euo pipefail
aars=$1; rdir=$2; work=$3; classes=$4; testclasses=$5
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work/res" "$work/aars" "$rdir"; mkdir -p "$work/res" "$work/aars" "$rdir"
args=(-S "$root/src/main/res"); packages=()
for file in "$aars"/*.aar; do
  name=$(basename "$file" .aar); aar=$work/aars/$name
  rm -rf "$aar"; unzip -q "$file" -d "$aar"
  if [ "$name" = monitor ]; then
    unzip -o -q "$aar/classes.jar" -d "$testclasses"; continue
  fi
  unzip -o -q "$aar/classes.jar" -d "$classes"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$work/res/$name"
    # aapt 1 does not know the short form <id name="x"/> in values files.
    find "$work/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' {} +
    args+=(-S "$work/res/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" \
  --extra-packages "$extra" -J "$rdir" -F "$work/resources.ap_"
