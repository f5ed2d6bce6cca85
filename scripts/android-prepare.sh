#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# has copied every AAR to target/aars/{main,test}/*.aar.
#  1. aapt: R.java for the app package and for every AAR package that has res/, plus a resource apk
#  2. classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test AARs -> target/test-classes
# usage: android-prepare.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; fw=$3
manifest=$base/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt not found: run scripts/setup-apt.sh" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: run scripts/setup-apt.sh" >&2; exit 1; }

manifest_pkg() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
extract() { # jar destdir
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

app_pkg=$(manifest_pkg "$manifest")
gen=$target/generated-sources/r
out=$target/android
rm -rf "$gen" "$out"; mkdir -p "$gen" "$out/assets" "$target/classes" "$target/test-classes"

unzip_aars() { # dir: *.aar -> dir/<name>/
  local f
  for f in "$1"/*.aar; do
    rm -rf "${f%.aar}"; mkdir -p "${f%.aar}"
    if command -v unzip >/dev/null; then unzip -qo "$f" -d "${f%.aar}"; else (cd "${f%.aar}" && jar xf "$f"); fi
    # aapt (v1) rejects the aapt2-only <id name=".."/> tag that newer AARs use in values*.xml
    if [ -d "${f%.aar}/res" ]; then
      { grep -rlE '<id[[:space:]]' "${f%.aar}/res" --include='*.xml' || true; } \
        | xargs -r sed -i -E 's#<id([[:space:]][^>]*[^/])/?>(</id>)?#<item type="id"\1/>#g'
    fi
  done
}
shopt -s nullglob
unzip_aars "$target/aars/main"; unzip_aars "$target/aars/test"

res_args=(-S "$base/src/main/res")
extra=()
for d in "$target"/aars/main/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$target/classes"
  for j in "$d"/libs/*.jar; do extract "$j" "$target/classes"; done
  has_res=; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && has_res=1
  [ -n "$has_res" ] && res_args+=(-S "$d/res")
  # an R class is needed for every AAR whose code may reference one: own res/ or a non-empty R.txt
  if [ -n "$has_res" ] || [ -s "$d/R.txt" ]; then
    p=$(manifest_pkg "$d/AndroidManifest.xml")
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && extra+=("$p")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$out/assets/"
done
for d in "$target"/aars/test/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$target/test-classes"
  for j in "$d"/libs/*.jar; do extract "$j" "$target/test-classes"; done
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/assets/"

extra_arg=()
if [ ${#extra[@]} -gt 0 ]; then
  extra_arg=(--extra-packages "$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)")
fi
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fw" "${res_args[@]}" -A "$out/assets" \
  -J "$gen" "${extra_arg[@]}" -F "$out/resources.apk"
echo "android-prepare: R for $app_pkg + ${#extra[@]} AAR packages, $(( ${#res_args[@]} / 2 )) res dirs -> $out/resources.apk"
