#!/bin/bash
# Builds the app as Gradle would, then runs its tests under Robolectric.
set -e
npm ci -s
T=$PWD/target
C=node_modules/@capacitor/android/capacitor/src/main
rm -rf $T
mkdir -p $T/aar $T/gen $T/classes/com/android/tools
mvn -q dependency:build-classpath -Dmdep.outputFile=$T/cp
for a in $(grep -o '[^:]*\.aar' $T/cp); do unzip -qo $a -d $T/aar/$(basename $a); done
sed -i 's/<id name=/<item type="id" name=/' $T/aar/*/res/values/values.xml
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $(printf ' -S %s' $T/aar/*/res) \
  -A src/main/assets -I $(grep -o '[^:]*android-all[^:]*' $T/cp) -F $T/app.apk -J $T/gen --custom-package com.getcapacitor.android \
  --extra-packages $(grep -ho 'package="[^"]*' $T/aar/*/AndroidManifest.xml | cut -c10- | paste -sd:)
CP=$(cat $T/cp)$(printf ':%s' $T/aar/*/classes.jar)
javac -encoding UTF-8 -d $T/classes -cp $CP $(find src $C/java $T/gen -name '*.java')
echo android_resource_apk=$T/app.apk > $T/classes/com/android/tools/test_config.properties
java -cp $T/classes:$CP org.junit.runner.JUnitCore com.talbebex.learning.MainActivityTest
