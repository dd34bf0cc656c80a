/*
 * Runs the build's Android resource steps in a fixed order. readFrameworkAttrs must fill the
 * shared frameworkAttrs set before unpack calls rewriteRes, because rewriteRes filters android:
 * attributes against it. aapt then writes R.txt, which writeLibraryR reads for its values.
 * Unpacking is skipped while the stamp file under target/aar still holds the current fingerprint,
 * so repeated builds only rerun aapt and the generators. The static project and target paths are
 * set once at the top of main and are read later by writeTestConfig.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) at generate-sources. Usage:
 * java build-tools/AndroidBuild.java PROJECT_DIR FRAMEWORK_RES_APK
 *
 * 1. Unpacks the AARs that maven-dependency-plugin copied to target/aars (target/test-aars for
 *    test-only ones): their classes go to target/classes (target/test-classes), their res to
 *    target/aar/NAME/res, rewritten so that Debian's aapt (API 29) accepts them.
 * 2. Runs aapt over the app's res and every AAR's res: R for the app (and the second app
 *    package), the resource apk with the assets for Robolectric, and R.txt.
 * 3. Writes each library's R (non-final, the names of its R.txt, the values of the app's table).
 * 4. Writes com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidBuild {
    /**
     * Package whose R aapt generates directly; writeLibraryR skips any library that claims it, and
     * the test config names it as the custom package.
     */
    static final String APP_PACKAGE = "com.valmevel.networkinfo";
    /**
     * Passed to aapt's --extra-packages, so a second R with the same IDs is generated in this
     * package.
     */
    static final String EXTRA_PACKAGE = "com.valmevel.networkinfo.wifisetup.router";
    /** Library R classes that are part of the project's own sources. */
    static final Set<String> OWN_R = Set.of("androidx.cardview");

    static Path project, target;
    /**
     * Framework attribute names without the android: prefix. The set is filled only on runs that
     * unpack, and rewriteRes uses it to decide which android: attributes survive.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        project = Paths.get(args[0]).toAbsolutePath();
        target = project.resolve("target");
        Path framework = Paths.get(args[1]);
        Path aarRoot = target.resolve("aar");
        Path stamp = aarRoot.resolve(".unpacked");
        List<Path> mainAars = list(target.resolve("aars"), ".aar");
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR whose file name matches a main AAR is left out, so it is unpacked only once,
        // along with the main classes.
        List<Path> testAars = list(target.resolve("test-aars"), ".aar").stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());
        // Only the sorted main AAR file names count. For a.aar and b.aar the fingerprint is
        // "a.aar\nb.aar", so adding, removing or renaming a main AAR reruns the unpack.
        String fingerprint = mainNames.stream().sorted().collect(Collectors.joining("\n"));

        if (!Files.exists(stamp) || !Files.readString(stamp).equals(fingerprint)) {
            // Removes every AAR's old res and the stamp, so a renamed or removed AAR leaves
            // nothing behind under target/aar.
            deleteTree(aarRoot);
            // Must come before any unpack, since rewriteRes drops every android: attribute missing
            // from frameworkAttrs.
            readFrameworkAttrs(framework);
            for (Path aar : mainAars) unpack(aar, aarRoot, target.resolve("classes"));
            // Test AARs land under aar/test, which the library scan below excludes, so their res
            // never reach aapt and they get no R.
            for (Path aar : testAars) unpack(aar, aarRoot.resolve("test"), target.resolve("test-classes"));
            // Written last, so a run that fails while unpacking leaves no matching stamp and the
            // next run starts over.
            Files.writeString(stamp, fingerprint);
        }

        // The empty suffix matches every entry; the directory filter then drops the stamp file.
        List<Path> libDirs = list(aarRoot, "").stream().filter(Files::isDirectory)
                .filter(d -> !d.getFileName().toString().equals("test")).collect(Collectors.toList());
        Path gen = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-symbols");
        // Cleared on each run so that an R for a library that is gone does not stay among the
        // sources.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);

        // -m puts the R sources in package directories under -J. The app's res is the first -S, so
        // aapt gives it precedence over library res, and --auto-add-overlay lets the later
        // directories add resources the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(),
                "-S", project.resolve("src/main/res").toString()));
        // Libraries follow in sorted directory order; one without res adds nothing.
        for (Path lib : libDirs) {
            if (Files.isDirectory(lib.resolve("res"))) {
                cmd.add("-S");
                cmd.add(lib.resolve("res").toString());
            }
        }
        if (Files.isDirectory(project.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(project.resolve("src/main/assets").toString());
        }
        // R.txt goes to r-symbols for writeLibraryR, and resources.ap_ is the apk that the test
        // config points Robolectric at.
        cmd.addAll(List.of("--extra-packages", EXTRA_PACKAGE, "--output-text-symbols", symbols.toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO shows aapt's messages in the build log; a non-zero exit stops the build before
        // any library R is written.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        writeLibraryR(libDirs, symbols.resolve("R.txt"), gen);
        writeTestConfig();
    }

    /**
     * Returns the entries of dir whose names end in suffix, sorted so that unpack order and -S
     * order are the same on every run; a missing dir gives an empty list.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.getFileName().toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Files.walk yields a directory before its contents, so reverse order deletes children first
     * and each directory is empty when it is deleted; a missing path is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void readFrameworkAttrs(Path framework) throws Exception {
        // Reads aapt's dump of the framework apk line by line, with stderr merged in. The first
        // android:attr/NAME on a line adds NAME; for example, a line naming android:attr/textColor
        // adds textColor.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = attr.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    /** Unpacks one AAR: classes.jar and libs/*.jar into classesDir, res, R.txt and manifest into aarRoot/NAME. */
    static void unpack(Path aar, Path aarRoot, Path classesDir) throws IOException {
        // foo.aar becomes the directory aarRoot/foo.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarRoot.resolve(name);
        Files.createDirectories(dir);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // A nested jar is read into memory and scanned as its own zip; a class path
                    // already written by an earlier jar or AAR is overwritten.
                    extractClasses(new ZipInputStream(new ByteArrayInputStream(zip.readAllBytes())), classesDir);
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    // Any other entry is skipped; these three are copied under aarRoot/NAME with
                    // their paths kept.
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    Files.write(out, zip.readAllBytes());
                }
            }
        }
        // Rewritten only after all of res is on disk, since macros are gathered across every file.
        if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
    }

    static void extractClasses(ZipInputStream jar, Path classesDir) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // META-INF entries are skipped, so jar metadata is not merged into the classes
            // directory.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = classesDir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.write(out, jar.readAllBytes());
        }
    }

    /**
     * Matches a trailing API qualifier: values-v31 gives 31 and is removed, while values-v29 is
     * kept.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    /**
     * Captures a macro's name and its text up to the next tag, plus trailing whitespace, so
     * removing the macro leaves no blank line.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>\\s*");
    static final Pattern ANDROID_ATTR_NAME = Pattern.compile("name=\"android:(\\w+)\"");
    /**
     * Includes the whitespace before the attribute, so a dropped attribute leaves no gap.
     */
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

    /** The rewrites that make aapt1 with the API 29 framework accept an AAR's resources. */
    static void rewriteRes(Path res) throws IOException {
        for (Path folder : list(res, "")) {
            Matcher v = VERSION_QUALIFIER.matcher(folder.getFileName().toString());
            // Deleted before the walk below, so the removed folders are never read or rewritten.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) deleteTree(folder);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros are gathered from every file first, since a file may use a macro that another
        // file defines; a name defined twice keeps the later value.
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            Matcher m = MACRO.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // Stores each file's text minus its macro definitions; substitution happens in the
            // second pass.
            texts.put(f, MACRO.matcher(text).replaceAll(""));
        }
        // Sorted and shared across files, so each unknown attribute is declared only once.
        Set<String> localAttrs = new TreeSet<>();
        for (Map.Entry<Path, String> entry : texts.entrySet()) {
            Path f = entry.getKey();
            String text = entry.getValue();
            for (Map.Entry<String, String> macro : macros.entrySet()) {
                text = text.replace("@macro/" + macro.getKey(), macro.getValue());
            }
            // The immediate parent folder, such as values-night or layout-land, decides which
            // rewrites apply.
            String folder = f.getParent().getFileName().toString();
            if (folder.startsWith("values")) {
                // <id name="x"/> becomes <item type="id" name="x"/>.
                text = text.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // A declaration of an android: attribute loses its format whether the format comes
                // before or after the name; for example, <attr format="color" name="android:x"/>
                // becomes <attr name="android:x"/>.
                text = text.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                text = text.replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
                // A percentage dimen becomes a fraction item: <dimen name="w">50%</dimen> gives
                // <item type="dimen" format="fraction" name="w">50%</item>.
                text = text.replaceAll("<dimen name=\"(\\w+)\">([^<]*%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Style items naming attributes the framework lacks are dropped.
                Matcher items = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (items.find()) {
                    // quoteReplacement keeps any $ or \ in the matched text literal when it is put
                    // back.
                    items.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(items.group(1)) ? items.group() : ""));
                }
                items.appendTail(sb);
                text = sb.toString();
                // Styleable entries naming such attributes become local attributes of the same field name.
                Matcher a = ANDROID_ATTR_NAME.matcher(text);
                sb = new StringBuilder();
                while (a.find()) {
                    String attr = a.group(1);
                    String replacement = a.group();
                    // For example, name="android:foo" with foo unknown becomes name="android_foo",
                    // and foo is recorded so that a declaration is written below.
                    if (!frameworkAttrs.contains(attr)) {
                        replacement = "name=\"android_" + attr + "\"";
                        localAttrs.add(attr);
                    }
                    a.appendReplacement(sb, Matcher.quoteReplacement(replacement));
                }
                a.appendTail(sb);
                text = sb.toString();
            } else {
                Matcher a = ANDROID_XML_ATTR.matcher(text);
                StringBuilder sb = new StringBuilder();
                while (a.find()) {
                    // Outside values folders, an unknown android:x="..." attribute is removed
                    // along with its leading whitespace; known ones are put back unchanged.
                    a.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(a.group(1)) ? a.group() : ""));
                }
                a.appendTail(sb);
                text = sb.toString();
                // @id/ references become @+id/, so the ID is created even if no file declares it.
                if (folder.startsWith("layout") || folder.startsWith("xml")) text = text.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(f, text, StandardCharsets.UTF_8);
        }
        // Declares each renamed attribute in values/android_local_attrs.xml, with a format union
        // covering reference, string, number, boolean, color, dimension and fraction values.
        if (!localAttrs.isEmpty()) {
            Path values = res.resolve("values");
            Files.createDirectories(values);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String attr : localAttrs) sb.append("    <attr name=\"android_").append(attr).append("\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n");
            Files.writeString(values.resolve("android_local_attrs.xml"), sb.append("</resources>\n"));
        }
    }

    /** Writes each library's R from its R.txt names and the app's values. */
    static void writeLibraryR(List<Path> libDirs, Path appSymbols, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            // Each line is TYPE CLASS NAME VALUE, and the limit of 4 keeps an int[] value such as
            // { 0x7f01, 0x7f02 } whole. For example, "int id foo 0x7f080001" maps "id foo" to
            // "0x7f080001".
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) values.put(parts[1] + " " + parts[2], parts[3]);
        }
        // Packages, classes and declarations are kept sorted, so the generated sources are stable;
        // two libraries with the same package share one R.
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([\\w.]+)\"");
        for (Path lib : libDirs) {
            Path rtxt = lib.resolve("R.txt");
            Path manifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = pkg.matcher(Files.readString(manifest));
            // Skipped when the manifest names no package, when the package's R is part of the
            // project's sources, or when it is the app's own package that aapt already generated.
            if (!m.find() || OWN_R.contains(m.group(1)) || m.group(1).equals(APP_PACKAGE)) continue;
            TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length < 3) continue;
                String key = parts[1] + " " + parts[2];
                String value = values.get(key);
                // Only the library's names come from its R.txt; a name the app's table lacks gets
                // no field.
                if (value == null) continue;
                // Fields are not final, and int[] entries keep their brace list, e.g. public
                // static int[] Foo = { 0x7f01, 0x7f02 };
                String decl = parts[0].equals("int[]")
                        ? "public static int[] " + parts[2] + " = " + value + ";"
                        : "public static int " + parts[2] + " = " + value + ";";
                types.computeIfAbsent(parts[1], k -> new TreeSet<>()).add(decl);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> p : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : p.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String decl : t.getValue()) sb.append("    ").append(decl).append('\n');
                sb.append("  }\n");
            }
            // For example, androidx.core gives androidx/core/R.java under the generated-sources
            // directory.
            Path out = gen.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    static void writeTestConfig() throws IOException {
        Path out = target.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", project.resolve("src/main/AndroidManifest.xml").toString());
        p.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
        p.setProperty("android_custom_package", APP_PACKAGE);
        try (Writer w = Files.newBufferedWriter(out)) {
            // Properties.store escapes the path values and writes the comment and a date line
            // first.
            p.store(w, "Written by build-tools/AndroidBuild.java");
        }
    }
}
