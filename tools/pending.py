#!/usr/bin/env python3
"""Reads or rewrites the pending list in pom.xml (files of src/main/java that are not compiled yet).
usage: pending.py list                 print the pending files
       pending.py set FILE             make the pending list the paths in FILE (relative to src/main/java)
       pending.py remove PATH...       take files out of the list (they compile now)
"""
import re, sys, os
POM = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "pom.xml")
START, END = "<!-- pending:start -->\n", "<!-- pending:end -->"

def read():
    text = open(POM).read()
    a, b = text.index(START) + len(START), text.index(END)
    return text, a, b, re.findall(r"<exclude>([^<]+)</exclude>", text[a:b])

def write(paths):
    text, a, b, _ = read()
    body = "".join(f"                <exclude>{p}</exclude>\n" for p in sorted(set(paths)))
    open(POM, "w").write(text[:a] + body + text[b:])

cmd = sys.argv[1] if len(sys.argv) > 1 else "list"
if cmd == "list":
    print("\n".join(read()[3]))
elif cmd == "set":
    write([l.strip() for l in open(sys.argv[2]) if l.strip()])
elif cmd == "remove":
    gone = {p.split("src/main/java/")[-1] for p in sys.argv[2:]}
    write([p for p in read()[3] if p not in gone])
