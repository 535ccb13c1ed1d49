#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R with Debian's aapt (Maven alone reads no AAR).
# Run by maven-antrun in the initialize phase: build/android.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1 framework=$2
unpacked=$target/aars/unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

extract() { # <aar> <classes dir>
  local name dir
  name=$(basename "$1" .aar) dir=$unpacked/$name
  if [[ ! -f $dir/.done ]]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    touch "$dir/.done"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qqo "$jar" -d "$2" -x 'META-INF/*' >/dev/null
  done
  return 0
}

res=() packages=()
for aar in "$target"/aars/main/*.aar; do
  extract "$aar" "$target/classes"
  dir=$unpacked/$(basename "$aar" .aar)
  if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$target"/aars/test/*.aar; do
  [[ -f $target/aars/main/$(basename "$aar") ]] || extract "$aar" "$target/test-classes"
done

assets=()
[[ -d src/main/assets ]] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I "$framework" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.android.visitmures
PROPS
