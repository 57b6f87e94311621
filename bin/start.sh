#!/usr/bin/env bash
# Starts all the server needs, then the server in the foreground:
#   bin/start.sh -h<host> -e<env>
# Builds the project when needed, starts MariaDB (bin/mariadb.sh), creates the folders that the
# properties name, starts the JacORB naming service and the stand-in ASC agent (stubs/), then
# Launcher. The application home is $HEARTS_HOME, by default home/. Logs of the naming service and
# of the agent: <home>/data/log/.
set -eu
top=$(cd "$(dirname "$0")/.." && pwd)
home=$(cd "${HEARTS_HOME:-$top/home}" && pwd)
[ $# -eq 2 ] || { echo "usage: $0 -h<host> -e<env>" >&2; exit 2; }

[ -d "$top/target/lib" ] || (cd "$top" && mvn -q -B -DskipTests package)
"$top/bin/mariadb.sh"

prop() { sed -n "s|.*key=\"$1\">\(.*\)</entry>.*|\1|p" "$home/conf/properties.xml" | sed "s|\${application.home}|$home|"; }
for key in copy wip done err lostandfound notmanagedfiles standby dbm; do mkdir -p "$(prop "property.dir.$key")"; done
mkdir -p "$home/data/log" "$home/data/naming"
port=$(prop property.corba.nameserv.port)

cp="$top/target/classes:$top/target/lib/*"
jvm=(-cp "$cp" -DOAIAddr=127.0.0.1 "-Dlog4j.configuration=file:$home/conf/log4j.properties")
pids=()
trap 'kill "${pids[@]}" 2>/dev/null || true' EXIT

java "${jvm[@]}" -DOAPort="$port" -Djacorb.naming.db_dir="$home/data/naming" org.jacorb.naming.NameServer >"$home/data/log/nameserver.log" 2>&1 &
pids+=($!)
for _ in $(seq 30); do (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break; sleep 1; done

java "${jvm[@]}" "$top/stubs/AscAgentStandIn.java" "$2" "$port" >"$home/data/log/ascagent.log" 2>&1 &
pids+=($!)
for _ in $(seq 60); do grep -q ready "$home/data/log/ascagent.log" && break; sleep 1; done

cd "$home"
java "${jvm[@]}" -Dapplication.home="$home" com.valravel.scadasoft.hearts.core.business.Launcher "$@"
