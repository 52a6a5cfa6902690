#!/usr/bin/env python3
"""Copies a library's res/ so that Debian's aapt 1 (framework of API 29) can read it: <id> and <macro>
tags in their older form, a fraction dimen as a float, an attr declared twice in one styleable once, ids referred to before
they are declared, and no use of an android attribute or resource that framework lacks. Usage: filter_res.py SRC DST FRAMEWORK_NAMES"""
import os, re, sys
import xml.etree.ElementTree as ET

src, dst, names_file = sys.argv[1:4]
known = set(open(names_file).read().split())  # "attr/name", "color/name", ... of the framework
ANDROID = "{http://schemas.android.com/apk/res/android}"
ET.register_namespace("android", ANDROID[1:-1])
for prefix, uri in (("app", "http://schemas.android.com/apk/res-auto"),
                    ("tools", "http://schemas.android.com/tools"),
                    ("aapt", "http://schemas.android.com/aapt")):
    ET.register_namespace(prefix, uri)

def unknown_ref(text):
    for kind, name in re.findall(r"[@?]android:(?:(\w+)/)?(\w+)", text or ""):
        if f"{kind or 'attr'}/{name}" not in known:
            return True
    return False

macros = {}
def read_macros(path):
    for el in ET.parse(path).getroot():
        if el.tag == "macro":
            macros[el.get("name")] = (el.text or "").strip()

def fix_values(root):
    for el in list(root):
        if el.tag == "macro":
            root.remove(el); continue
        if el.tag == "id":
            el.tag = "item"; el.set("type", "id")
        if el.tag == "dimen" and (el.text or "").endswith("%"):
            el.tag = "item"; el.set("type", "dimen"); el.set("format", "float")
            el.text = str(float(el.text[:-1]) / 100)
        if el.tag == "declare-styleable":
            seen = set()
            for a in list(el):
                n = a.get("name") or ""
                if n in seen or (n.startswith("android:") and f"attr/{n[8:]}" not in known):
                    el.remove(a)
                elif n.startswith("android:"):
                    a.attrib.pop("format", None)
                seen.add(n)
        for item in list(el):
            if item.tag == "item":
                n = item.get("name") or ""
                if (n.startswith("android:") and f"attr/{n[8:]}" not in known) or unknown_ref(item.text):
                    el.remove(item)
        if el.tag != "declare-styleable" and unknown_ref(el.text) or unknown_ref(el.get("parent")):
            root.remove(el)

def fix_file(root):
    for el in root.iter():
        for k in list(el.attrib):
            if k.startswith(ANDROID) and f"attr/{k[len(ANDROID):]}" not in known or unknown_ref(el.attrib[k]):
                del el.attrib[k]
            elif el.attrib[k].startswith("@id/"):
                el.attrib[k] = "@+id/" + el.attrib[k][4:]

def expand(text):
    return re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)

files = []
for d, _, fs in os.walk(src):
    for f in fs:
        files.append(os.path.join(d, f))
for p in files:
    if p.endswith(".xml") and os.path.basename(os.path.dirname(p)).startswith("values"):
        read_macros(p)
for p in files:
    out = os.path.join(dst, os.path.relpath(p, src))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    if not p.endswith(".xml"):
        with open(p, "rb") as i, open(out, "wb") as o:
            o.write(i.read())
        continue
    text = expand(open(p, encoding="utf-8").read())
    root = ET.fromstring(text)
    if os.path.basename(os.path.dirname(p)).startswith("values"):
        fix_values(root)
    else:
        fix_file(root)
    ET.ElementTree(root).write(out, encoding="utf-8", xml_declaration=True)
