#!/bin/bash
# Unpacks the AAR dependencies onto the class paths and compiles the Android resources with
# Debian's aapt 1 into R classes and a resource apk (Robolectric's binary resources).
# Called by the pom at generate-sources: $1 = target directory, $2 = framework-res.apk.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/../.." && pwd)
aars=$target/aars
unpacked=$target/aar
libres=$target/aar-res
mkdir -p "$unpacked" "$libres" "$target/classes" "$target/test-classes"

for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    [ -f "$dir.done" ] && continue
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # AARs that only the tests bring go onto the test class path
    case $name in androidx.test*) out=$target/test-classes ;; *) out=$target/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out"
    done
    touch "$dir.done"
done

# Library resources: copies, cleaned of what only aapt2 reads (the AARs stay as they are)
resdirs=()
packages=()
for dir in "$unpacked"/*/; do
    dir=${dir%/}
    name=$(basename "$dir")
    case $name in androidx.test*) continue ;; esac
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
    [ -d "$dir/res" ] || continue
    copy=$libres/$name
    resdirs+=(-S "$copy")
    [ -f "$copy.done" ] && continue
    rm -rf "$copy" && mkdir -p "$copy"
    for sub in "$dir"/res/*/; do
        sub=$(basename "$sub")
        # API 31+ folders need android:lStar and @android:color/system_*, unknown to API 29's aapt
        [[ $sub =~ -v(3[1-9]|[4-9][0-9])($|-) ]] && continue
        cp -r "$dir/res/$sub" "$copy/"
    done
    find "$copy" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
        s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
        s/"android:lStar"/"lStar"/g; s/android:lStar=/lStar=/g;
    '
    # percentages given as dimens become fractions, and so do their references
    fractions=$(grep -rhoP '<dimen name="\K[^"]*(?=">-?[0-9.]+%</dimen>)' "$copy" | paste -sd'|' || true)
    if [ -n "$fractions" ]; then
        find "$copy" -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
            s/<dimen name="([^"]*)">(-?[0-9.]+%)<\/dimen>/<item type="fraction" name="$1">$2<\/item>/g;
            s/\@dimen\/('"$fractions"')\b/\@fraction\/$1/g;'
    fi
    find "$copy" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    # material 1.8+: expand <macro> references, then drop the macros
    if grep -rqs '<macro ' "$copy"; then
        perl -0e '
            my %m; my @files = @ARGV;
            for my $f (@files) { local $/; open my $h, "<", $f; my $t = <$h>;
                while ($t =~ /<macro name="([^"]+)">\s*([^<]*?)\s*<\/macro>/g) { $m{$1} = $2 } }
            for my $f (@files) { local $/; open my $h, "<", $f; my $t = <$h>; close $h; my $o = $t;
                $t =~ s/<macro name="[^"]+">[^<]*<\/macro>\s*//g;
                for (1..3) { $t =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
                if ($t ne $o) { open my $w, ">", $f; print $w $t } }
        ' $(grep -rls -e '<macro ' -e '@macro/' "$copy")
    fi
    touch "$copy.done"
done

# The app's resources (and the picker stand-in's) into R classes and the resource apk
extra=$(IFS=:; echo "${packages[*]}"):me.simple.picker
out=$target/android/resources.ap_
gen=$target/generated-sources/r
inputs=("$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$base/src/main/assets" "$base/stubs/res")
if [ -f "$out" ] && [ -z "$(find "${inputs[@]}" -newer "$out" 2>/dev/null | head -1)" ]; then
    exit 0
fi
mkdir -p "$target/android" "$gen"
rm -f "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${resdirs[@]}" -S "$base/stubs/res" \
    --custom-package com.green.monitor.bpg --extra-packages "$extra" \
    -J "$gen" -F "$out"
# androidx.core's code reads the styleable entry under its aapt2 name
find "$gen" -name R.java -exec perl -pi -e 's/(public static final int ColorStateListItem_lStar ?= ?(\d+);)/$1 public static final int ColorStateListItem_android_lStar = $2;/' {} +
# aapt 1 refuses asset names outside ASCII (the article pages have Chinese names): jar adds them
jar --update --no-manifest --file "$out" -C "$base/src/main" assets
