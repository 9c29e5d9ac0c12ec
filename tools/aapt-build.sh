#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved, puts their classes on the class path, and compiles the
# app's resources with theirs through aapt into target/aapt/resources.ap_ and the R classes.
# Usage: aapt-build.sh <project dir> <build dir>
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
pkg=com.zennora.password.show.view.all.wifi.password.app
aar=$out/aar
mkdir -p "$out/classes" "$out/test-classes" "$out/aapt/assets" "$out/generated-sources/r"

list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }

# unpack <aar> <dir> <classes dir>: once per AAR, classes.jar and libs/*.jar go to the class path
unpack() {
  local dir=$2/$(basename "$1" .aar)
  if [ ! -f "$dir/.stamp" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$3"
    done
    touch "$dir/.stamp"
  fi
  echo "$dir"
}

main_dirs=()
while read -r f || [ -n "$f" ]; do
  [ -n "$f" ] && main_dirs+=("$(unpack "$f" "$aar/main" "$out/classes")")
done < <(list "$aar/main.txt")
while read -r f || [ -n "$f" ]; do
  [ -z "$f" ] && continue
  grep -qxF "$f" <(list "$aar/main.txt") || unpack "$f" "$aar/test" "$out/test-classes" > /dev/null
done < <(list "$aar/test.txt")

apk=$out/aapt/resources.ap_
if [ -f "$apk" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/tools" "$aar/main.txt" -newer "$apk" | head -1)" ]; then
  exit 0
fi

# aapt v1 does not read several forms that newer AAR resources use: rewrite them once
res_args=()
fix_dirs=()
for d in "${main_dirs[@]}"; do
  [ -d "$d/res" ] || continue
  res_args+=(-S "$d/res")
  [ -f "$d/.fixed" ] || fix_dirs+=("$d/res")
done
if [ ${#fix_dirs[@]} -gt 0 ]; then
  aapt dump resources "$framework" | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$aar/framework-attrs.txt"
  java "$base/tools/AarResFix.java" "$aar/framework-attrs.txt" "${fix_dirs[@]}"
  for d in "${fix_dirs[@]}"; do touch "$(dirname "$d")/.fixed"; done
fi

cp "$base/src/main/AndroidManifest.xml" "$out/aapt/AndroidManifest.xml"
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$out/aapt/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$out/aapt/assets" -J "$out/generated-sources/r" -F "$apk"

# The app's R classes are opened for extension; each library package gets an R whose classes
# extend them, so library code reads the same ids.
r=$out/generated-sources/r/${pkg//.//}/R.java
sed -i -e 's/public static final class/public static class/' -e 's/_android_\([A-Za-z]*\)__unavailable/_android_\1/g' "$r"
classes=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$r")
for d in "${main_dirs[@]}"; do
  [ -s "$d/R.txt" ] || continue
  lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$lib" = "$pkg" ] && continue
  mkdir -p "$out/generated-sources/r/${lib//.//}"
  {
    echo "package $lib;"
    echo "public final class R {"
    for c in $classes; do echo "    public static final class $c extends $pkg.R.$c {}"; done
    echo "}"
  } > "$out/generated-sources/r/${lib//.//}/R.java"
done
