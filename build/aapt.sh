#!/bin/bash
set -e
T=target R=target/generated-sources/r
rm -rf $T/aar $R && mkdir -p $T/aar $R $T/classes $T/test-classes/com/android/tools
S=(-S src/main/res) P=
for a in $(tr : ' ' < $T/aars.txt); do
  d=$T/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  [ -d $d/res ] || continue
  rm -rf $d/res/*-v3[1-9]
  find $d/res -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  sed -i 's#"@id/#"@+id/#g' $d/res/layout*/*.xml 2>/dev/null || true
  S+=(-S $d/res) P=$P:$(grep -o -m1 ' package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${S[@]}" --extra-packages ${P#:} -J $R -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.symerel.shreddit.v1\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
