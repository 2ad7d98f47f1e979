#!/usr/bin/env bash
# Resource step of the Maven build: puts the AARs' classes on the class path (target/classes),
# makes R (app and the libraries whose code reads its own R) and the resource apk with Debian's aapt,
# and writes the file through which Robolectric finds the manifest, resources and assets.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$(pwd)/target}
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/no-sourcepath
for f in $T/aarfiles/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ "$f" -nt "$d" ] || continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; touch "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
done
# AARs whose bytecode reads its own R: their res goes in, their package gets an R class
LIBS="core:androidx.core fragment:androidx.fragment recyclerview:androidx.recyclerview
lifecycle-runtime:androidx.lifecycle.runtime lifecycle-viewmodel:androidx.lifecycle.viewmodel savedstate:androidx.savedstate
appcompat:androidx.appcompat appcompat-resources:androidx.appcompat.resources transition:androidx.transition
jiaozivideoplayer:cn.jzvd glide:com.bumptech.glide flycoTabLayout:com.flyco.tablayout pictureselector:com.luck.picture.lib
permission:com.yanzhenjie.permission"
RES=(-S src/main/res); PKGS=""
for l in $LIBS; do
  a=${l%%:*}; p=${l#*:}
  if [ -d "$T/aar/$a/res" ]; then
    # this aapt knows no <id> tag: write those as <item type="id">
    rm -rf "$T/aarres/$a"; mkdir -p "$T/aarres"; cp -r "$T/aar/$a/res" "$T/aarres/$a"
    { grep -rl "<id " "$T/aarres/$a" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g'
    RES+=(-S "$T/aarres/$a")
  fi
  PKGS="$PKGS${PKGS:+:}$p"
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --extra-packages "$PKGS" -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
TOP=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$TOP/src/main/AndroidManifest.xml
android_merged_assets=$TOP/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.mz.ozy
P
