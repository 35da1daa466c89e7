#!/bin/sh -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
rm -rf res && cp -r ../src/main/res .
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int /{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}END{print "</resources>"}' ../src/main/java/com/pribedor/R.java > res/values/public.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S res -I lib/android-all-*.jar -F resources.ap_
unzip -oq lib/monitor-*.aar classes.jar
mkdir -p test-classes && cd test-classes && unzip -oq ../classes.jar
cd ../.. && mvn test "$@"
