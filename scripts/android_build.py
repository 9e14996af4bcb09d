#!/usr/bin/env python3
"""Android build step for Maven (no Gradle here): unpacks the AARs that Maven copied into
target/aars, puts their classes on the class path, and links the app's and libraries' resources
with Debian's aapt into R classes and target/android/resources.ap_ for Robolectric."""
import glob, io, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
unpacked = os.path.join(target, "aars", "unpacked")
gen = os.path.join(target, "generated-sources")


def extract_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith("/") and entry != "META-INF/MANIFEST.MF":
                            jar.extract(entry, dest)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r" android:attr/([A-Za-z0-9_]+):", out))


def rewrite_res(res, known):
    """aapt v1 reads none of what newer AAPT2 libraries ship; rewrite it into older forms."""
    macros = {}
    values = glob.glob(os.path.join(res, "values*", "*.xml"))
    for path in values:
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    unknown = lambda m: m.group(1) not in known
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        new = re.sub(r"@android:color/system_[a-z0-9_]+", "#FF808080", new)
        if path in values:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"[^>]*/>',
                         lambda m: "" if unknown(m) else m.group(0), new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                     lambda m: "" if unknown(m) else m.group(0), new)
        new = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                     lambda m: "" if unknown(m) else m.group(0), new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def add_lstar(path):
    """core reads R.styleable.ColorStateListItem_android_lStar, which API 29's aapt cannot make."""
    text = open(path, encoding="utf-8").read()
    m = re.search(r"public static final int\[\] ColorStateListItem\s*=\s*\{([^}]*)\};", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        return
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
    pos = sorted(ids + [0x01010647]).index(0x01010647)
    ids.insert(pos, 0x01010647)
    text = text.replace(m.group(0), "public static final int[] ColorStateListItem={"
                        + ",".join("0x%08x" % i for i in ids) + "};")
    text = re.sub(r"(public static (?:final )?int ColorStateListItem_\w+\s*=\s*)(\d+);",
                  lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";", text)
    text = text.replace("public static final int[] ColorStateListItem=",
                        "public static final int ColorStateListItem_android_lStar=%d;\n"
                        "public static final int[] ColorStateListItem=" % pos, 1)
    open(path, "w", encoding="utf-8").write(text)


def main():
    main_aars = sorted(glob.glob(os.path.join(target, "aars", "main", "*.aar")))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(target, "aars", "test", "*.aar")))
                 if os.path.basename(a) not in names]
    for aar in main_aars:
        extract_classes(aar, os.path.join(target, "classes"))
    for aar in test_aars:
        extract_classes(aar, os.path.join(target, "test-classes"))

    known = framework_attrs()
    shutil.rmtree(unpacked, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in main_aars:
        dest = os.path.join(unpacked, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name.startswith("res/") or name == "AndroidManifest.xml":
                    z.extract(name, dest)
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(dest, "res")):
            rewrite_res(os.path.join(dest, "res"), known)
            res_dirs.append(os.path.join(dest, "res"))

    raw = os.path.join(gen, "r-raw")
    for d in (raw, os.path.join(gen, "r-app"), os.path.join(gen, "r-lib")):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    os.makedirs(os.path.join(target, "android", "assets"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-I", FRAMEWORK, "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-J", raw, "-F", os.path.join(target, "android", "resources.ap_"),
            "--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)

    for path in glob.glob(os.path.join(raw, "**", "R.java"), recursive=True):
        rel = os.path.relpath(path, raw)
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
        text = "\n".join(l for l in text.splitlines() if l.strip() and not l.strip().startswith("//"))
        out = os.path.join(gen, "r-app" if rel.startswith("ws/adopt/me/pets/trade/") else "r-lib", rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w", encoding="utf-8").write(text + "\n")
        add_lstar(out)
    shutil.rmtree(raw)


main()
