#!/bin/bash
# Unpacks every AAR dependency onto the class paths and links the app's resources with
# Debian's aapt (see README). Called by Maven in generate-sources: prepare.sh TARGET FRAMEWORK_RES
set -euo pipefail
target="$1"; framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aar"
# Unpack again only when the AAR lists change; then empty the folders so no old class stays
if ! cmp -s <(cat "$target/aars.txt" "$target/test-aars.txt") "$target/aars.stamp" 2>/dev/null; then
rm -rf "$aars" "$target/classes" "$target/test-classes"
mkdir -p "$aars" "$target/classes" "$target/test-classes"

unpack() { # list-file classes-dir
    local list="$1" out="$2"
    [ -s "$list" ] || return 0
    { tr ":" "\n" < "$list"; echo; } | while read -r aar; do
        [ -n "$aar" ] || continue
        local dir="$aars/$(basename "$aar" .aar)"
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
        echo "$dir" >> "$target/aar-dirs.txt"
    done
}
: > "$target/aar-dirs.txt"
unpack "$target/aars.txt" "$target/classes"
cp "$target/aar-dirs.txt" "$target/aar-main-dirs.txt"
unpack "$target/test-aars.txt" "$target/test-classes"
cat "$target/aars.txt" "$target/test-aars.txt" > "$target/aars.stamp"
fi
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"

# aapt 1 does not read some aapt2 syntax found in AAR resources: rewrite the unpacked copies
res_args=(-S "$base/src/main/res")
packages=()
while read -r dir; do
    if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
            -e 's#"@id/#"@+id/#g' \
            -e '/<dimen[^>]*>[^<]*%<\/dimen>/d'
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done < "$target/aar-main-dirs.txt"
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
