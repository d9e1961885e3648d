#!/bin/sh
# The program's database: starts its own MariaDB server (data in .db/ of the project, port 3307)
# if it is not running, creates database jalvovia_offline_db_sync_proc and its user if missing,
# and loads src/main/resources/db/*.sql in name order.
#   scripts/db.sh          start the server; set up the database if it is missing
#   scripts/db.sh --reset  the same, but drop and load the database again
#   scripts/db.sh --stop   stop the server
set -e
cd "$(dirname "$0")/.."
ROOT=$(pwd)
DATA="$ROOT/.db/data"
SOCK="$ROOT/.db/mysqld.sock"
PORT=3307
DB=jalvovia_offline_db_sync_proc
client() { mariadb --socket="$SOCK" -uroot "$@"; }

if [ "$1" = "--stop" ]; then
	mariadb-admin --socket="$SOCK" -uroot shutdown 2>/dev/null || true
	exit 0
fi
if ! mariadb-admin --socket="$SOCK" -uroot ping >/dev/null 2>&1; then
	if [ ! -d "$DATA/mysql" ]; then
		mkdir -p "$DATA"
		mariadb-install-db --datadir="$DATA" --user="$(id -un)" --auth-root-authentication-method=normal >/dev/null 2>&1
	fi
	nohup mariadbd --no-defaults --datadir="$DATA" --socket="$SOCK" --port=$PORT --bind-address=127.0.0.1 \
		--user="$(id -un)" --pid-file="$ROOT/.db/mysqld.pid" --log-error="$ROOT/.db/error.log" \
		--lower-case-table-names=1 --sql-mode=NO_ENGINE_SUBSTITUTION --log-bin-trust-function-creators=1 \
		--character-set-server=utf8mb4 --collation-server=utf8mb4_general_ci >/dev/null 2>&1 &
	i=0
	until mariadb-admin --socket="$SOCK" -uroot ping >/dev/null 2>&1; do
		i=$((i + 1)); [ $i -gt 60 ] && { cat "$ROOT/.db/error.log"; exit 1; }; sleep 1
	done
fi
if [ "$1" = "--reset" ]; then
	client -e "DROP DATABASE IF EXISTS $DB"
fi
if ! client -e "USE $DB" 2>/dev/null; then
	client -e "CREATE DATABASE $DB; CREATE USER IF NOT EXISTS 'jalvovia'@'localhost' IDENTIFIED BY 'jalvovia';
		CREATE USER IF NOT EXISTS 'jalvovia'@'127.0.0.1' IDENTIFIED BY 'jalvovia';
		GRANT ALL ON $DB.* TO 'jalvovia'@'localhost'; GRANT ALL ON $DB.* TO 'jalvovia'@'127.0.0.1';"
	for f in src/main/resources/db/*.sql; do
		client $DB < "$f" || { echo "db.sh: $f failed" >&2; client -e "DROP DATABASE $DB"; exit 1; }
	done
fi
