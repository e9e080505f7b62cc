#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes into target/classes, test-only ones
# into target/test-classes), links every res/ folder with Debian's aapt into target/resources.ap_,
# and writes R for the app and for each library package, plus Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.gallant.general.knowledge.urdu.pakistan
rm -rf $T/aars $T/gen
mkdir -p $T/aars $T/gen $T/classes $T/test-classes/com/android/tools

for f in $T/aar/*.aar $T/aar-test/*.aar; do
    name=$(basename "$f" .aar)
    [ -d $T/aars/$name ] && continue
    out=$T/classes
    [ -f $T/aar/$name.aar ] || out=$T/test-classes
    unzip -qo "$f" -d $T/aars/$name
    for j in $T/aars/$name/classes.jar $T/aars/$name/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d $out
    done
    [ "$out" = $T/classes ] || rm -rf $T/aars/$name/res
done

# Rewrites that Debian's aapt 1 needs to read the libraries' resources.
sources=()
for r in $T/aars/*/res; do
    [ -d "$r" ] || continue
    for n in $(grep -rhoE '<dimen name="[^"]*">[0-9.]+%' "$r" | cut -d'"' -f2); do
        grep -rl "@dimen/$n\"\|@dimen/$n<" "$r" | xargs -r sed -i "s/@dimen\/$n\([\"<]\)/@fraction\/$n\1/g"
    done
    find "$r" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[1-9]|[4-9][0-9])' -exec rm -rf {} +
    find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' \
        -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
        -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="fraction" name="\1">\2<\/item>/g' {} +
    find "$r" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    sources+=(-S "$r")
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S stubs/res "${sources[@]}" \
    -J $T/gen --output-text-symbols $T/gen -F $T/resources.ap_

# Each library's R holds its own symbols with the ids of the app's R.txt.
for p in $(cat $T/aars/*/AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p' | sort -u); do
    [ "$p" = $APP ] && continue
    txt=()
    for d in $T/aars/*; do
        grep -q "package=\"$p\"" $d/AndroidManifest.xml && [ -s $d/R.txt ] && txt+=($d/R.txt)
    done
    [ ${#txt[@]} -gt 0 ] || continue
    mkdir -p $T/gen/${p//.//}
    cat "${txt[@]}" | awk -v pkg=$p 'NR == FNR { want[$2 " " $3] = 1; next }
        FNR == 1 { print "package " pkg ";\npublic final class R {" }
        ($2 " " $3) in want {
            if ($2 != t) { if (t != "") print "}"; t = $2; print "public static final class " t " {" }
            v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
            print "public static final " $1 " " $3 " = " v ";"
        }
        END { if (t != "") print "}"; print "}" }' - $T/gen/R.txt > $T/gen/${p//.//}/R.java
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
EOF
