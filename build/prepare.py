#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Mirrors src/main/java into target/build-src as symlinks, leaving out the paths listed in
   build-excludes (the first-commit sources not yet in the build).
2. Unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, where javac, kotlinc,
   the tests and the start command find them.
3. Compiles src/main/res with Debian's aapt against framework-res.apk, together with the
   resources of every AAR, into target/aapt/resources.ap_, and writes R.java for the app and
   each AAR package, plus com.galnenix.weather.R2, a constant copy of the app's R for ButterKnife.
4. Unpacks the AARs that only the tests use into target/test-classes.
5. Writes com/android/tools/test_config.properties for Robolectric's binary resources.
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
src = os.path.join(root, "src", "main", "java")
build_src = os.path.join(target, "build-src")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "aapt")
aapt_out = os.path.join(target, "aapt")
aars = os.path.join(target, "aar")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
res = os.path.join(root, "src", "main", "res")
assets = os.path.join(root, "src", "main", "assets")
framework = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.galnenix.weather"
# Old support-library AARs that ARouter pulls in: their classes are needed, their resources
# define the same attributes as AndroidX and would clash in aapt.
CLASSES_ONLY = re.compile(r"^android\.support\.")
# SmartRefreshLayout 2.x is published for Jetifier: its classes name the old support library.
# They are rewritten to the AndroidX and material names when unpacked, as Jetifier does.
JETIFY = re.compile(r"^com\.scwang\.smart\.")
JETIFY_NAMES = [
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/content/", b"androidx/core/content/"),
    (b"android/support/v4/widget/", b"androidx/core/widget/"),
    (b"android/support/v4/app/", b"androidx/fragment/app/"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/annotation/", b"androidx/annotation/"),
]


def jetify_class(data):
    """The class file with the support-library names of its constant pool's UTF-8 entries mapped."""
    count = int.from_bytes(data[8:10], "big")
    out = bytearray(data[:10])
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY_NAMES:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                index += 1
        index += 1
    out += data[pos:]
    return bytes(out)


def mirror_sources():
    excluded = set()
    with open(os.path.join(root, "build-excludes"), encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                excluded.add(os.path.normpath(line))
    shutil.rmtree(build_src, ignore_errors=True)
    count = 0
    for dirpath, _, files in os.walk(src):
        for name in files:
            path = os.path.join(dirpath, name)
            rel = os.path.relpath(path, root)
            if rel in excluded or not name.endswith((".java", ".kt")):
                continue
            dest = os.path.join(build_src, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
            count += 1
    os.makedirs(build_src, exist_ok=True)
    print(f"prepare: {count} sources of src/main/java in the build, {len(excluded)} first-commit sources excluded")


def aar_package(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package\s*=\s*"([^"]+)"', f.read()).group(1)


def unpack_aars():
    os.makedirs(classes, exist_ok=True)
    aar_files = os.path.join(target, "aar-files")
    for name in sorted(os.listdir(aar_files)) if os.path.isdir(aar_files) else []:
        aar_dir = os.path.join(aars, name[:-len(".aar")])
        if name.endswith(".aar") and not os.path.isdir(aar_dir):
            with zipfile.ZipFile(os.path.join(aar_files, name)) as z:
                z.extractall(aar_dir)
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        aar_dir = os.path.join(aars, name)
        if not os.path.isfile(os.path.join(aar_dir, "AndroidManifest.xml")):
            continue
        package = aar_package(aar_dir)
        stamp = os.path.join(aar_dir, ".unpacked")
        if not os.path.exists(stamp):
            jars = [os.path.join(aar_dir, "classes.jar")]
            libs = os.path.join(aar_dir, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if CLASSES_ONLY.match(package) and not entry.startswith("android/support/"):
                                continue
                            if JETIFY.match(package) and entry.endswith(".class"):
                                dest = os.path.join(classes, entry)
                                os.makedirs(os.path.dirname(dest), exist_ok=True)
                                with open(dest, "wb") as f:
                                    f.write(jetify_class(z.read(entry)))
                            elif not entry.startswith("META-INF/") or entry.startswith("META-INF/services/"):
                                z.extract(entry, classes)
            open(stamp, "w").close()
        res_dir = os.path.join(aar_dir, "res")
        if not CLASSES_ONLY.match(package) and os.path.isdir(res_dir) and os.listdir(res_dir):
            res_dirs.append(res_dir)
            if package not in packages:
                packages.append(package)
        elif os.path.isfile(os.path.join(aar_dir, "R.txt")) and os.path.getsize(os.path.join(aar_dir, "R.txt")) and not CLASSES_ONLY.match(package):
            if package not in packages:
                packages.append(package)
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    os.makedirs(aapt_out, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", gen, "-F", os.path.join(aapt_out, "resources.ap_")]
    if os.path.isdir(res):
        cmd += ["-S", res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = [p for p in packages if p != APP_PACKAGE]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("prepare: aapt failed")
    r_java = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    with open(r_java, encoding="utf-8") as f:
        text = f.read()
    text = re.sub(r"\bpublic final class R\b", "public final class R2", text, count=1)
    with open(os.path.join(os.path.dirname(r_java), "R2.java"), "w", encoding="utf-8") as f:
        f.write(text)


def unpack_test_aars():
    """AARs that only the tests use (Robolectric's androidx.test): classes into target/test-classes."""
    runtime = set(os.listdir(os.path.join(target, "aar-files")))
    test_files = os.path.join(target, "aar-test-files")
    test_classes = os.path.join(target, "test-classes")
    for name in sorted(os.listdir(test_files)) if os.path.isdir(test_files) else []:
        if name in runtime or not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(test_files, name)) as aar:
            with aar.open("classes.jar") as jar, zipfile.ZipFile(jar) as z:
                z.extractall(test_classes, [e for e in z.namelist() if not e.startswith("META-INF/")])


def write_test_config():
    tools = os.path.join(classes, "com", "android", "tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={os.path.join(aapt_out, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={assets}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    mirror_sources()
    res_dirs, packages = unpack_aars()
    run_aapt(res_dirs, packages)
    unpack_test_aars()
    write_test_config()
