#!/bin/sh
# AARs in target/aars/{main,test} onto the class paths; all resources linked by aapt2 (API 29).
set -e
cd "$(dirname "$0")"; T=target
rm -rf $T/aar $T/flat $T/r && mkdir -p $T/flat/lib $T/r $T/classes $T/test-classes
for f in $T/aars/*/*.aar; do
  d=$T/aar/${f#$T/aars/}; mkdir -p $d; unzip -qo $f -d $d
  out=$T/classes; case $f in */test/*) out=$T/test-classes;; esac
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $out; done
  [ -d $d/res ] || continue
  rm -rf $d/res/*-v3[1-9]*
  # android:lStar (API 31) as a local attr of the same R field name; <macro>s inlined
  sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' $d/res/values/values.xml 2>/dev/null || true
  grep -qs '<macro' $d/res/values/values.xml && D=$d perl -0777 -i -pe 'BEGIN{open F,"$ENV{D}/res/values/values.xml";local $/;$_=<F>;$m{$1}=$2 while /<macro name="([^"]+)">([^<]*)</g} s/^\s*<macro .*\n//mg; 1 while s/\@macro\/([\w.]+)/$m{$1}/g' $(find $d/res -name '*.xml')
  aapt2 compile --dir $d/res -o $T/flat/lib/$(basename $d).zip
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  unzip -p $d/classes.jar | grep -aq "$(echo $p | tr . /)/R\\$" && pk="$pk:$p"
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay $(for z in $T/flat/lib/*.zip $T/flat/app.zip; do echo -R $z; done) \
  --extra-packages ${pk#:} --java $T/r -o $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/r -name R.java)
