#!/usr/bin/env bash
# Joins the AARs (copied to target/aar by maven-dependency-plugin) to the build: their classes go to
# target/classes, and Debian's aapt compiles their res/ together with the app's res/ into
# target/resources.ap_, writing R for the app and for each library package (with the styleable
# attributes newer than its framework put back).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/aar-res
[ -s $T/framework-names ] || aapt dump resources "$FRAMEWORK" \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\).*/\1/p' > $T/framework-names

packages=()
res_args=()
for file in $T/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$T/aar/$name/
  if [ ! -e "$T/aar-res/$name.stamp" ]; then
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    rm -rf "$T/aar-res/$name"
    if [ -d "${aar}res" ]; then
      # aapt 1 reads the framework of API 29: leave out what needs a newer one.
      rm -rf "${aar}res"/*-v3[0-9]*
      python3 build/filter_res.py "${aar}res" "$T/aar-res/$name" $T/framework-names
    fi
    touch "$T/aar-res/$name.stamp"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$T/aar-res/$name" ] && res_args+=(-S "$T/aar-res/$name")
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.welrobex.app.videodownloader' | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
python3 build/restore_styleables.py $T/generated-sources/r
