#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks each AAR from target/aars, puts its classes into
# target/classes, then has aapt make R (for the app and every AAR package) and target/resources.ap_.
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r
res=''; pkgs=''
for a in target/aars/*.aar; do
  d=${a%.aar}
  mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$a")")
  if [ -f "$d/classes.jar" ]; then (cd target/classes && jar xf "../../$d/classes.jar"); fi
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([a-zA-Z0-9_.]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  --extra-packages "${pkgs#:}" -J target/generated-sources/r -F target/resources.ap_
