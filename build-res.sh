#!/usr/bin/env bash
# Makes the R classes and the resource package (.ap_) with Debian's aapt, and puts the AARs'
# classes on the class path. Called by pom.xml with the build folder.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/src"

# 1. Each AAR: classes into target/classes, resources rewritten for aapt v1.
rm -rf "$X"; mkdir -p "$X"
res_args=() packages=(com.pelrorex.health com.chad.library com.wu.mlibrary)
for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    res_args+=(-S "$d/res")
  fi
done
# aapt v1 reads neither <id name=..>, nor format= on a redeclared android: attr, nor android:lStar
find "$X" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
  -e 's#\s*android:lStar="[^"]*"##g' -e '/<attr name="android:lStar"/d'

# 2. Every id that a layout names, declared up front: aapt v1 can't forward-reference an id.
ids=$T/res-ids/values
mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res "$X" 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/ids.xml"

# 3. R for the app and every package whose R the code or a library imports.
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S "$T/res-ids" -S src/main/res "${res_args[@]}" \
  --custom-package com.garsavik.sucash --extra-packages "$extra" -J "$T/src" -F "$T/app.ap_"

# 4. Robolectric finds the resources through this file on the test class path.
echo "android_resource_apk=$(cd "$T" && pwd)/app.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
