#!/usr/bin/env python3
"""Computes build/left-out.txt: the first-commit files that don't compile yet.

It compiles everything (mvn compile, over src/main/java and stubs/ less the list), adds each file
that has an error to the list, and repeats until the build is clean. It starts from an empty list;
with --from-current it starts from the list as it is (quicker while working, but a file on it that
compiles now stays out until the next full run).

    python3 build/left-out.py [--from-current]
"""
import os
import re
import subprocess
import sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(BASE, "build", "left-out.txt")
LOG = os.path.join(BASE, "target", "left-out.log")
ROOTS = {"src_main_java": "src/main/java", "stubs": "stubs"}
# javac names a file by its link in target/sources, kotlinc by the file that the link points at
ERROR_PATH = re.compile(r"(?:target/sources/(src_main_java|stubs)|" + re.escape(BASE)
                        + r"/(src/main/java|stubs))/([^\s:\[\]]+?\.(?:java|kt))\b")
HEADER = ("# First-commit files that don't compile yet, one path a line; build/left-out.py computes it.\n")


def read_list():
    if not os.path.exists(LIST):
        return set()
    with open(LIST) as fh:
        return {line.strip() for line in fh if line.strip() and not line.startswith("#")}


def write_list(paths):
    with open(LIST, "w") as fh:
        fh.write(HEADER)
        for p in sorted(paths):
            fh.write(p + "\n")


def compile_once():
    os.makedirs(os.path.dirname(LOG), exist_ok=True)
    cmd = ["mvn", "-o", "-B", "compile"]
    with open(LOG, "w") as log:
        rc = subprocess.run(cmd, cwd=BASE, stdout=log, stderr=subprocess.STDOUT).returncode
    with open(LOG, errors="replace") as log:
        text = log.read()
    failing = set()
    for line in text.splitlines():
        if "ERROR" not in line and not line.startswith("e:"):
            continue
        for link_root, real_root, rel in ERROR_PATH.findall(line):
            failing.add((ROOTS[link_root] if link_root else real_root) + "/" + rel)
    return rc, failing


def converge(left_out):
    round_no = 0
    while True:
        round_no += 1
        write_list(left_out)
        rc, failing = compile_once()
        print(f"round {round_no}: exit {rc}, {len(failing)} failing files, {len(left_out)} left out", flush=True)
        if rc == 0:
            return left_out
        stubs = sorted(f for f in failing if f.startswith("stubs/"))
        if stubs:
            sys.exit("stand-ins in stubs/ must compile: " + ", ".join(stubs) + f" (see {LOG})")
        new = failing - left_out
        if not new:
            sys.exit(f"the build fails without naming a source file: see {LOG}")
        left_out |= new


def main():
    args = sys.argv[1:]
    left_out = converge(read_list() if "--from-current" in args else set())
    write_list(left_out)
    print(f"{len(left_out)} files left out")


if __name__ == "__main__":
    main()
