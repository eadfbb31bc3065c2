#!/usr/bin/env bash
# Fast compile check outside Maven, in a private build dir: aapt (R) then javac over every source
# that the pom does not exclude, plus the excluded files named after NAME (paths under src/main/java).
# Usage: build/check.sh NAME [Excluded/File.java ...] -> errors "file:line: error: ..." on stdout.
cd "$(dirname "$0")/.."
b=/tmp/build-${1:-check}
mkdir -p "$b"
[ -s "$b/cp.txt" ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile="$b/cp.txt" >/dev/null 2>&1
[ -d "$b/aars" ] || { mkdir -p "$b/aars"; cp target/aars/*.aar "$b/aars/" 2>/dev/null || mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -DincludeScope=runtime -DoutputDirectory="$b/aars" >/dev/null 2>&1; }
CHECK_FALLBACK_RES=1 python3 build/aapt.py "$b" 2>&1 | grep -v "ResourceType\|warning" | grep . && echo "aapt failed: R not regenerated, javac runs against the last R"
rm -rf "$b/out"; mkdir -p "$b/out"
python3 - > "$b/files" <<PY
import re,glob,fnmatch
pom=open('pom.xml').read()
ex=re.findall(r'<exclude>([^<]+)</exclude>', pom.split('<artifactId>maven-compiler-plugin')[1].split('</excludes>')[0])
force=set('''${*:2}'''.split())
files=[]
for root in ['src/main/java','stubs/lib','$b/generated-sources/r']:
    for f in glob.glob(root+'/**/*.java', recursive=True):
        rel=f[len(root)+1:]
        if rel in force or not any(fnmatch.fnmatchcase(rel,e) for e in ex): files.append(f)
print('\n'.join(files))
PY
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$b/out" -cp "$b/aar-classes:$(cat $b/cp.txt)" @"$b/files" 2>&1 | grep -v "^Note:"
exit 0
