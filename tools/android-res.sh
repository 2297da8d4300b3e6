#!/bin/bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources,
# from the project's base directory).
#  0. jetify support-library AARs in target/aars (tools/Jetify.java, jars in target/jetifier)
#  1. unpack the AARs that maven-dependency-plugin copied to target/aars
#  2. put their classes (classes.jar, libs/*.jar) into target/classes -> compile & test classpath
#  3. make their res/ acceptable to aapt v1 (tools/fix-aar-res.pl)
#  4. aapt pass 1 (no public.xml) -> list of resource types
#  5. pin every type (tools/pin-types.pl) so attr is not forced to 0x01 and pinned ids fit
#  6. aapt pass 2 -> target/resources.ap_ (resources.arsc + res/ + binary manifest) + R.txt
#  7. R.java for the app packages and every library package (tools/gen-r.pl)
set -euo pipefail
FRAMEWORK=$1          # Debian's /usr/share/android-framework-res/framework-res.apk (API 29)
[ -f "$FRAMEWORK" ] || { echo "android-res: $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
MAIN_PKG=$2           # manifest package: full R
FULL_PKGS=$3          # other app packages that get a full R (space separated)
T=target
rm -rf $T/aar $T/res-pass1 $T/res-pins $T/aapt $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/res-pins/values $T/aapt $T/generated-sources/r

# AARs built against the old support library (SmartRefreshLayout) -> androidx, as Gradle's enableJetifier
java -cp "$T/jetifier/*" tools/Jetify.java $T/aars/*.aar

RES_ARGS=() LIB_PKGS=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    LIB_PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -f $T/classes/META-INF/MANIFEST.MF
perl tools/fix-aar-res.pl $T/aar/*/res

AAPT=(aapt package -f --auto-add-overlay -I "$FRAMEWORK" -M src/main/AndroidManifest.xml)
cp -r src/main/res $T/res-pass1 && rm -f $T/res-pass1/values/public.xml
"${AAPT[@]}" -S $T/res-pass1 "${RES_ARGS[@]}" -J $T/aapt --output-text-symbols $T/res-pass1
perl tools/pin-types.pl $T/res-pass1/R.txt src/main/res/values/public.xml > $T/res-pins/values/public-types.xml
"${AAPT[@]}" -S src/main/res -S $T/res-pins "${RES_ARGS[@]}" -J $T/aapt --output-text-symbols $T/aapt -F $T/resources.ap_
perl tools/gen-r.pl $T/aapt/R.txt $T/generated-sources/r "$MAIN_PKG" "$FULL_PKGS" "${LIB_PKGS[*]}"
echo "android-res: ${#RES_ARGS[@]} res args, ${#LIB_PKGS[@]} library R classes, $(grep -c . $T/aapt/R.txt) symbols"
