#!/usr/bin/env bash
# The build's resource step, run by Maven (exec-maven-plugin, generate-sources):
#  1. unpacks the AARs: main classes into target/classes, test ones into target/test-aar-classes (surefire);
#  2. copies src/main/java, less the files build/excluded-sources.txt lists, to target/filtered-src;
#  3. runs Debian's aapt over src/main/res and the AARs' res: R for the app package and every
#     other R package the code imports, and the resource APK that Robolectric loads;
#  4. writes the test_config.properties that points Robolectric at that APK, the manifest and assets.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.tedbree.eventbree.corporate
OWN_PACKAGES=com.zoho.backstage:com.zoho.showtime.viewer_aar:com.zoho.zanalytics

# 1. AAR classes (Maven copies the AARs to target/aar-files)
mkdir -p "$T/classes" "$T/test-classes"
rm -rf "$T/aars" "$T/test-aars"
for kind in main test; do
  for aar in "$T"/aar-files/$kind/*.aar; do
    [ -f "$aar" ] || continue
    dir=$T/$([ $kind = main ] && echo aars || echo test-aars)/$(basename "$aar" .aar)
    mkdir -p "$dir"; unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  done
done
for jar in "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar; do
  if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes" || [ $? = 11 ]; fi
done
for jar in "$T"/test-aars/*/classes.jar "$T"/test-aars/*/libs/*.jar; do
  if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/test-aar-classes" || [ $? = 11 ]; fi
done

# 2. sources less the excluded ones ("path  # reason" a line; '#' starts a comment)
rm -rf "$T/filtered-src"
cp -r src/main/java "$T/filtered-src"
sed -E 's/[[:space:]]*#.*$//; /^[[:space:]]*$/d' build/excluded-sources.txt | while read -r path; do
  if [ -e "$T/filtered-src/$path" ]; then
    rm -rf "${T:?}/filtered-src/$path"
  else
    echo "excluded-sources.txt: no such file: $path" >&2
  fi
done

# 2b. The data-binding mapper (android/databinding/DataBinderMapperImpl) names every binding class
#     and layout. While some binding classes are still left out above, or a layout is not written
#     yet, the copy that is compiled leaves out the mapper's cases (and imports) that name them; the
#     layouts whose bindings are in stay mapped to them. With everything in, the copy is unchanged.
MAPPER=$T/filtered-src/android/databinding/DataBinderMapperImpl.java
if [ -f "$MAPPER" ]; then
  missing=" "
  for cls in $(sed -n 's/^import \(com\.zoho\.[A-Za-z0-9_.]*\);$/\1/p' "$MAPPER"); do
    [ -f "$T/filtered-src/${cls//.//}.java" ] || missing="$missing${cls##*.} "
  done
  layouts=" $(ls src/main/res/layout*/ 2>/dev/null | sed -n 's/\.xml$//p' | sort -u | tr '\n' ' ') "
  awk -v missing="$missing" -v layouts="$layouts" '
    function keep(text,   rest, m) {
      rest = text
      while (match(rest, /new [A-Za-z0-9_]+\(/)) {
        m = substr(rest, RSTART + 4, RLENGTH - 5); rest = substr(rest, RSTART + RLENGTH)
        if (index(missing, " " m " ")) return 0
      }
      rest = text
      while (match(rest, /R\.layout\.[a-z0-9_]+/)) {
        m = substr(rest, RSTART + 9, RLENGTH - 9); rest = substr(rest, RSTART + RLENGTH)
        if (!index(layouts, " " m " ")) return 0
      }
      return 1
    }
    /^import com\.zoho\./ { c = $2; sub(/;$/, "", c); sub(/.*\./, "", c); if (index(missing, " " c " ")) next }
    buf != "" { buf = buf "\n" $0; if ($0 ~ end) { if (keep(buf)) print buf; buf = "" }; next }
    /^      case .*: \{$/ { buf = $0; end = "^      }$"; next }
    /^      case "layout[^"]*":$/ { buf = $0; end = "return "; next }
    { print }
  ' "$MAPPER" > "$MAPPER.tmp" && mv "$MAPPER.tmp" "$MAPPER"
fi

# 3. R classes and the resource APK
RES_ARGS=(-S src/main/res)
PACKAGES=$OWN_PACKAGES
for dir in "$T"/aars/*/; do
  if [ -d "$dir/res" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PACKAGES=$PACKAGES:$pkg
  fi
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$PACKAGES" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# 4. Robolectric's test config, as the Android Gradle plugin writes it
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/src/main/res
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
