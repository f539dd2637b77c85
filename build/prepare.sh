#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks each AAR that maven-dependency-plugin
# copied to target/aars (its classes.jar into target/classes), then has aapt compile
# src/main/res with the AARs' resources into target/resources.ap_ and write the R classes
# of the packages whose R the code imports (never com.solrovia.mobowifi.R: the tree holds it).
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r
res=(-S src/main/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
packages=com.solrovia.account:com.solrovia.ad:com.solrovia.branch:com.solrovia.discover:com.solrovia.fileshare
for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true
    fi
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages=$packages:$pkg
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    "${assets[@]}" -I "$framework" -J $t/generated-sources/r -F $t/resources.ap_ \
    --custom-package com.solrovia.wifi --extra-packages "$packages"
