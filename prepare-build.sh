#!/bin/bash
# Run by Maven (pom.xml) once the AARs are copied to target/aar: links the app's resources with
# the AARs' resources through aapt, which writes R.java and the resource package that Robolectric
# loads (src/test/resources/com/android/tools/test_config.properties names both), puts each AAR's
# classes where javac and the tests find them, and makes the stand-in picture host's certificate.
set -euo pipefail
cd "$(dirname "$0")"

mkdir -p target/generated-sources/r target/classes target/test-classes
res=()
packages=()
for file in target/aar/main/*.aar; do
    aar=${file%.aar}
    unzip -qo "$file" -d "$aar"
    unzip -qo "$aar/classes.jar" -d target/classes
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")")
    if [ -d "$aar/res" ]; then
        res+=(-S "$aar/res")
    fi
done
for file in target/aar/test/*.aar; do
    unzip -p "$file" classes.jar > target/aar/test/classes.jar
    unzip -qo target/aar/test/classes.jar -d target/test-classes
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_

# The stand-in picture host serves https with this key; the tests' JVM trusts it (pom.xml).
if [ ! -f target/stub-hosts.p12 ]; then
    keytool -genkeypair -keystore target/stub-hosts.p12 -storetype PKCS12 -storepass stubhost \
        -alias stub-hosts -keyalg RSA -validity 3650 -dname CN=bp.blogspot.com \
        -ext san=dns:1.bp.blogspot.com,dns:2.bp.blogspot.com,dns:3.bp.blogspot.com,dns:4.bp.blogspot.com
fi
