#!/usr/bin/env bash
# Builds the app and runs its tests without Gradle or the Android SDK: installs Debian's aapt (aapt2)
# and android-framework-res when missing, then runs Maven.   Usage: ./build.sh [more mvn args]
set -euo pipefail
cd "$(dirname "$0")"
need=()
command -v aapt2 >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
command -v mvn >/dev/null || need+=(maven)
if [ ${#need[@]} -gt 0 ]; then
  sudo=
  if [ "$(id -u)" != 0 ]; then sudo=sudo; fi
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq "${need[@]}"
fi
rc=0
rm -rf target/surefire-reports
mvn -q -B verify "$@" || rc=$?
# mvn -q hides Surefire's summary: print one plain closing line from its reports
if ls target/surefire-reports/TEST-*.xml >/dev/null 2>&1; then
  awk '/<testsuite /{ match($0,/ tests="[0-9]+"/); t+=substr($0,RSTART+8,RLENGTH-9);
        match($0,/ failures="[0-9]+"/); f+=substr($0,RSTART+11,RLENGTH-12);
        match($0,/ errors="[0-9]+"/); e+=substr($0,RSTART+9,RLENGTH-10);
        match($0,/ skipped="[0-9]+"/); s+=substr($0,RSTART+10,RLENGTH-11) }
       END { printf "%d passed, %d failed, %d skipped\n", t-f-e-s, f+e, s }' target/surefire-reports/TEST-*.xml
fi
exit $rc
