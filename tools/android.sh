#!/bin/bash
# Build step (generate-sources): unpacks the AARs that copy-dependencies put in target/aars into
# target/classes, links the library's res with theirs through Debian's aapt, checks that the
# committed R.java's ids hold, and tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
res=() packages=()
for aar in "$T"/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    # React Native's AARs are only compiled against: their classes alone, no native code, no res.
    case $aar in
        */react-android-*|*/fbjni-*|*/soloader-*) unzip -qo "$aar" classes.jar -d "$d" ;;
        *) unzip -qo "$aar" -d "$d" ;;
    esac
    unzip -qo "$d/classes.jar" -d "$T/classes"
    for jar in "$d"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$T/classes"; done
    [ -e "$d/AndroidManifest.xml" ] || continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
# aapt v1 rejects the <id name="x"/> short form.
find "$T/aar" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$T/generated-sources/aapt" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$T/resources.ap_"

# The committed R.java is the one compiled: every resource it names that aapt linked must keep its id.
R=$T/generated-sources/aapt/com/ixrimex/tejarat_sdk/R.java
python3 - "$R" src/main/java/com/ixrimex/tejarat_sdk/R.java <<'PY'
import re, sys
def ids(path):
    found, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+)", line)
        kind = m.group(1) if m else kind
        m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m:
            found[kind + "." + m.group(1)] = int(m.group(2), 0)
    return found
linked, committed = ids(sys.argv[1]), ids(sys.argv[2])
wrong = [f"{k}: R.java {committed[k]:#x}, aapt {linked[k]:#x}" for k in committed if k in linked and linked[k] != committed[k]]
sys.exit("Resource ids differ from R.java:\n" + "\n".join(wrong) if wrong else 0)
PY
rm "$R"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.ixrimex.tejarat_sdk
PROPS
