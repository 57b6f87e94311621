#!/usr/bin/env bash
# Starts the project's own MariaDB instance on 127.0.0.1:13306 (installed from Debian's packages
# when absent), with lower_case_table_names=1 and MyISAM as default engine, and makes sure that it
# holds the database and the user that home/conf/hibernate.cfg.xml names. When the port already
# answers to that user, only the database is made sure of. Data: $HEARTS_DB_DIR, by default
# home/data/mariadb.
set -eu
top=$(cd "$(dirname "$0")/.." && pwd)
dir=${HEARTS_DB_DIR:-$top/home/data/mariadb}
port=13306
sock=$dir/mariadb.sock
client() { mariadb --no-defaults --protocol=socket --socket="$sock" -uroot "$@"; }

if ! command -v mariadbd >/dev/null || ! command -v mariadb >/dev/null; then
  [ "$(id -u)" = 0 ] && sudo= || sudo=sudo
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq mariadb-server mariadb-client >/dev/null
fi

if mariadb --no-defaults -h127.0.0.1 -P$port -uhearts -phearts -e 'CREATE DATABASE IF NOT EXISTS hearts' >/dev/null 2>&1; then
  echo "MariaDB already running on 127.0.0.1:$port"
  exit 0
fi

opts=(--datadir="$dir/db" --user="$(id -un)" --lower-case-table-names=1)
if [ ! -d "$dir/db/mysql" ]; then
  mkdir -p "$dir/db"
  mariadb-install-db --no-defaults "${opts[@]}" --auth-root-authentication-method=normal >"$dir/install.log" 2>&1
fi
mariadbd --no-defaults "${opts[@]}" --bind-address=127.0.0.1 --port=$port --socket="$sock" \
  --pid-file="$dir/mariadb.pid" --log-error="$dir/error.log" --default-storage-engine=MyISAM \
  --skip-name-resolve >/dev/null 2>&1 &

for _ in $(seq 60); do
  client -e 'SELECT 1' >/dev/null 2>&1 && break
  sleep 1
done
client <<'SQL'
CREATE DATABASE IF NOT EXISTS hearts;
CREATE USER IF NOT EXISTS 'hearts'@'127.0.0.1' IDENTIFIED BY 'hearts';
GRANT ALL PRIVILEGES ON *.* TO 'hearts'@'127.0.0.1';
SQL
echo "MariaDB started on 127.0.0.1:$port"
