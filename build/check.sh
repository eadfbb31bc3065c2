#!/usr/bin/env bash
# Fast compile check outside Maven (after one `mvn generate-sources`): javac over every source the
# pom does not exclude, into a private output dir. Usage: build/check.sh [outdir] ; prints errors.
cd "$(dirname "$0")/.."
out=${1:-/tmp/check-$$}
rm -rf "$out"; mkdir -p "$out"
python3 - > "$out.files" <<'PY'
import re,glob,fnmatch
pom=open('pom.xml').read()
ex=re.findall(r'<exclude>([^<]+)</exclude>', pom.split('<artifactId>maven-compiler-plugin')[1].split('</excludes>')[0])
files=[]
for root in ['src/main/java','stubs/lib','target/generated-sources/r']:
    for f in glob.glob(root+'/**/*.java', recursive=True):
        rel=f[len(root)+1:]
        if not any(fnmatch.fnmatchcase(rel,e) for e in ex): files.append(f)
print('\n'.join(files))
PY
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$out" -cp "target/aar-classes:$(cat target/cp.txt)" @"$out.files" 2>&1 | grep -E "^[^ ].*\.java:[0-9]+: error" 
exit 0
