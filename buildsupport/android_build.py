#!/usr/bin/env python3
"""The Android build steps Maven has no plugin for; pom.xml runs this at generate-sources.

1. Copies src/main/java and stubs/ to target/filtered-src, less the Ant patterns in excludes.txt
   (or in the file that the environment variable EXCLUDES names; stubs/ patterns start with stubs/).
2. Unpacks each AAR's classes (target/aars/main into target/classes; test-only ones into
   target/test-classes) and keeps its res/, R.txt and manifest package.
3. Cleans library res for API 29 (Debian's framework-res), makes data-binding layouts plain,
   compiles all res with aapt2 and links
   them with the app's res, keeping every numeric id of the given R files (--stable-ids).
   Writes the app R, an R for each library package, and target/app-res.apk.
4. Points Robolectric at the linked resources (test_config.properties).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.dom.minidom
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
APP_PACKAGE = 'com.zoho.backstage.organizer'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
EXTRA_PACKAGES = ['com.zoho.accounts.zohoaccounts']
for prefix, uri in [('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'), ('aapt', 'http://schemas.android.com/aapt'),
                    ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')]:
    ET.register_namespace(prefix, uri)


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return result.stdout


def ant_regex(pattern):
    if pattern.endswith('/'):
        pattern += '**'
    out = ''
    i = 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif pattern.startswith('**', i):
            out, i = out + '.*', i + 2
        elif pattern[i] == '*':
            out, i = out + '[^/]*', i + 1
        elif pattern[i] == '?':
            out, i = out + '[^/]', i + 1
        else:
            out, i = out + re.escape(pattern[i]), i + 1
    return re.compile(out + '$')


def filter_sources():
    patterns = []
    with open(os.environ.get('EXCLUDES') or os.path.join(ROOT, 'excludes.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                patterns.append(ant_regex(line))
    out = os.path.join(TARGET, 'filtered-src')
    wanted = {}
    for base, prefix in ((JAVA, ''), (os.path.join(ROOT, 'stubs'), 'stubs/')):
        for folder, _, files in os.walk(base):
            for name in files:
                rel = os.path.relpath(os.path.join(folder, name), base).replace(os.sep, '/')
                if not any(p.match(prefix + rel) for p in patterns):
                    wanted[rel] = os.path.join(base, rel)
    for folder, _, files in os.walk(out):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), out).replace(os.sep, '/')
            if rel not in wanted:
                os.remove(os.path.join(folder, name))
    for rel, src in wanted.items():
        dst = os.path.join(out, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def unpack_aars():
    main = {os.path.basename(p) for p in glob.glob(os.path.join(TARGET, 'aars', 'main', '*.aar'))}
    libraries = []
    for path in sorted(glob.glob(os.path.join(TARGET, 'aars', 'all', '*.aar'))):
        name = os.path.basename(path)[:-4]
        folder = os.path.join(TARGET, 'aar', name)
        stamp = os.path.join(folder, '.unpacked')
        classes = os.path.join(TARGET, 'classes' if name + '.aar' in main else 'test-classes')
        if not os.path.exists(stamp):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(path) as aar:
                aar.extractall(folder)
            for jar in [os.path.join(folder, 'classes.jar')] + glob.glob(os.path.join(folder, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')
                                               or n.startswith('META-INF/services/')
                                               or n.endswith('.kotlin_module')])
            open(stamp, 'w').close()
        manifest = open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libraries.append((name, folder, package, name + '.aar' in main))
    return libraries


def framework_resources():
    names = set()
    for line in run('aapt2', 'dump', 'resources', FRAMEWORK).splitlines():
        m = re.match(r'\s+resource 0x[0-9a-f]+ (\S+)', line)
        if m:
            names.add(m.group(1))
    return names


class Cleaner:
    """Makes a library's res compile and link against framework-res of API 29."""
    REF = re.compile(r'[@?]\*?android:(?:(\w+)/)?([\w.]+)')

    def __init__(self, framework):
        self.framework = framework
        self.attrs = {n[5:] for n in framework if n.startswith('attr/')}

    def refs_ok(self, text):
        for m in self.REF.finditer(text or ''):
            kind = m.group(1) or 'attr'
            if '*' in m.group(0) or kind + '/' + m.group(2) not in self.framework:
                return False
        return True

    def clean_attributes(self, element):
        for key in list(element.attrib):
            if (key.startswith('{%s}' % ANDROID_NS) and key.split('}')[1] not in self.attrs) \
                    or not self.refs_ok(element.attrib[key]):
                del element.attrib[key]

    def clean_tree(self, element):
        self.clean_attributes(element)
        for child in element:
            self.clean_tree(child)

    def clean_values(self, root, macros):
        for child in list(root):
            tag = child.tag
            if tag in ('public', 'public-group', 'staging-public-group', 'staging-public-group-final',
                       'overlayable', 'macro', 'java-symbol', 'eat-comment'):
                root.remove(child)
                continue
            if tag == 'id':
                child.tag = 'item'
                child.set('type', 'id')
            if tag == 'declare-styleable':
                for attr in child:
                    name = attr.get('name', '')
                    if name.startswith('android:'):
                        if name[8:] in self.attrs:
                            attr.attrib.pop('format', None)
                        else:
                            attr.set('name', 'android_' + name[8:])
                            attr.set('format', attr.get('format', 'float' if name == 'android:lStar' else
                                     'reference|string|integer|boolean|color|float|dimension|fraction'))
                continue
            if tag == 'style':
                parent = child.get('parent')
                if parent and 'android:' in parent:
                    style = parent.split('android:', 1)[1]
                    if style.startswith('style/'):
                        style = style[6:]
                    if 'style/' + style not in self.framework:
                        del child.attrib['parent']
                for item in list(child):
                    name = item.get('name', '')
                    if (name.startswith('android:') and name[8:] not in self.attrs) \
                            or not self.refs_ok(''.join(item.itertext())):
                        child.remove(item)
                continue
            if not self.refs_ok(''.join(child.itertext())):
                root.remove(child)
                continue
            for item in list(child):
                if not self.refs_ok(''.join(item.itertext())):
                    child.remove(item)

    def clean(self, src, dst):
        shutil.rmtree(dst, ignore_errors=True)
        macros = {}
        for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
        for folder in sorted(os.listdir(src)):
            version = re.search(r'-v(\d+)', folder)
            if version and int(version.group(1)) >= 30:
                continue
            for name in os.listdir(os.path.join(src, folder)):
                source, target = os.path.join(src, folder, name), os.path.join(dst, folder, name)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                if not name.endswith('.xml'):
                    shutil.copy(source, target)
                    continue
                text = open(source, encoding='utf-8').read()
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                root = ET.fromstring(text)
                if folder.startswith('values'):
                    self.clean_values(root, macros)
                else:
                    self.clean_tree(root)
                ET.ElementTree(root).write(target, encoding='utf-8', xml_declaration=True)


def given_ids():
    """Every numeric id of the R files in the tree, as aapt2 stable ids of the app package."""
    ids, seen = {}, {}
    for path in sorted(glob.glob(os.path.join(JAVA, '**', 'R.java'), recursive=True)):
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'class (\w+)\s*\{', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'\bint (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and kind and kind != 'styleable' and kind != 'R':
                value = int(m.group(2), 0)
                if value < 0x7f000000:
                    continue
                name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
                key = '%s/%s' % (kind, name)
                if key not in ids and value not in seen:
                    ids[key], seen[value] = value, key
    return ids


def plain_app_res():
    """Copies the app's res, turning data-binding layouts into plain ones as the Android build tools
    do: the <layout>/<data> wrapper and every binding-expression attribute go."""
    src, dst = os.path.join(ROOT, 'src', 'main', 'res'), os.path.join(TARGET, 'res-app')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for path in glob.glob(os.path.join(dst, 'layout*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        if not re.search(r'<layout\b', text):
            continue
        layout = xml.dom.minidom.parseString(text).documentElement
        root = [n for n in layout.childNodes if n.nodeType == n.ELEMENT_NODE and n.tagName != 'data'][0]
        for name, value in layout.attributes.items():
            if name.startswith('xmlns'):
                root.setAttribute(name, value)
        elements = [root]
        while elements:
            element = elements.pop()
            for name, value in list(element.attributes.items()):
                if value.startswith('@{') or value.startswith('@={'):
                    element.removeAttribute(name)
            elements.extend(c for c in element.childNodes if c.nodeType == c.ELEMENT_NODE)
        with open(path, 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + root.toxml())
    return dst


def compile_res(res, out):
    if os.path.isdir(res) and os.listdir(res):
        run('aapt2', 'compile', '--dir', res, '-o', out)
        return out
    return None


def link(libraries, framework):
    cleaner = Cleaner(framework)
    flats = []
    for name, folder, package, is_main in libraries:
        res = os.path.join(folder, 'res')
        flat = os.path.join(TARGET, 'flat', name + '.zip')
        if is_main and os.path.isdir(res) and os.listdir(res):
            if not os.path.exists(flat):
                os.makedirs(os.path.dirname(flat), exist_ok=True)
                cleaner.clean(res, os.path.join(folder, 'res-api29'))
                compile_res(os.path.join(folder, 'res-api29'), flat)
            flats.append(flat)
    app_flat = os.path.join(TARGET, 'flat', 'app.zip')
    if os.path.exists(app_flat):
        os.remove(app_flat)
    os.makedirs(os.path.dirname(app_flat), exist_ok=True)
    if compile_res(plain_app_res(), app_flat):
        flats.append(app_flat)
    stable = os.path.join(TARGET, 'stable-ids.txt')
    with open(stable, 'w') as f:
        for key, value in sorted(given_ids().items(), key=lambda kv: kv[1]):
            f.write('%s:%s = 0x%08x\n' % (APP_PACKAGE, key, value))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(TARGET, 'R.txt')
    cmd = ['aapt2', 'link', '-o', os.path.join(TARGET, 'app-res.apk'), '-I', FRAMEWORK,
           '--manifest', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '--java', gen,
           '--non-final-ids', '--auto-add-overlay', '--no-version-vectors', '--output-text-symbols', symbols,
           '--stable-ids', stable]
    for package in EXTRA_PACKAGES:
        cmd += ['--extra-packages', package]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for name, folder, package, is_main in libraries:
        if os.path.isdir(os.path.join(folder, 'assets')):
            cmd += ['-A', os.path.join(folder, 'assets')]
    for flat in flats:
        cmd += ['-R', flat]
    run(*cmd)
    write_library_r(libraries, symbols, gen)


def write_library_r(libraries, symbols, gen):
    values = {}
    for line in open(symbols):
        parts = line.split(' ', 3)
        values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    given = {os.path.relpath(os.path.dirname(p), JAVA).replace(os.sep, '.')
             for p in glob.glob(os.path.join(JAVA, '**', 'R.java'), recursive=True)}
    packages = {}
    for name, folder, package, is_main in libraries:
        r_txt = os.path.join(folder, 'R.txt')
        if is_main and package not in given and package != APP_PACKAGE and os.path.exists(r_txt):
            for line in open(r_txt):
                parts = line.split(' ', 3)
                if len(parts) == 4 and (parts[1], parts[2]) in values:
                    packages.setdefault(package, {}).setdefault(parts[1], {})[parts[2]] = values[(parts[1], parts[2])]
    for package, types in packages.items():
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % package)
            for kind in sorted(types):
                f.write('    public static final class %s {\n' % kind)
                for field, (java_type, value) in sorted(types[kind].items()):
                    f.write('        public static %s %s = %s;\n' % (java_type, field, value))
                f.write('    }\n')
            f.write('}\n')


def robolectric_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'app-res.apk'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    filter_sources()
    libraries = unpack_aars()
    link(libraries, framework_resources())
    robolectric_config()
