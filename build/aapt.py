#!/usr/bin/env python3
"""Resource step of the Maven build (generate-sources).

Unpacks every AAR that Maven copied to target/aars (classes onto the class path, res/ for aapt),
makes the AAR resources readable for Debian's aapt v1, links them with src/main/res and the
manifest, generates R for the app and every library package, and writes the resources apk and
com/android/tools/test_config.properties for Robolectric's binary resource mode.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.quabemex.explainTranslation"


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(z.open(name)) as jar:
                    for entry in jar.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            jar.extract(entry, dest)


def dropped(folder):
    """aapt v1 knows framework attributes up to API 29: leave out -v30 and later folders."""
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in folder.split("-")[1:])


def fix_values(text, macros):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr (?:format=\"[^\"]*\" )?(name=\"android:[^\"]+\")(?: format=\"[^\"]*\")?", r"<attr \1", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    return expand_macros(text, macros)


def expand_macros(text, macros):
    if "@macro/" not in text:
        return text
    for _ in range(5):
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        if "@macro/" not in text:
            break
    return text


def fallback_res():
    """For build/check.sh only: placeholders, at the lowest priority, for every name the first
    commit's R$*.java list, so that a compile check runs while the real resources are written."""
    src = os.path.join(ROOT, "src", "main", "java", "com", "quabemex", "explainTranslation")
    out = os.path.join(T, "fallback-res", "values")
    os.makedirs(out, exist_ok=True)
    forms = {"string": '<string name="{0}">{0}</string>', "color": '<color name="{0}">#888888</color>',
             "dimen": '<dimen name="{0}">1dp</dimen>', "drawable": '<item type="drawable" name="{0}">#888888</item>',
             "mipmap": '<item type="mipmap" name="{0}">#888888</item>'}
    items = []
    for kind, form in forms.items():
        with open(os.path.join(src, f"R${kind}.java"), encoding="utf-8") as f:
            for name in re.findall(r"public static int (\w+) =", f.read()):
                items.append(form.format(name))
    with open(os.path.join(out, "fallback.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(items) + "\n</resources>\n")
    return os.path.dirname(out)


def main():
    aars = sorted(glob.glob(os.path.join(T, "aars", "*.aar")))
    test_aars = sorted(set(glob.glob(os.path.join(T, "aars-test", "*.aar"))) -
                       {os.path.join(T, "aars-test", os.path.basename(a)) for a in aars})
    res_root = os.path.join(T, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in test_aars:
        unpack_classes(aar, os.path.join(T, "test-classes"))
    res_dirs, packages, macros = [], [], {}
    aar_classes = os.path.join(T, "aar-classes")
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        unpack_classes(aar, aar_classes)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            entries = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not entries:
                continue
            dest = os.path.join(res_root, name)
            for entry in entries:
                folder = entry.split("/")[1]
                if dropped(folder):
                    continue
                z.extract(entry, dest)
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>',
                                 z.read("res/values/values.xml").decode() if "res/values/values.xml" in z.namelist() else ""):
                macros[m.group(1)] = m.group(2).strip()
        res_dirs.append(os.path.join(res_root, name, "res"))
        packages.append(package)

    shutil.copytree(aar_classes, classes, dirs_exist_ok=True)
    app_res = os.path.join(ROOT, "src", "main", "res")
    all_res = [app_res] + res_dirs
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = fix_values(text, macros)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            if os.path.basename(os.path.dirname(path)).startswith("values"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = expand_macros(text, macros)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)
    for res in all_res:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                ids.update(re.findall(r"@\+id/([A-Za-z0-9_]+)", f.read()))

    # every @+id declared up front: aapt v1 rejects forward @id/ references
    ids_res = os.path.join(T, "ids-res", "values")
    os.makedirs(ids_res, exist_ok=True)
    with open(os.path.join(ids_res, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")

    # android:lStar (0x01010647) is newer than Debian's framework-res: a tiny package="android" apk holds it
    lstar = os.path.join(T, "lstar")
    os.makedirs(os.path.join(lstar, "res", "values"), exist_ok=True)
    with open(os.path.join(lstar, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(lstar, "res", "values", "values.xml"), "w") as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(lstar, "AndroidManifest.xml"),
                    "-S", os.path.join(lstar, "res"), "-I", FRAMEWORK,
                    "-F", os.path.join(lstar, "lstar.apk")], check=True)

    if os.environ.get("CHECK_FALLBACK_RES"):
        all_res.append(fallback_res())
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, "resources.apk")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-I", os.path.join(lstar, "lstar.apk"),
           "--extra-packages", ":".join(sorted(set(packages))), "-J", gen, "-F", apk]
    for res in all_res + [os.path.dirname(ids_res)]:
        if os.path.isdir(res):
            cmd += ["-S", res]
    result = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in result.stderr.splitlines() if "warning" not in l.lower()]
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)

    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    assets = os.path.join(ROOT, "src", "main", "assets")
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_merged_resources={app_res}\n"
                f"android_merged_assets={assets}\n"
                f"android_resource_apk={apk}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
