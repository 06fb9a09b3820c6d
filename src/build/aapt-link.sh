#!/bin/bash
# Links app + all AAR resources with Debian aapt (v1) and prepares Robolectric's binary-resource inputs.
# usage: aapt-link.sh <basedir> <builddir> <aapt> <framework-res.apk> <app-package> <java.home> [<more R packages, colon-separated>]
# Inputs : <builddir>/aar-files/*.aar  (copied by maven-dependency-plugin:copy-dependencies)
# Outputs: <builddir>/generated-sources/r/**/R.java      (app + every AAR package, via --extra-packages)
#          <builddir>/resources.ap_                        (binary resources.arsc + res/ + manifest)
#          <builddir>/merged-assets/                       (app + AAR assets)
#          <builddir>/generated-test-resources/robolectric/com/android/tools/test_config.properties
#          <builddir>/classes/                             (classes.jar + libs/*.jar of every AAR, unpacked)
set -euo pipefail
base=$1; out=$2; AAPT=$3; FW=$4; PKG=$5; JH=$6
JAR="$JH/bin/jar"; [ -x "$JAR" ] || JAR=jar
aars=$out/aars; stage=$out/aar-res; gen=$out/generated-sources/r; assets=$out/merged-assets
cfgdir=$out/generated-test-resources/robolectric/com/android/tools
rm -rf "$aars" "$stage" "$gen" "$assets"; mkdir -p "$aars" "$stage" "$gen" "$assets" "$cfgdir" "$out/classes"
for f in "$out"/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p "$aars/$n"; (cd "$aars/$n" && "$JAR" xf "$f"); done

# Mechanical rewrites so aapt v1 accepts AAR res/ produced by AGP/aapt2 (see shared/BUILD.md)
normalize() {
  local d=$1
  # 1. <id name="x"/> -> <item type="id" name="x"/>      (lifecycle-runtime/viewmodel, savedstate, activity)
  # 2. drop format= on android:* attrs in declare-styleable (constraintlayout: 'has already been defined')
  # 3. android:lStar (API 31) is unknown to API-29 framework-res: make it a local float attr "android_lStar";
  #    the R field stays ColorStateListItem_android_lStar, which core's classes read.
  find "$d" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  # 4. forward references "@id/x" in layouts -> "@+id/x"   (material time-picker layouts)
  find "$d" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

S=(-S "$base/src/main/res"); PKGS=()
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$assets/"
for d in $(ls -d "$aars"/*/ | sort); do
  d=${d%/}; name=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$stage/$name"; normalize "$stage/$name"; S+=(-S "$stage/$name")
  fi
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$assets/"
  # library classes onto the compile/test class path (target/classes is first on both)
  [ -f "$d/classes.jar" ] && (cd "$out/classes" && "$JAR" xf "$d/classes.jar")
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do (cd "$out/classes" && "$JAR" xf "$j"); done; fi
done
rm -rf "$out/classes/META-INF/MANIFEST.MF"
[ -n "${7:-}" ] && PKGS+=(${7//:/ })
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${S[@]}" -A "$assets" \
  -I "$FW" -J "$gen" --extra-packages "$EXTRA" -F "$out/resources.ap_"

cat > "$cfgdir/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$PKG
CFG
echo "aapt-link: $(( ${#S[@]} / 2 )) res dirs, $(find "$gen" -name R.java | wc -l) R.java files"
