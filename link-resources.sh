#!/usr/bin/env bash
# Unpacks the AARs' classes; links all resources with Debian's aapt into R classes and target/app.ap_.
set -e
T=target
rm -rf $T/aar-x $T/r
mkdir -p $T/aar-x $T/classes $T/r
S=()
P=com.template.user:com.ouluyouxuan.hotel
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  [ -d "$d/res" ] || continue
  v=$d/res/values/values.xml  # aapt v1 reads no <id name="x"/>
  [ -f "$v" ] && sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' "$v"
  S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r --extra-packages "$P" -F $T/app.ap_
javac -nowarn -d $T/classes $(find $T/r -name R.java)
