#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes into
# target/classes, and has Debian's aapt compile src/main/res with the libraries' res into the
# resource apk that Robolectric loads. The libraries' R classes come from aapt; the app's R is
# the committed src/main/java/.../R.java, whose ids res/values/public.xml pins.
set -euo pipefail
target=target
lib=$target/aar-unpacked
gen=$target/generated-sources/aapt
rm -rf "$lib" "$gen"
mkdir -p "$lib" "$gen" "$target/classes" "$target/assets"

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
  dir=$lib/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  if [ -d "$dir/res" ]; then
    # Mechanical fixes for aapt v1, which reads an older resource syntax.
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
rm -f "$gen/com/brilaro/digitaltasbeehcounter/R.java"
