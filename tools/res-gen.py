#!/usr/bin/env python3
"""Writes the plain resources that the sources in the build use and src/main/res lacks.

Run after a build has made target/generated-sources/r (the R classes say what already exists):
    python3 tools/res-gen.py [source files or folders ...]     (default: target/staged-src)
It adds, never rewrites: ids, strings (the name as text), colours (from a hex in the name, else grey),
dimens (from the name, such as dimen_12sp, else 12dp), styles, integers, declare-styleables (formats
from the TypedArray getter), anims (a fade), one-colour PNG placeholders for mipmaps and drawables,
and layouts that hold just the views their users look up or bind (types from casts and bindings).
"""
import os, re, struct, sys, zlib

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(BASE, "src/main/res")
R_JAVA = os.path.join(BASE, "target/generated-sources/r/com/wellaren/iyoursuv/R.java")
REF = re.compile(r"\bR\.(layout|id|string|color|dimen|mipmap|drawable|style|styleable|anim|attr|integer|array|animator)\.([A-Za-z0-9_]+)")
SYNTH = re.compile(r"import kotlinx\.android\.synthetic\.main\.([A-Za-z0-9_]+)(\.view)?\.")


def existing():
    have = {}
    if os.path.exists(R_JAVA):
        kind = None
        for line in open(R_JAVA, encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
            m = re.match(r"\s*public static final int(?:\[\])? (\w+)", line)
            if m and kind:
                have.setdefault(kind, set()).add(m.group(1))
    return have


def sources(args):
    for a in args or [os.path.join(BASE, "target/staged-src")]:
        if os.path.isfile(a):
            yield a
        for d, _, fs in os.walk(a):
            for f in fs:
                if f.endswith((".java", ".kt")):
                    yield os.path.join(d, f)


def unit(path):
    """A file together with its *_ViewBinding / $$ViewBinder / Outer$Inner files."""
    name = os.path.basename(path).split(".")[0]
    return re.split(r"\$|_ViewBinding", name)[0]


def write_values(fname, entries):
    if not entries:
        return
    path = os.path.join(RES, "values", fname)
    old = open(path, encoding="utf-8").read() if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
    old = old.replace("</resources>\n", "".join(entries) + "</resources>\n")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write(old)


def png(path, rgb):
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xFFFFFFFF)
    raw = b"".join(b"\0" + bytes(rgb) * 24 for _ in range(24))
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 24, 24, 8, 2, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data)


def colour_of(name):
    m = re.search(r"([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?![0-9a-fA-F])", name)
    return "#" + m.group(1) if m else "#888888"


def dimen_of(name):
    m = re.search(r"(\d+)(dp|sp|px)", name)
    return m.group(1) + m.group(2) if m else "12dp"


GETTER_FORMAT = {"getColor": "color", "getColorStateList": "color", "getDimension": "dimension",
                 "getDimensionPixelSize": "dimension", "getDimensionPixelOffset": "dimension",
                 "getBoolean": "boolean", "getInt": "integer", "getInteger": "integer", "getFloat": "float",
                 "getString": "string", "getText": "string", "getResourceId": "reference",
                 "getDrawable": "reference", "getLayoutDimension": "dimension"}


def view_types(text, imports):
    """R.id name -> view class, from casts, generic lookups and bindings in the text."""
    types = {}
    pats = [r"\(([A-Z]\w*)\)\s*\w*\.?findViewById\(\s*R\.id\.(\w+)",
            r"findViewById<(\w+)>\(\s*R\.id\.(\w+)",
            r"findRequiredViewAsType\(\w+,\s*R\.id\.(\w+),\s*\"[^\"]*\",\s*(\w+)\.class",
            r"findOptionalViewAsType\(\w+,\s*R\.id\.(\w+),\s*\"[^\"]*\",\s*(\w+)\.class",
            r"@BindView\(R\.id\.(\w+)\)\s*(?:\w+\s+)*?(\w+)\s+\w+\s*;"]
    for i, p in enumerate(pats):
        for m in re.finditer(p, text):
            t, n = (m.group(1), m.group(2)) if i < 2 else (m.group(2), m.group(1))
            types.setdefault(n, imports.get(t, t))
    return types


def qualify(t, imports):
    if t in ("ViewGroup", "android.view.ViewGroup"):
        return "FrameLayout"  # ViewGroup is abstract: a layout can't inflate it
    if "." in t:
        return t
    if t in imports:
        return imports[t]
    if t in ("View", "ViewStub", "SurfaceView", "TextureView"):
        return t
    return t  # android.widget.* and android.view.* resolve by their simple names


def main():
    have = existing()
    want = {}
    layout_ids, id_types, styleable_fmt = {}, {}, {}
    units = {}
    for path in sources(sys.argv[1:]):
        units.setdefault((os.path.dirname(path), unit(path)), []).append(path)
    for files in units.values():
        text = "".join(open(f, encoding="utf-8", errors="replace").read() for f in files)
        imports = {m.group(1).split(".")[-1]: m.group(1) for m in re.finditer(r"^import ([\w.]+);?$", text, re.M)}
        refs = set(REF.findall(text))
        layouts = {n for k, n in refs if k == "layout"} | {m.group(1) for m in SYNTH.finditer(text)}
        ids = {n for k, n in refs if k == "id"}
        for k, n in refs:
            want.setdefault(k, set()).add(n)
        for l in layouts:
            want.setdefault("layout", set()).add(l)
            layout_ids.setdefault(l, set()).update(ids)
        for n, t in view_types(text, imports).items():
            id_types.setdefault(n, qualify(t, imports))
        for m in re.finditer(r"\.(get\w+)\(\s*R\.styleable\.(\w+)", text):
            styleable_fmt[m.group(2)] = GETTER_FORMAT.get(m.group(1), "string")
    ids, strings, colours, dimens, styles, ints, attrs = [], [], [], [], [], [], []
    for k in sorted(want):
        for n in sorted(want[k]):
            if n in have.get(k, ()):
                continue
            if k == "id":
                ids.append('    <item type="id" name="%s" />\n' % n)
            elif k == "string":
                strings.append('    <string name="%s">%s</string>\n' % (n, n.replace("_", " ")))
            elif k == "color":
                colours.append('    <color name="%s">%s</color>\n' % (n, colour_of(n)))
            elif k == "dimen":
                dimens.append('    <dimen name="%s">%s</dimen>\n' % (n, dimen_of(n)))
            elif k == "style":
                styles.append('    <style name="%s" />\n' % n)
            elif k == "integer":
                ints.append('    <integer name="%s">0</integer>\n' % n)
            elif k in ("mipmap", "drawable"):
                png(os.path.join(RES, k, n + ".png"), (0x5b, 0x8d, 0xd6) if k == "mipmap" else (0xc8, 0x6b, 0x3c))
            elif k in ("anim", "animator"):
                os.makedirs(os.path.join(RES, k), exist_ok=True)
                body = '<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="200" android:fromAlpha="0.0" android:toAlpha="1.0" />\n' if k == "anim" else \
                    '<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="200" android:propertyName="alpha" android:valueFrom="0" android:valueTo="1" />\n'
                open(os.path.join(RES, k, n + ".xml"), "w").write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
    # declare-styleables: R.styleable.Name (the array) and Name_attr (its attributes)
    st = want.get("styleable", set())
    for n in sorted(x for x in st if "_" not in x and x not in have.get("styleable", ())):
        items = sorted(a[len(n) + 1:] for a in st if a.startswith(n + "_"))
        attrs.append('    <declare-styleable name="%s">\n' % n + "".join(
            '        <attr name="%s" format="%s" />\n' % (a, styleable_fmt.get(n + "_" + a, "string")) for a in items)
            + "    </declare-styleable>\n")
    for n in sorted(want.get("layout", ())):
        if n in have.get("layout", ()):
            continue
        path = os.path.join(RES, "layout", n + ".xml")
        if os.path.exists(path):
            continue
        os.makedirs(os.path.dirname(path), exist_ok=True)
        views = "".join('    <%s\n        android:id="@+id/%s"\n        android:layout_width="match_parent"\n'
                        '        android:layout_height="wrap_content" />\n' % (id_types.get(i, "View"), i)
                        for i in sorted(layout_ids.get(n, ())))
        open(path, "w", encoding="utf-8").write(
            '<?xml version="1.0" encoding="utf-8"?>\n<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
            '    android:layout_width="match_parent"\n    android:layout_height="match_parent"\n'
            '    android:orientation="vertical">\n' + views + "</LinearLayout>\n")
    write_values("ids.xml", ids)
    write_values("strings.xml", strings)
    write_values("colors.xml", colours)
    write_values("dimens.xml", dimens)
    write_values("styles.xml", styles)
    write_values("integers.xml", ints)
    write_values("attrs.xml", attrs)


if __name__ == "__main__":
    main()
