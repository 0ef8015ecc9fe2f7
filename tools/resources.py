#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): links the app's and the AARs' resources with aapt.

- unpacks every AAR that Maven copied to target/aar, its classes.jar (and libs/*.jar) into target/classes;
- pins the ids of the hand-written R.java with a generated public.xml (an overlay -S dir);
- compiles the resource table with Debian's aapt against framework-res.apk into target/resources.ap_;
- writes an R class for each AAR package (the symbols of its R.txt, with the ids of the one table);
- writes com/android/tools/test_config.properties, which points Robolectric at the table.
No second R is written for the app's package: its R.java stays as it is.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(BASE, "target")
CLASSES = os.path.join(TARGET, "classes")
UNPACKED = os.path.join(TARGET, "aar-unpacked")
GEN = os.path.join(TARGET, "generated-sources", "r")
JAVA = os.path.join(BASE, "src", "main", "java")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
APP_R = os.path.join(JAVA, "calendar", "events", "schedule", "date", "agenda", "R.java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# aapt v1 stops when type 0x01 is not attr, so it stays empty; these are free in R.java.
FREE_TYPE_IDS = [0x02, 0x05, 0x0c, 0x0e, 0x11, 0x15, 0x17, 0x18, 0x19, 0x1a, 0x1b, 0x1c]


def unpack_aars():
    shutil.rmtree(UNPACKED, ignore_errors=True)
    libs = []
    for name in sorted(os.listdir(os.path.join(TARGET, "aar"))):
        if not name.endswith(".aar"):
            continue
        dest = os.path.join(UNPACKED, name[:-4])
        with zipfile.ZipFile(os.path.join(TARGET, "aar", name)) as aar:
            aar.extractall(dest)
        for root, _, files in os.walk(dest):
            for f in files:
                if f.endswith(".jar"):
                    with zipfile.ZipFile(os.path.join(root, f)) as jar:
                        for entry in jar.namelist():
                            if entry.endswith(".class") and not entry.startswith("META-INF"):
                                jar.extract(entry, CLASSES)
        libs.append(dest)
    return libs


# aapt v1 wants a format for an attr that a declare-styleable names but no file defines.
ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction"


def defined_attrs(res_dirs):
    """Names of the attrs that the AARs define with a format."""
    names = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    with open(os.path.join(root, f), encoding="utf-8") as fh:
                        for tag in re.findall(r"<attr\b[^>]*>", fh.read()):
                            name = re.search(r"name=\"([^\":]+)\"", tag)
                            if name and ("format=" in tag or not tag.endswith("/>")):
                                names.add(name.group(1))
    return names


def sanitize(res, attrs):
    """Rewrites what aapt v1 rejects in newer AARs; the resources mean the same."""
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = text
            if os.path.basename(root).startswith("values"):
                new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', new)
                new = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', new)

                def styleable(m):
                    seen = set()

                    def attr(t):
                        tag = t.group(0)
                        name = re.search(r"name=\"([^\"]+)\"", tag).group(1)
                        if name.startswith("android:"):
                            if name in seen and tag.endswith("/>"):
                                return ""
                            seen.add(name)
                            return re.sub(r"\s+format=\"[^\"]*\"", "", tag)
                        if name not in attrs and tag.endswith("/>") and "format=" not in tag:
                            attrs.add(name)
                            return tag[:-2] + ' format="%s"/>' % ANY_FORMAT
                        return tag
                    return re.sub(r"<attr\b[^>]*>", attr, m.group(0))
                new = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, new, flags=re.S)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def read_app_r():
    """(type, name) -> id of the hand-written R.java."""
    ids, kind = {}, None
    with open(APP_R, encoding="utf-8") as fh:
        for line in fh:
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r"\s*public static int (\w+) = (0x[0-9a-fA-F]+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids


def read_r_txt(path):
    symbols = {}
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def aapt(res_dirs, out_dir, apk=None):
    os.makedirs(out_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", out_dir, "--output-text-symbols", out_dir]
    for d in res_dirs:
        cmd += ["-S", d]
    if apk:
        cmd += ["-F", apk]
    subprocess.run(cmd, check=True)
    return read_r_txt(os.path.join(out_dir, "R.txt"))


def real_name(kind, name):
    """R.txt writes a style's dots as underscores."""
    return name.replace("_", ".") if kind == "style" else name


def public_xml(app_ids, symbols, path):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    types = {}
    for (kind, name), rid in sorted(app_ids.items()):
        if (kind, name) in symbols:
            if kind == "id":
                lines.append('  <item type="id" name="%s"/>' % name)
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, real_name(kind, name), rid))
        types[kind] = (rid >> 16) & 0xff
    free = [t for t in FREE_TYPE_IDS if t not in types.values()]
    pinned = {k for (k, n) in app_ids if (k, n) in symbols}
    for kind in sorted({k for (k, _) in symbols} - pinned - {"styleable"}):
        first = sorted(n for (k, n) in symbols if k == kind and (kind != "style" or "_" not in n))[0]
        if kind in types:  # a type of R.java with none of its entries defined: keep its type id
            rid = max(v for (k, _), v in app_ids.items() if k == kind) + 1
        else:
            rid = 0x7f000000 | free.pop(0) << 16
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, first, rid))
    lines.append("</resources>")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as fh:
        fh.write("\n".join(lines) + "\n")


def library_r(lib, symbols):
    manifest = os.path.join(lib, "AndroidManifest.xml")
    r_txt = os.path.join(lib, "R.txt")
    if not os.path.exists(manifest) or not os.path.exists(r_txt):
        return
    with open(manifest, encoding="utf-8") as fh:
        package = re.search(r"package=\"([^\"]+)\"", fh.read()).group(1)
    pkg_dir = package.replace(".", os.sep)
    if os.path.exists(os.path.join(JAVA, pkg_dir, "R.java")):
        return
    wanted = read_r_txt(r_txt)
    if not wanted:
        return
    classes = {}
    for key in sorted(wanted):
        if key in symbols:
            jtype, value = symbols[key]
            classes.setdefault(key[0], []).append("        public static %s %s = %s;" % (jtype, key[1], value))
    out = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(classes):
        out += ["    public static final class %s {" % kind] + classes[kind] + ["    }"]
    out.append("}")
    os.makedirs(os.path.join(GEN, pkg_dir), exist_ok=True)
    with open(os.path.join(GEN, pkg_dir, "R.java"), "w", encoding="utf-8") as fh:
        fh.write("\n".join(out) + "\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libs = unpack_aars()
    lib_res = [os.path.join(l, "res") for l in libs if os.path.isdir(os.path.join(l, "res"))]
    attrs = defined_attrs(lib_res)
    for res in lib_res:
        sanitize(res, attrs)
    res_dirs = [APP_RES] + lib_res
    first = aapt(res_dirs, os.path.join(TARGET, "aapt-probe"))
    app_ids = read_app_r()
    public_dir = os.path.join(TARGET, "public-res")
    public_xml(app_ids, first, os.path.join(public_dir, "values", "public.xml"))
    apk = os.path.join(TARGET, "resources.ap_")
    symbols = aapt([public_dir] + res_dirs, os.path.join(TARGET, "aapt-out"), apk)
    wrong = [k for k, v in app_ids.items() if k in symbols and int(symbols[k][1], 16) != v]
    if wrong:
        sys.exit("ids differ from R.java: %s" % wrong[:10])
    shutil.rmtree(GEN, ignore_errors=True)
    for lib in libs:
        library_r(lib, symbols)
    config = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_resource_apk=%s\nandroid_custom_package=calendar.events.schedule.date.agenda\n"
                 "android_merged_manifest=%s\n" % (apk, MANIFEST))


if __name__ == "__main__":
    main()
