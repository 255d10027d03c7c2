#!/usr/bin/env python3
"""Prints the README's list of first-commit files left out of the build, grouped by reason."""
import subprocess, os
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
left = subprocess.run([os.path.join(root, 'tools/left-out.sh')], capture_output=True, text=True).stdout.split()
reasons = [
    ('Not compiled yet', lambda f: True,
     'each names classes or members that no file holds yet, directly or through the classes it names.'),
]
# Each file's reason is kept in the README's list itself ("- `path`: reason." lines), from which
# this script reprints the list for the files still left out.
import re
own = {}
readme = open(os.path.join(root, 'README.md'), encoding='utf-8').read()
for path, why in re.findall(r'^- `([^`]+)`: (.*)$', readme.split('## Files of the first commit left out of the build')[-1], re.M):
    if path in left:
        own[path] = why.strip().rstrip('.')
done = set(own)
for title, test, why in reasons:
    files = [f for f in left if f not in done and test(f)]
    done.update(files)
    if files:
        print(f'### {title} ({len(files)})\n\n{why[0].upper() + why[1:]}\n\n```')
        print('\n'.join(files))
        print('```\n')
if own:
    print(f'### Each with its own reason ({len(own)})\n')
    print('\n'.join(f'- `{path}`: {why}.' for path, why in sorted(own.items())))
