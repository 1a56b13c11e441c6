#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the AARs' classes on the class path, links the app's and the
# AARs' resources with Debian's aapt, writes the R classes and the test config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/r" "$t/res"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/res" "$t/classes" "$t/test-classes/com/android/tools"

res_dirs=()
for aar in "$t"/aars/*/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  # Test-scope AARs (androidx.test) go beside the tests, the others beside the app's classes.
  case "$aar" in */test/*) out="$t/test-classes" ;; *) out="$t/classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ -d "$dir/res" ]; then
    # AAR resources are written for aapt2; three rewrites make aapt v1 accept them.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;' \
      -e 's#<attr((?:\s+\w+="[^"]*")*?)\s+format="[^"]*"((?:\s+\w+="[^"]*")*\s*/?>)#my ($a, $b) = ($1, $2); "$a$b" =~ /name="android:/ ? "<attr$a$b" : $&#ge' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" -A src/main/assets \
  --custom-package com.lansano.otpublishers.headless -J "$t/generated-sources/r" \
  --output-text-symbols "$t/res" -F "$t/res/resources.ap_"

# Library R classes are not in classes.jar: each is written from its AAR's R.txt with the linked ids.
for rtxt in "$t"/aar/*/R.txt; do
  dir=$(dirname "$rtxt")
  [ -s "$rtxt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  out="$t/generated-sources/r/${pkg//.//}/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; ids[$2 " " $3] = v; next }
    ($2 " " $3) in ids { by[$2] = by[$2] "    public static " $1 " " $3 " = " ids[$2 " " $3] ";\n" }
    END {
      print "package " pkg ";\npublic final class R {"
      for (k in by) print "  public static final class " k " {\n" by[k] "  }"
      print "}"
    }' "$t/res/R.txt" "$rtxt" > "$out"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/res/resources.ap_
EOF
