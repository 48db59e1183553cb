#!/usr/bin/env bash
# Starts the app here as its host does (Robolectric): builds it, creates the manifest's Application,
# opens the launcher activity -- or the screen given: an ARouter path such as /app/mainActivity, or an
# activity class -- follows where it routes, prints the screen that shows with its texts and writes
# its picture to target/start-<Screen>.png.   Usage: ./start.sh [screen] [more mvn args]
set -uo pipefail
cd "$(dirname "$0")"
screen="${1:-launcher}"
shift || true
mkdir -p target
mvn -q -B verify -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dscreen="$screen" "$@" > target/start.log 2>&1
rc=$?
grep '^start:' target/start.log | sed 's/^start: //'
if [ $rc -ne 0 ]; then grep -E '^\[ERROR\]|Exception' target/start.log | head -20; echo "failed: see target/start.log"; fi
exit $rc
