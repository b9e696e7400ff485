#!/bin/sh
# Build step run by Maven: unpacks the .aar libraries in target/aar, puts their classes in
# target/classes, and has Debian's aapt make R.java (the app's and each library's) and the
# resource apk that Robolectric loads.
set -e
cd target
mkdir -p classes generated-sources/r
res= packages=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir "$dir" && (cd "$dir" && jar xf ../../"$aar")
  if [ -f "$dir/classes.jar" ]; then (cd classes && jar xf ../"$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F resources.ap_
