#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, res kept apart),
# then runs aapt once to make R for the app, its modules and every library, and target/resources.ap_.
set -e
cd "$(dirname "$0")/.."
T=target; rm -rf $T/aar-x; mkdir -p $T/classes $T/generated-sources/r
res=(-S src/main/res); pkgs=com.belnorex.module_translate:com.belnorex.login_vip_module
for aar in $T/aars/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' "$d"/res/values*/*.xml 2>/dev/null || true
    res+=(-S "$d/res"); pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$pkgs" -F $T/resources.ap_
