#!/bin/sh
# Starts the program: the database is started (and set up if missing), then the Login window.
set -e
cd "$(dirname "$0")/.."
scripts/db.sh
[ -f target/offline-2.4.8.jar ] || mvn -B -q -DskipTests package
exec java --add-exports=java.desktop/com.sun.java.swing.plaf.motif=ALL-UNNAMED \
	--add-exports=java.base/sun.net.www.protocol.http=ALL-UNNAMED \
	-cp "target/offline-2.4.8.jar:target/lib/*" org.jalvovia.cas.state.offline.view.fir.Login
