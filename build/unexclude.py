#!/usr/bin/env python3
"""Takes off the pom's exclude list every file that now compiles with the rest (build/check.sh)."""
import re, subprocess, sys
name = sys.argv[1] if len(sys.argv) > 1 else "unexclude"
def excluded():
    pom = open("pom.xml").read()
    return re.findall(r"<exclude>([^<]+)</exclude>", pom.split("this list only shrinks -->")[1].split("</excludes>")[0])
def bad_files(force):
    out = subprocess.run(["build/check.sh", name] + force, capture_output=True, text=True).stdout
    return {l.split(":")[0][len("src/main/java/"):] for l in out.splitlines() if ": error:" in l and l.startswith("src/main/java/")}, out
cands = [e for e in excluded() if "$" not in e]
while True:
    bad, out = bad_files(cands)
    new = [c for c in cands if c not in bad]
    if len(new) == len(cands):
        break
    cands = new
if bad:
    print("errors remain outside the candidates:", sorted(bad)[:20])
pom = open("pom.xml").read()
for c in cands:
    pom = pom.replace(f"            <exclude>{c}</exclude>\n", "", 1)
open("pom.xml", "w").write(pom)
print("taken off:", cands)
