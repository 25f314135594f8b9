#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and compiles the app's and the AARs' resources
# with Debian's aapt into R classes and a resource apk that Robolectric reads.
set -euo pipefail
t=target
mkdir -p $t/classes $t/generated-sources/r $t/res-libs $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for a in $t/aar-files/*.aar; do
  n=$(basename "$a" .aar)
  [ -d $t/aars/$n ] || { mkdir -p $t/aars/$n && unzip -qo "$a" -d $t/aars/$n; }
done
for d in $t/aars/*/; do
  n=$(basename "$d")
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf $t/res-libs/$n && cp -r "$d/res" $t/res-libs/$n
    # aapt v1 takes <item type="id"/> but not <id/>
    find $t/res-libs/$n -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"></id>#<item type="id" name="\1"/>#g' {} +
    res+=(-S $t/res-libs/$n)
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml "${res[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets) --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.ap_ \
  --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.sylevio.ufo_browser
P
