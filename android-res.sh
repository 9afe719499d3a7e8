#!/usr/bin/env bash
# Android build glue that Maven cannot do by itself. pom.xml runs it at generate-sources:
#   android-res.sh <basedir> <build dir> <local repository>
# Before it, maven-dependency-plugin wrote the resolved AARs' paths to <build>/aars-{main,all}.txt.
#  1. installs Debian's aapt + android-framework-res if missing (as root; otherwise says what to install)
#  2. unzips every AAR to <build>/aars/<group path>/<artifact>/<version>/
#  3. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into <build>/classes
#     (main AARs) or <build>/test-classes (test-only AARs); fails if two AARs hold the same file
#  4. copies the AARs' res/ to <build>/aar-res/, rewriting what aapt (v1) can't read: <id name=".."/> becomes
#     <item type="id" .../>; android: attributes unknown to framework-res (API 29): replaced by a local stand-in in
#     <declare-styleable>, dropped elsewhere (each logged)
#  5. aapt: R.java for the app package and for every AAR package whose R.txt is non-empty (--extra-packages),
#     and the binary resource apk <build>/resources.ap_
#  6. writes <build>/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
MANIFEST=$BASE/src/main/AndroidManifest.xml
FW=/usr/share/android-framework-res/framework-res.apk

# 1. tools (Debian packages)
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FW" ] || ! command -v unzip >/dev/null 2>&1; then
  pkgs="aapt android-framework-res unzip"
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "android-res.sh: apt-get install $pkgs" >&2
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -q $pkgs >/dev/null 2>&1 ||
      { apt-get update -q >/dev/null && apt-get install -y -q $pkgs >/dev/null; }
  else
    echo "android-res.sh: needs Debian packages: apt-get install $pkgs" >&2
    exit 1
  fi
fi

# 2. unzip the AARs (only when the set changed)
REPO=$(cd "$3" && pwd)
AARS=$OUT/aars
main=$(tr ':' '\n' <"$OUT/aars-main.txt" | sed "s|^$REPO/||" | sort)
list=$(tr ':' '\n' <"$OUT/aars-all.txt" | sed "s|^$REPO/||" | sort)
if [ ! -f "$AARS/.list" ] || [ "$list" != "$(cat "$AARS/.list")" ]; then
  for dest in "$OUT/classes" "$OUT/test-classes"; do   # forget what the previous AAR set put there
    if [ -f "$dest/.aar-files" ]; then (cd "$dest" && xargs -r rm -f <.aar-files && rm -f .aar-files); fi
  done
  rm -rf "$AARS" "$OUT/aar-res"
  for f in $list; do
    d=$AARS/${f%/*}
    mkdir -p "$d" && unzip -q -o "$REPO/$f" -d "$d"
  done
  echo "$list" >"$AARS/.list"
fi

# 3. AAR classes onto the class paths
if [ ! -f "$OUT/classes/.aar-files" ]; then
  mkdir -p "$OUT/classes" "$OUT/test-classes"
  jars() { for j in "$AARS/${1%/*}"/classes.jar "$AARS/${1%/*}"/libs/*.jar; do if [ -f "$j" ]; then echo "$j"; fi; done; }
  dups=$(for f in $list; do for j in $(jars "$f"); do unzip -Z1 "$j"; done; done |
         grep -v -e '/$' -e '^META-INF/MANIFEST.MF$' | sort | uniq -d | head -5)
  if [ -n "$dups" ]; then echo "android-res.sh: same file in two AARs: $dups" >&2; exit 1; fi
  : >"$OUT/test-classes/.aar-files.tmp"; : >"$OUT/classes/.aar-files.tmp"
  for f in $list; do
    if grep -qxF "$f" <<<"$main"; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
    for j in $(jars "$f"); do
      unzip -q -o "$j" -d "$dest"
      unzip -Z1 "$j" | grep -v '/$' >>"$dest/.aar-files.tmp"
    done
  done
  mv "$OUT/test-classes/.aar-files.tmp" "$OUT/test-classes/.aar-files"
  mv "$OUT/classes/.aar-files.tmp" "$OUT/classes/.aar-files"
fi

# 4. library resources, made readable for aapt v1
RES=$OUT/aar-res
if [ ! -d "$RES" ]; then
  mkdir -p "$RES"
  known=$OUT/framework-attrs.txt
  aapt dump resources "$FW" 2>/dev/null |
    sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u >"$known"
  n=0
  for f in $list; do
    d=$AARS/${f%/*}
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      n=$((n + 1)); cp -r "$d/res" "$RES/$(printf %03d $n)"
    fi
  done
  find "$RES" -name '*.xml' -print0 | xargs -0 -r perl -i -ne '
    BEGIN { open my $k, "<", "'"$known"'" or die; %known = map { chomp; ($_, 1) } <$k>; }
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    # android: attributes that API 29 lacks: in a <declare-styleable>, a local stand-in attr "android_X" keeps
    # the R.styleable field (e.g. ColorStateListItem_android_lStar) that the library code reads; a style <item>
    # or an XML attribute naming one is dropped
    if (/<attr name="android:(\w+)"\s*\/>/ && !$known{$1}) {
      print STDERR "android-res.sh: android:$1 -> local attr android_$1 ($ARGV)\n";
      s{<attr name="android:(\w+)"\s*/>}{<attr name="android_$1" format="reference|string|integer|boolean|color|float|dimension|fraction"/>};
    }
    if (/<item name="android:(\w+)"/ && !$known{$1}) { print STDERR "android-res.sh: dropped ($ARGV) $_"; next; }
    s{\s+android:(\w+)="[^"]*"}{ $known{$1} ? $& : do { print STDERR "android-res.sh: dropped attribute android:$1 ($ARGV)\n"; "" } }ge;
    print;'
fi

# 5. aapt
rpkgs=$(for f in $list; do
         d=$AARS/${f%/*}
         if [ -s "$d/R.txt" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1; fi
       done | sort -u | paste -sd: -)
rpkgs="${rpkgs:+$rpkgs:}org.dalvefen.shared"   # the app's own string table, read as org.dalvefen.shared.R by MR
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
GEN=$OUT/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN"
res_args=()
if [ -d "$BASE/src/main/res" ]; then res_args+=(-S "$BASE/src/main/res"); fi
for r in "$RES"/*; do if [ -d "$r" ]; then res_args+=(-S "$r"); fi; done
aapt package -f -m --auto-add-overlay ${rpkgs:+--extra-packages "$rpkgs"} \
  -M "$MANIFEST" "${res_args[@]}" -I "$FW" -J "$GEN" -F "$OUT/resources.ap_"

# 6. Robolectric's build-system properties
mkdir -p "$OUT/test-classes/com/android/tools"
cat >"$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$app_pkg
EOF
