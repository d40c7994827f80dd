#!/bin/bash
# Compile app res + every unpacked AAR's res with Debian's aapt (v1), generate R.java for
# the app package and for every library package that has resources, and write the resource apk.
# usage: aapt-package.sh MANIFEST APP_RES AAR_DIR OUT_JAVA_DIR OUT_APK FRAMEWORK_RES_APK [EXTRA_PKGS a:b]
# EXTRA_PKGS: more packages that get an R of the app's resources (code imports their R)
set -euo pipefail
manifest=$1 appres=$2 aardir=$3 outjava=$4 outapk=$5 framework=$6
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
resargs=(-S "$appres")          # first -S wins; the others are overlays (needs --auto-add-overlay)
pkgs=()
[ -n "${7:-}" ] && IFS=: read -ra pkgs <<< "$7"
for d in $(ls -d "$aardir"/*/ 2>/dev/null | LC_ALL=C sort); do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resargs+=(-S "$d/res")
  # an R class is needed only for libraries that have (or see) resources: non-empty R.txt
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
# aapt v1 cannot resolve a forward "@id/x" (used in a layout before its "@+id/x"); aapt2 can.
# Pre-declare every @id/ referenced by an AAR's res files in a generated values file.
idsdir=$(dirname "$outapk")/aapt-ids
rm -rf "$idsdir"; mkdir -p "$idsdir/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { find "$aardir"/*/res -name '*.xml' ! -path '*/res/values*' -print0 2>/dev/null \
      | xargs -0 -r grep -ohE '"@id/[A-Za-z0-9_.]+"' || true; } \
    | sed -E 's#"@id/([^"]+)"#    <item type="id" name="\1"/>#' | LC_ALL=C sort -u
  echo '</resources>'; } > "$idsdir/values/aapt_forward_ids.xml"
resargs+=(-S "$idsdir")

extra=$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)
rm -rf "$outjava"; mkdir -p "$outjava" "$(dirname "$outapk")"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${resargs[@]}" \
  -J "$outjava" --extra-packages "$extra" -F "$outapk"
