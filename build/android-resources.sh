#!/usr/bin/env bash
# Android packaging step of the Maven build (no Gradle here): unpacks the AARs that Maven copied
# to target/aars, puts their classes into target/classes, compiles their resources and the app's
# with aapt2, and links them against Debian's framework-res.apk into target/app.ap_ and the R
# classes (the app's and each library's that reads its own R). Robolectric reads the .ap_.
set -euo pipefail
: "${TARGET:=target}" "${AAPT2:=aapt2}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
aars=$TARGET/aars unpacked=$TARGET/aar flat=$TARGET/flat gen=$TARGET/generated-sources/r
mkdir -p "$unpacked" "$flat" "$gen" "$TARGET/classes"
packages=() overlays=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) dir=$unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$TARGET/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      "$AAPT2" compile --dir "$dir/res" -o "$flat/$name.zip"
    fi
  fi
  [ -f "$flat/$name.zip" ] && overlays+=(-R "$flat/$name.zip")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
stamp=$TARGET/app.ap_
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$flat/app.zip" "$gen"; mkdir -p "$gen"
"$AAPT2" compile --dir src/main/res -o "$flat/app.zip"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
"$AAPT2" link -o "$stamp" -I "$FRAMEWORK_RES" --manifest src/main/AndroidManifest.xml \
  --java "$gen" --extra-packages "$extra" --auto-add-overlay "${assets[@]}" \
  "${overlays[@]}" -R "$flat/app.zip"
cp src/main/AndroidManifest.xml "$TARGET/AndroidManifest.xml"
