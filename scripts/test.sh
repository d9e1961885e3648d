#!/bin/sh
# Builds the program and runs its tests: the database is set up again from src/main/resources/db,
# and the Swing screens run on a virtual display.
set -e
cd "$(dirname "$0")/.."
scripts/db.sh --reset
xvfb-run -a -s "-screen 0 1366x768x24" mvn -B verify "$@"
