#!/usr/bin/env python3
"""Prints the README's list of first-commit files left out of the build, grouped by reason."""
import subprocess, os
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
left = subprocess.run([os.path.join(root, 'tools/left-out.sh')], capture_output=True, text=True).stdout.split()
reasons = [
    ('Second copies of classes the build holds in another file',
     lambda f: '$' in f and 'CrashlyticsUtils' in f,
     'the CrashlyticsUtils$* exceptions are nested classes of CrashlyticsUtils.java.'),
    ('Another version of a screen\'s view model or loader',
     lambda f: f in ('com/zentano/terlauncher/ui/activities/MenuTexturesViewModel.java',
                     'com/zentano/terlauncher/ui/activities/ImportSourceActivityViewModel.java',
                     'com/zentano/terlauncher/ui/activities/ExportToStorageActivityViewModel.java',
                     'unnamed/AuthorsLoader.java'),
     'nothing calls them, and their jobs stand in the classes the screens use: unnamed.MenuTexturesViewModel '
     '(theme list through ThemeRepository\'s cache, loading flag), ThemeImporter (a picked file copied under a '
     'free name), ExportViewModel (the chosen files saved one by one or as one zip), AboutDevelopersViewModel '
     '(authors/developers.json); compiling them would take a dozen names nothing else uses.'),
    ('Decompiled internals of android-gif-drawable',
     lambda f: f.startswith('pl/droidsonroids/gif/'),
     'the build takes the library (pl.droidsonroids.gif:android-gif-drawable) from the registry.'),
    ('A.2 files', lambda f: '.2.' in f,
     'each holds the rest of class A; its members are still to be moved into A.'),
    ('Not compiled yet', lambda f: True,
     'each names classes or members that no file holds yet, directly or through the classes it names.'),
]
# Files with a reason of their own: tools/left-out-reasons.tsv, "path<TAB>reason" per line; the
# reason's part before a colon heads a group, the rest is said of the file.
own = {}
tsv = os.path.join(root, 'tools/left-out-reasons.tsv')
if os.path.exists(tsv):
    for line in open(tsv, encoding='utf-8'):
        if '\t' in line:
            path, why = line.rstrip('\n').split('\t', 1)
            if path in left:
                head, _, rest = why.partition(':')
                own.setdefault(head.strip().rstrip('.'), []).append((path, rest.strip().rstrip('.')))
owned = {path for items in own.values() for path, _ in items}
done = set()
for title, test, why in reasons:
    if title == 'Not compiled yet':
        for head, items in own.items():
            print(f'### {head[0].upper() + head[1:]} ({len(items)})\n')
            print('\n'.join(f'- `{path}`' + (f': {rest}.' if rest else '') for path, rest in items) + '\n')
        done.update(owned)
    files = [f for f in left if f not in done and test(f)]
    done.update(files)
    if files:
        print(f'### {title} ({len(files)})\n\n{why[0].upper() + why[1:]}\n\n```')
        print('\n'.join(files))
        print('```\n')
