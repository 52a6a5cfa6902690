#!/usr/bin/env python3
"""filter_res.py leaves the android attributes newer than API 29 out of the libraries' styleables, as
aapt 1 can't read them, but the libraries' classes still read them by index (ColorStateListInflaterCompat
reads ColorStateListItem_android_lStar): puts each back into every R.java aapt wrote, at its place by
its public id (android.R.attr), shifting the indices after it. Usage: restore_styleables.py R_DIR"""
import os, re, sys

NEWER = [("ColorStateListItem", "lStar", 0x01010647)]  # styleable, android attribute, android.R.attr id (API 31)

for d, _, fs in os.walk(sys.argv[1]):
    if "R.java" not in fs:
        continue
    path = os.path.join(d, "R.java")
    text = open(path, encoding="utf-8").read()
    for styleable, attr, attr_id in NEWER:
        array = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % styleable, text)
        if not array or f" {styleable}_android_{attr} =" in text:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", array.group(2))]
        at = sum(i < attr_id for i in ids)
        ids.insert(at, attr_id)
        shifted = re.sub(r"(public static final int %s_\w+ = )(\d+);" % styleable,
                         lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= at)) + ";", text[array.end():])
        text = (text[:array.start()] + array.group(1) + "\n            " + ", ".join("0x%08x" % i for i in ids)
                + "\n        " + array.group(3) + f"\n        public static final int {styleable}_android_{attr} = {at};"
                + shifted)
    open(path, "w", encoding="utf-8").write(text)
