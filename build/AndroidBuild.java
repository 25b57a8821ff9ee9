// The Android steps of the Maven build (run by exec-maven-plugin as `java build/AndroidBuild.java <basedir> <framework-res.apk>`):
// 1. unpacks each AAR's classes (classes.jar, libs/*.jar) into target/classes (test-only AARs into target/test-classes);
// 2. copies each AAR's res/ to target/aar-res with the rewrites Debian's aapt (v1) needs;
// 3. runs aapt: the app's R (with R.navigation for graphs kept in res/xml), the resource apk Robolectric reads;
// 4. writes the R class of every library package with the final ids;
// 5. writes com/android/tools/test_config.properties for Robolectric;
// 6. makes the kotlin-parcelize compiler plugin loadable by the plain Kotlin compiler.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Runs the Android half of the Maven build: unpacks AAR classes and resources, runs aapt, then
 * writes the R sources, the Robolectric config and the relocated parcelize jar; each later step
 * reads files an earlier step wrote.
 */
public class AndroidBuild {
    /**
     * Set at the start of main and read by unpack, so every helper that resolves against target
     * must run after main has assigned it.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];
        List<String> mainAars = readList(target.resolve("aars.txt"));
        // Copied into an ArrayList because readList may return List.of() or Arrays.asList(), on
        // which removeAll can throw.
        List<String> testAars = new ArrayList<>(readList(target.resolve("test-aars.txt")));
        // An AAR on both lists stays only in mainAars, so it is unpacked once, into target/classes
        // together with its resources.
        testAars.removeAll(mainAars);

        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path aarRes = target.resolve("aar-res");
        // Insertion order follows mainAars, and unpack uses putIfAbsent, so when two AARs declare
        // the same package the first one's R.txt is used.
        Map<String, Path> libPackages = new LinkedHashMap<>(); // package -> R.txt
        List<Path> libResDirs = new ArrayList<>();
        for (String aar : mainAars) unpack(Paths.get(aar), classes, aarRes, libPackages, libResDirs);
        // Null resource arguments make unpack extract only the classes of test AARs.
        for (String aar : testAars) unpack(Paths.get(aar), testClasses, null, null, null);

        // aapt: app res first (it wins), then the libraries in dependency order
        Path gen = target.resolve("generated-sources/r");
        // Cleared so gen holds only what this run produces; R.java files from an earlier run would
        // otherwise be appended to again, or kept for libraries no longer listed.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.apk");
        // -J with -m writes the app's R.java under gen in package folders, and
        // --output-text-symbols writes the R.txt read just below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", target.toString()));
        Path appRes = base.resolve("src/main/res");
        // Source and asset folders are passed only when they exist.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Library folders follow the mainAars order collected by unpack.
        for (Path d : libResDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt stops the build before a missing or stale R.txt is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> finalIds = new HashMap<>(); // "type name" -> value
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            // Example: "int id foo 0x7f080001" gives the key "id foo" and the value "0x7f080001";
            // the limit of 4 keeps a styleable line's whole "{ ... }" array in the value, and
            // shorter lines are ignored.
            if (f.length == 4) finalIds.put(f[1] + " " + f[2], f[3]);
        }
        // Runs before writeLibraryR so the navigation class is appended only to the R.java files
        // aapt wrote, not to the library R classes.
        addNavigationClass(gen, appRes, finalIds);
        // Empty when the manifest has no package attribute.
        String appPackage = manifestPackage(Files.readString(base.resolve("src/main/AndroidManifest.xml")));
        // The app's own package is skipped because aapt already wrote that R, and a library with
        // the same package would overwrite it.
        for (Map.Entry<String, Path> e : libPackages.entrySet())
            if (!e.getKey().equals(appPackage)) writeLibraryR(gen, e.getKey(), e.getValue(), finalIds);

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Written into test-classes so it lands on the test classpath; the paths are absolute
        // because base is.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n" + "android_custom_package=" + appPackage + "\n");

        Path plugin = target.resolve("plugins/parcelize-compiler.jar");
        // Skipped when the plugin jar is absent.
        if (Files.exists(plugin)) relocateIntellij(plugin, target.resolve("plugins/parcelize.jar"));
    }

    /**
     * Entries are joined by the platform path separator; a missing or blank file gives an empty
     * list, and trim drops the trailing newline before splitting.
     */
    static List<String> readList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
    }

    static void unpack(Path aar, Path classesDir, Path resRoot, Map<String, Path> packages, List<Path> resDirs) throws IOException {
        // "foo.aar" gives the name "foo", used for both the stamp and the aar-res subfolder.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        // A test unpack gets its own ".test" stamp, so an AAR unpacked for both purposes keeps
        // separate records.
        Path stamp = target.resolve("aar-stamps/" + name + (resRoot == null ? ".test" : ""));
        // With a stamp present nothing is extracted again, but the manifest is still read and
        // resDirs still filled, so libPackages and libResDirs are complete on every run.
        boolean fresh = !Files.exists(stamp);
        Path resDir = resRoot == null ? null : resRoot.resolve(name + "/res");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (fresh && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))))
                    try (InputStream in = zip.getInputStream(e)) { unzipClasses(in, classesDir); }
                // Test AARs stop here, which also keeps the null packages map from being used
                // below.
                if (resRoot == null) continue;
                if (fresh && n.startsWith("res/") && !e.isDirectory()) {
                    // Stripping the "res/" prefix maps "res/values/values.xml" to
                    // resDir/values/values.xml.
                    Path out = resDir.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML entries go through rewrite; other resources, such as images, are
                    // copied byte for byte.
                    if (n.endsWith(".xml")) data = rewrite(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, data);
                }
                if (n.equals("R.txt") && fresh) {
                    Files.createDirectories(resRoot.resolve(name));
                    Files.write(resRoot.resolve(name + "/R.txt"), zip.getInputStream(e).readAllBytes());
                }
                // The R.txt path is recorded even when the AAR has no R.txt; writeLibraryR checks
                // that it exists.
                if (n.equals("AndroidManifest.xml"))
                    packages.putIfAbsent(manifestPackage(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8)),
                            resRoot.resolve(name + "/R.txt"));
            }
        }
        // Only AARs whose res folder exists, from this run or an earlier one, reach the aapt
        // command.
        if (resDir != null && Files.isDirectory(resDir)) resDirs.add(resDir);
        Files.createDirectories(stamp.getParent());
        // Written last, so an exception during extraction leaves no stamp and the next run
        // extracts again.
        Files.writeString(stamp, "");
    }

    /**
     * Copies a jar's entries into dir, replacing existing files; the caller owns and closes the
     * stream.
     */
    static void unzipClasses(InputStream jar, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // && binds tighter than ||, so the .SF test applies only under META-INF/, while every
            // directory entry is skipped.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Files.copy reads zin only to the end of the current entry.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // What Debian's aapt can't read as the AARs ship it
    static String rewrite(String entry, String xml) {
        // Values files: both forms of an id element become an item, e.g. <id name="x"/> becomes
        // <item type="id" name="x"/>.
        if (entry.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Each attr tag naming an android: attribute loses its format attribute, e.g. <attr
            // name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>.
            Matcher m = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            // appendTail copies the text after the last match; the replacement was quoted so a "$"
            // or "\" inside the tag stays literal.
            m.appendTail(sb);
            return sb.toString();
        }
        // Outside values files every "@id/ reference becomes "@+id/, which declares the id where
        // it is used.
        return xml.replace("\"@id/", "\"@+id/");
    }

    static String manifestPackage(String manifest) {
        // The first package attribute found anywhere in the text wins; with none the result is "",
        // which writeLibraryR treats as no package.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : "";
    }

    // aapt v1 has no navigation type: graphs live in res/xml, and R.navigation names them for the code
    static void addNavigationClass(Path gen, Path appRes, Map<String, String> ids) throws IOException {
        // Without a res/xml folder the generated R is left unchanged.
        Path xmlDir = appRes.resolve("xml");
        if (!Files.isDirectory(xmlDir)) return;
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(xmlDir, "*.xml")) {
            for (Path f : ds) {
                String s = Files.readString(f);
                // Declarations and comments are removed first so a navigation tag inside a comment
                // does not count, and [\s>] stops longer tag names such as navigationView from
                // matching.
                if (!Pattern.compile("<navigation[\\s>]").matcher(s.replaceAll("(?s)<\\?.*?\\?>|<!--.*?-->", "")).find()) continue;
                // "main_graph.xml" becomes the field main_graph, valued with the id aapt gave to
                // "xml main_graph".
                String name = f.getFileName().toString().replace(".xml", "");
                nav.append("        public static final int ").append(name).append(" = ").append(ids.get("xml " + name)).append(";\n");
            }
        }
        nav.append("    }\n");
        try (var files = Files.walk(gen)) {
            // Every R.java under gen is edited; at this point those are only the ones aapt wrote.
            for (Path r : files.filter(x -> x.getFileName().toString().equals("R.java")).toList()) {
                String src = Files.readString(r);
                // The class is inserted before the last closing brace, making it a nested class of
                // R.
                int end = src.lastIndexOf('}');
                Files.writeString(r, src.substring(0, end) + nav + "}\n");
            }
        }
    }

    static void writeLibraryR(Path gen, String pkg, Path rTxt, Map<String, String> ids) throws IOException {
        // Returns without writing for an empty package name or an AAR without R.txt.
        if (pkg.isEmpty() || !Files.exists(rTxt)) return;
        // TreeMap orders the nested classes by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 3) continue;
            // The value comes from the app's R.txt, not the library's: "int string lib_name
            // 0x7f0f0001" with the app entry "int string lib_name 0x7f0f0042" yields "public
            // static int lib_name = 0x7f0f0042;" in class string.
            String value = ids.get(f[1] + " " + f[2]);
            // Names aapt gave no id get {} for int[] fields and 0 otherwise, so the class still
            // compiles.
            if (value == null) value = f[0].equals("int[]") ? "{}" : "0";
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        // Package "a.b" is written to a/b/R.java under gen.
        Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }

    // The parcelize plugin on Central is built for kotlin-compiler-embeddable (IntelliJ classes relocated to
    // org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs the plain compiler: map the names back.
    static void relocateIntellij(Path in, Path out) throws IOException {
        // Skipped when the output is newer than the input jar.
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
        try (ZipFile zip = new ZipFile(in.toFile()); ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                // Only class files and service files are changed; every other entry is copied as
                // it is.
                if (e.getName().endsWith(".class")) data = relocateClass(data);
                else if (e.getName().startsWith("META-INF/services/"))
                    data = new String(data, StandardCharsets.UTF_8).replace("org.jetbrains.kotlin.com.intellij", "com.intellij").getBytes(StandardCharsets.UTF_8);
                // A fresh entry carries no size or CRC from the original, so rewritten data of a
                // new length is accepted.
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
    }

    /**
     * Walks the class file's constant pool and rewrites only Utf8 constants, then copies the rest
     * unchanged; the rest refers to constants by index, and no index changes.
     */
    static byte[] relocateClass(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bout);
        // Magic number, then the minor and major version.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes run from 1 to count minus 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Utf8, tag 1: both the internal slash form and the dotted form are mapped;
                // readUTF and writeUTF use the same two-byte-length modified UTF-8 as class files.
                case 1 -> out.writeUTF(in.readUTF().replace("org/jetbrains/kotlin/com/intellij", "com/intellij")
                        .replace("org.jetbrains.kotlin.com.intellij", "com.intellij"));
                case 3, 4 -> out.writeInt(in.readInt());
                // Long and Double take two pool slots, hence the extra i++.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // Entries holding one two-byte index: Class, String, MethodType, Module and
                // Package.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // Entries holding two two-byte indexes: the field, method and interface method
                // refs, NameAndType, Dynamic and InvokeDynamic.
                case 9, 10, 11, 12, 17, 18 -> { out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort()); }
                // MethodHandle: a kind byte, then a reference index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // Any other tag stops the rewrite, since its length is unknown.
                default -> throw new IOException("constant tag " + tag);
            }
        }
        in.transferTo(out);
        return bout.toByteArray();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var files = Files.walk(dir)) {
            // Reverse-sorted paths put children before their parent folder, so each directory is
            // already empty when it is deleted.
            for (Path f : files.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
