#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, then links src/main/res with their resources (Debian's aapt):
# writes R.java for the app and every library package, and the resource package Robolectric reads.
set -euo pipefail
for kind in aar test-aar; do
  for f in target/$kind-files/*.aar; do
    name=$(basename "$f" .aar)
    if [ ! -d "target/${kind}s/$name" ]; then
      mkdir -p "target/${kind}s" && unzip -qo "$f" -d "target/${kind}s/$name"
    fi
  done
done
out=target/generated-sources/r
mkdir -p "$out"
res=() packages=()
for d in target/aars/*/; do
  if [ -f "$d/res/values/values.xml" ]; then
    # aapt v1 doesn't read the aapt2 form <id name="x"/>
    sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$d/res/values/values.xml"
  fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" --extra-packages "$extra" -F target/laloteria.ap_
