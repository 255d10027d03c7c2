#!/usr/bin/env bash
# Prints each file of the first commit under src/main/java that build-sources.txt leaves out.
cd "$(dirname "$0")/.."
first=$(git rev-list --max-parents=0 HEAD | tail -n 1)
git ls-tree -r --name-only "$first" -- src/main/java | sed 's|^src/main/java/||' | sort > /tmp/first-files.txt
sort build-sources.txt | comm -23 /tmp/first-files.txt - | while read -r f; do [ -e "src/main/java/$f" ] && echo "$f"; done
