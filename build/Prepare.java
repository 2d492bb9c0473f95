import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven at generate-sources (java build/Prepare.java BASEDIR ANDROID_ALL_JAR).
 *
 * 1. Unpacks each AAR that Maven copied to target/aars (target/test-aars): its classes.jar and
 *    libs/*.jar into target/lib-classes (target/test-classes), its res/ into target/aar-res.
 * 2. Lays out target/sources: links to every file of src/main/java and stubs/ that
 *    build/left-out.txt does not name; the compilers read that tree.
 * 3. Runs Debian's aapt over src/main/AndroidManifest.xml, src/main/res and the AARs' res/: R for
 *    the manifest package, the AARs' packages and every package whose code uses R goes to
 *    target/generated-sources/r (compiled into target/r-classes), the compiled resources to
 *    target/resources.ap_, and Robolectric's test_config.properties points at them. The one
 *    framework attribute that Debian's framework-res lacks (android:lStar, left out of the AARs'
 *    res/ for aapt) is put back into the R classes' styleables with its id from ANDROID_ALL_JAR.
 * 4. Fills target/classes anew with the classes of target/lib-classes and target/r-classes; the
 *    compilers add the app's classes to them.
 */
public class Prepare {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final Pattern MANIFEST_PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern R_IMPORT = Pattern.compile("^import\\s+([\\w.]+)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
    static final Pattern R_USE = Pattern.compile("(?<![\\w.])R\\.(id|layout|string|drawable|color|dimen|style|attr|styleable|menu|raw|anim|xml|font|integer|bool|array|plurals|mipmap|animator|interpolator|transition|navigation)\\.");
    static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        Path target = base.resolve("target");
        Set<String> packages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        unpack(target.resolve("aars"), target.resolve("lib-classes"), target.resolve("aar-res"), packages, resDirs);
        unpack(target.resolve("test-aars"), target.resolve("test-classes"), null, null, null);
        layOutSources(base, target.resolve("sources"), packages);
        runAapt(base, target, packages, resDirs, args.length > 1 ? Path.of(args[1]) : null);
        // target/classes starts each build with the libraries' and R classes alone, so that no class
        // of a file that has since been left out lingers there from an earlier build.
        deleteTree(target.resolve("classes"));
        copyTree(target.resolve("lib-classes"), target.resolve("classes"));
        copyTree(target.resolve("r-classes"), target.resolve("classes"));
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).toList();
        }
        for (Path f : files) {
            Path out = to.resolve(from.relativize(f));
            Files.createDirectories(out.getParent());
            Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void unpack(Path aars, Path classes, Path resOut, Set<String> packages, List<Path> resDirs)
            throws IOException {
        if (!Files.isDirectory(aars)) {
            return;
        }
        Files.createDirectories(classes);
        List<Path> list = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
            ds.forEach(list::add);
        }
        list.sort(null);
        Path stamps = classes.getParent().resolve("aar-stamps");
        Files.createDirectories(stamps);
        for (Path aar : list) {
            String name = aar.getFileName().toString();
            Path stamp = stamps.resolve(name + "-" + classes.getFileName() + "-" + Files.size(aar));
            boolean done = Files.exists(stamp);
            Path res = resOut == null ? null : resOut.resolve(name.substring(0, name.length() - 4));
            String manifest = null;
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
                ZipEntry e;
                while ((e = zin.getNextEntry()) != null) {
                    String n = e.getName();
                    if (e.isDirectory()) {
                        continue;
                    }
                    if (n.equals("AndroidManifest.xml")) {
                        manifest = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
                    } else if (!done && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        unzipJar(zin, classes);
                    } else if (!done && res != null && n.startsWith("res/")
                            && !NEWER_QUALIFIER.matcher(n.split("/")[1]).find()) {
                        Path out = res.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            if (!done && res != null && Files.isDirectory(res.resolve("res"))) {
                fixForAapt(res.resolve("res"));
            }
            if (res != null && Files.isDirectory(res.resolve("res")) && manifest != null) {
                Matcher m = MANIFEST_PACKAGE.matcher(manifest);
                if (m.find()) {
                    packages.add(m.group(1));
                    resDirs.add(res.resolve("res"));
                }
            }
            if (!done) {
                Files.createFile(stamp);
            }
        }
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern NEW_ATTR = Pattern.compile("\\s(android:lStar)=\"[^\"]*\"");
    static final Pattern NEWER_QUALIFIER = Pattern.compile("-v(3\\d|[4-9]\\d)$");
    static final Pattern FRAMEWORK_ATTR_FORMAT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)\\s*", Pattern.DOTALL);

    /**
     * AARs' res/ is written for aapt2; Debian's aapt (version 1) reads it after these rewrites:
     * {@code <id name>} as {@code <item type="id">}, each {@code @macro/} reference replaced by the
     * macro's value, an attribute named twice in one declare-styleable kept once (and one the framework lacks left out), no format on a framework attribute, a fraction dimen as an item, a layout's
     * {@code @id/} as {@code @+id/}, and no attribute newer than the framework's API 29. Folders
     * for API 30 and up are left out when the AAR is unpacked.
     */
    static Set<String> frameworkAttrs;

    static Set<String> frameworkAttrs() throws IOException {
        if (frameworkAttrs == null) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).start();
            String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            frameworkAttrs = new HashSet<>();
            Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(dump);
            while (m.find()) {
                frameworkAttrs.add("android:" + m.group(1));
            }
        }
        return frameworkAttrs;
    }

    static void fixForAapt(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        java.util.Map<String, String> macros = new java.util.HashMap<>();
        for (Path f : files) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) {
                macros.put(m.group(1), m.group(2).strip());
            }
        }
        for (Path f : files) {
            String original = Files.readString(f);
            String text = original;
            if (f.getParent().getFileName().toString().startsWith("layout")) {
                text = text.replace("\"@id/", "\"@+id/");
            }
            String fixed = NEW_ATTR.matcher(text).replaceAll("");
            fixed = ID_TAG.matcher(fixed).replaceAll("<item type=\"id\" name=\"$1\"/>");
            fixed = MACRO.matcher(fixed).replaceAll("");
            for (int i = 0; i < 5 && fixed.contains("@macro/"); i++) {
                for (var e : macros.entrySet()) {
                    fixed = fixed.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                            .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                }
            }
            Matcher st = STYLEABLE.matcher(fixed);
            StringBuilder sb = new StringBuilder();
            while (st.find()) {
                Set<String> seen = new HashSet<>();
                Matcher a = STYLEABLE_ATTR.matcher(st.group(1));
                StringBuilder body = new StringBuilder();
                while (a.find()) {
                    String attr = a.group(1);
                    boolean keep = seen.add(attr) && (!attr.startsWith("android:") || frameworkAttrs().contains(attr));
                    a.appendReplacement(body, keep ? Matcher.quoteReplacement(a.group()) : "");
                }
                a.appendTail(body);
                String whole = st.group();
                st.appendReplacement(sb, Matcher.quoteReplacement(
                        whole.substring(0, whole.indexOf('>') + 1) + body + "</declare-styleable>"));
            }
            st.appendTail(sb);
            fixed = sb.toString();
            fixed = FRACTION_DIMEN.matcher(fixed).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            fixed = FRAMEWORK_ATTR_FORMAT.matcher(fixed).replaceAll("<attr name=\"android:");
            if (!fixed.equals(original)) {
                Files.writeString(f, fixed);
            }
        }
    }

    static void unzipJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        ZipEntry e;
        while ((e = jar.getNextEntry()) != null) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA")
                    || n.endsWith(".DSA") || n.equals("module-info.class") || n.contains("..")) {
                continue;
            }
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void layOutSources(Path base, Path out, Set<String> rPackages) throws IOException {
        Set<String> leftOut = new HashSet<>();
        Path list = base.resolve("build/left-out.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.strip();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    leftOut.add(line);
                }
            }
        }
        deleteTree(out);
        Files.createDirectories(out);
        for (String root : new String[] {"src/main/java", "stubs"}) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) {
                continue;
            }
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) {
                files = s.filter(Files::isRegularFile)
                        .filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))
                        .toList();
            }
            for (Path f : files) {
                String rel = base.relativize(f).toString();
                if (leftOut.contains(rel)) {
                    continue;
                }
                Path link = out.resolve(root.replace('/', '_')).resolve(dir.relativize(f));
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
                String text = Files.readString(f);
                Matcher imp = R_IMPORT.matcher(text);
                boolean imported = false;
                while (imp.find()) {
                    rPackages.add(imp.group(1));
                    imported = true;
                }
                if (!imported && R_USE.matcher(text).find()) {
                    Matcher pkg = PACKAGE.matcher(text);
                    if (pkg.find()) {
                        rPackages.add(pkg.group(1));
                    }
                }
            }
        }
    }

    static void runAapt(Path base, Path target, Set<String> packages, List<Path> aarRes, Path androidAll)
            throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        if (!Files.exists(manifest)) {
            return;
        }
        Matcher m = MANIFEST_PACKAGE.matcher(Files.readString(manifest));
        String appPackage = m.find() ? m.group(1) : "";
        packages.remove(appPackage);
        Path rOut = target.resolve("generated-sources/r");
        deleteTree(rOut);
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK,
                "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString()));
        Path res = base.resolve("src/main/res");
        if (Files.isDirectory(res)) {
            cmd.addAll(List.of("-S", res.toString()));
        }
        for (Path r : aarRes) {
            cmd.addAll(List.of("-S", r.toString()));
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.addAll(List.of("-A", assets.toString()));
        }
        if (!packages.isEmpty()) {
            cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        if (androidAll != null) {
            addLStar(rOut, androidAll);
        }
        compileR(rOut, target.resolve("r-classes"));
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    static final Pattern COLOR_STATE_LIST_ITEM = Pattern.compile(
            "(public static final int\\[\\] ColorStateListItem = \\{)([^}]*)(\\};)");
    static final Pattern COLOR_STATE_LIST_ITEM_INDEX = Pattern.compile(
            "(public static final int ColorStateListItem_\\w+ = )(\\d+);");

    /**
     * Adds android:lStar, with its id in the android-all jar, to each R's ColorStateListItem styleable
     * (ids kept in ascending order) and its ColorStateListItem_android_lStar index, which AndroidX's
     * colour-state-list inflater reads.
     */
    static void addLStar(Path rOut, Path androidAll) throws Exception {
        int lStar;
        try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()},
                ClassLoader.getPlatformClassLoader())) {
            lStar = Class.forName("android.R$attr", false, loader).getField("lStar").getInt(null);
        }
        List<Path> sources;
        try (Stream<Path> s = Files.walk(rOut)) {
            sources = s.filter(f -> f.getFileName().toString().equals("R.java")).toList();
        }
        for (Path f : sources) {
            String text = Files.readString(f);
            Matcher array = COLOR_STATE_LIST_ITEM.matcher(text);
            if (!array.find() || text.contains("ColorStateListItem_android_lStar")) {
                continue;
            }
            List<Integer> ids = new ArrayList<>();
            for (String id : array.group(2).split(",")) {
                ids.add(Integer.decode(id.strip()));
            }
            int at = 0;
            while (at < ids.size() && ids.get(at) < lStar) {
                at++;
            }
            ids.add(at, lStar);
            StringBuilder values = new StringBuilder();
            for (int id : ids) {
                values.append(values.length() == 0 ? "" : ", ").append(String.format("0x%08x", id));
            }
            String withArray = text.substring(0, array.start()) + array.group(1) + "\n            " + values
                    + "\n        " + array.group(3) + "\n        public static final int ColorStateListItem_android_lStar = "
                    + at + ";" + text.substring(array.end());
            Matcher index = COLOR_STATE_LIST_ITEM_INDEX.matcher(withArray);
            StringBuilder out = new StringBuilder();
            while (index.find()) {
                int i = Integer.parseInt(index.group(2));
                boolean added = index.group().startsWith("public static final int ColorStateListItem_android_lStar ");
                index.appendReplacement(out, index.group(1) + (i >= at && !added ? i + 1 : i) + ";");
            }
            index.appendTail(out);
            Files.writeString(f, out.toString());
        }
    }

    /** Compiles the R classes into target/r-classes, unless the same R sources were compiled last time. */
    static void compileR(Path rOut, Path classes) throws IOException {
        List<Path> sources;
        try (Stream<Path> s = Files.walk(rOut)) {
            sources = s.filter(f -> f.toString().endsWith(".java")).sorted().toList();
        }
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        for (Path f : sources) {
            crc.update(f.toString().getBytes(StandardCharsets.UTF_8));
            crc.update(Files.readAllBytes(f));
        }
        Path stamp = classes.getParent().resolve("aar-stamps/R-" + Long.toHexString(crc.getValue()));
        if (Files.exists(stamp) && Files.isDirectory(classes)) {
            return;
        }
        deleteTree(classes);
        Files.createDirectories(classes);
        List<String> args = new ArrayList<>(List.of("-nowarn", "-proc:none", "-d", classes.toString()));
        sources.forEach(f -> args.add(f.toString()));
        int rc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0]));
        if (rc != 0) {
            throw new IllegalStateException("javac failed on the R classes");
        }
        Files.createDirectories(stamp.getParent());
        Files.createFile(stamp);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).toList()) {
                Files.delete(p);
            }
        }
    }
}
