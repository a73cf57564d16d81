#!/bin/bash
# Build step (generate-sources): unpacks every AAR's classes into target/classes and links the
# app's and the AARs' resources with Debian's aapt, writing R for the app and each library package
# and target/resources.ap_ for Robolectric.
# Usage: android-res.sh AAR_DIR TARGET_DIR
set -euo pipefail
aars="$1"
target="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
unpacked="$target/aar"
mkdir -p "$target/classes" "$target/generated-sources/r" "$unpacked"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$unpacked/$name"
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 knows no short <id name="x"/> form.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# android:lStar (API 31) is missing from the API 29 framework-res; give aapt its real id.
extra="$target/framework-extra"
mkdir -p "$extra/res/values"
cat > "$extra/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$extra/res/values/attrs.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$extra/AndroidManifest.xml" -S "$extra/res" -I "$framework" -F "$extra/framework-extra.apk" \
    > "$extra/aapt.log" 2>&1 || { cat "$extra/aapt.log"; exit 1; }

extra_packages="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
    -I "$framework" -I "$extra/framework-extra.apk" \
    --extra-packages "$extra_packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" > "$target/aapt.log" 2>&1 \
    || { cat "$target/aapt.log"; exit 1; }
