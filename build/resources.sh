#!/bin/bash
# Android resources with Debian's aapt: R classes for the app and every AAR package, the resource apk that
# Robolectric loads, and the AARs' classes unpacked onto the class path (Maven puts no AAR on it).
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-config/com/android/tools
RES=(-S src/main/res)
PKGS=()
for f in $T/aar-files/*.aar; do
    d=$T/aars/$(basename "$f" .aar)/
    [ -d "$d" ] || unzip -qo "$f" -d "$d"
    if [ ! -e "$d.unpacked" ]; then
        for j in "$d"classes.jar "$d"libs/*.jar; do
            [ -f "$j" ] && { unzip -qqo "$j" -d $T/classes || [ $? = 11 ]; }
        done
        touch "$d.unpacked"
    fi
    [ -d "${d}assets" ] && [ -n "$(ls -A "${d}assets")" ] && RES+=(-A "${d}assets")
    if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
        # aapt2-only syntax in lifecycle-runtime's values: <id name="…"/>
        grep -rl '<id name=' "${d}res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
        RES+=(-S "${d}res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
    fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${RES[@]}" \
    -I $FRAMEWORK --extra-packages "$EXTRA" -F $T/resources.ap_
cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.symetia.piri
PROPS
