// Build helper run by exec-maven-plugin in generate-sources (a JDK single-file program).
// Maven puts no AAR on a class path, so this unzips the AARs, puts their classes into
// target/classes (test AARs into target/test-classes), runs Debian's aapt once over the app's and
// the AARs' resources, writes R classes, Robolectric's test_config.properties, and a copy of the
// sources without the files that build/left-out.txt lists.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Set once at the start of main and read by every helper below, so main has to run before any
     * of them; target is always base/target.
     */
    static Path base, target;
    /**
     * The R.java path read back after aapt is built from this constant, so if it differs from the
     * package aapt takes from src/main/AndroidManifest.xml the read fails with
     * NoSuchFileException; it is also written to test_config as the custom package.
     */
    static final String APP_PACKAGE = "com.velvatra.fileexplorer.filebrowser";
    /**
     * Passed to aapt with -I so android: attributes and framework resources resolve; the build
     * needs this exact file on disk.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] is the project root; with no argument this throws ArrayIndexOutOfBoundsException
        // before anything is written.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<String> mainAars = read(target.resolve("aars-main.txt"));
        List<String> testAars = new ArrayList<>(read(target.resolve("aars-test.txt")));
        // A test AAR that is also a main AAR is dropped here, so its classes go only into
        // target/classes and are not copied a second time into test-classes.
        testAars.removeAll(mainAars);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        List<Path> libRes = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        // Each main AAR is unpacked, its jars' classes are merged into target/classes, its res
        // folder is staged under res-staged/<unpacked folder name>, and its package is recorded
        // when it ships a non-empty R.txt.
        for (String aar : mainAars) {
            Path dir = unpack(aar);
            copyClasses(dir, classes);
            if (Files.isDirectory(dir.resolve("res"))) {
                Path staged = target.resolve("res-staged").resolve(dir.getFileName());
                stage(dir.resolve("res"), staged, false);
                libRes.add(staged);
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // Only libraries that ship resource symbols get a generated R below; a manifest with
            // no package= attribute gives null and is skipped, and the size check runs only after
            // exists succeeds.
            if (pkg != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) libPackages.add(pkg);
        }
        // Test AARs contribute classes only; their resources are neither staged nor passed to
        // aapt.
        for (String aar : testAars) copyClasses(unpack(aar), testClasses);
        Path appRes = target.resolve("res-staged/app");
        // The app's res goes through the same rewrites as the libraries'; a missing src/main/res
        // still yields an empty staged folder for -S.
        stage(base.resolve("src/main/res"), appRes, true);
        Path rDir = target.resolve("generated-sources/r");
        // Emptied first, so R classes for packages no longer in the AAR lists do not survive from
        // an earlier run.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -f overwrites outputs, -m makes package folders under -J, and --auto-add-overlay lets
        // later -S folders add resources the app does not define; aapt gives the first -S folder
        // precedence, so app resources win over library ones of the same name.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", appRes.toString()));
        for (Path p : libRes) { cmd.add("-S"); cmd.add(p.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // -J receives the R sources and -F the resource package that test_config later points to.
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        // run throws when aapt exits non-zero, so no R or config file below is written after a
        // failed package step.
        run(cmd);
        Path appR = rDir.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String r = new String(Files.readAllBytes(appR), StandardCharsets.UTF_8);
        // Library R classes extend the app's inner classes, so those may not be final.
        r = r.replace("public static final class ", "public static class ");
        Files.write(appR, r.getBytes(StandardCharsets.UTF_8));
        List<String> inner = new ArrayList<>();
        // The pattern matches only inner classes, because the outer class stays declared public
        // final class R; for an app with attr, id and layout resources this collects those three
        // names in file order.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) inner.add(m.group(1));
        // The app package is removed so its real R.java is not overwritten by a subclass-only one.
        libPackages.remove(APP_PACKAGE);
        for (String pkg : libPackages) {
            // Each library R gets one empty subclass per app inner class, so a library's R.id.foo
            // resolves through static field inheritance to the app's R.id.foo and every package
            // shares the ids aapt assigned in its single run.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            for (String c : inner) sb.append("  public static class ").append(c).append(" extends ")
                    .append(APP_PACKAGE).append(".R.").append(c).append(" {}\n");
            sb.append("}\n");
            Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Absolute paths to the manifest and to the resources.ap_ aapt just produced, plus the
        // package whose R the tests should use.
        Files.write(cfg, ("android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n").getBytes(StandardCharsets.UTF_8));
        filterSources();
    }

    static List<String> read(Path p) throws IOException {
        // A missing or blank list file gives an empty list, so a project without AARs still
        // builds.
        if (!Files.exists(p)) return List.of();
        String s = new String(Files.readAllBytes(p), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return List.of();
        // The file holds one class path joined by the platform path separator; entries that are
        // not AARs are dropped, so on Unix a.aar:b.jar yields [a.aar].
        return Arrays.stream(s.split(File.pathSeparator)).filter(x -> x.endsWith(".aar")).collect(Collectors.toList());
    }

    static Path unpack(String aar) throws IOException {
        Path dir = target.resolve("aar").resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
        // The empty .done marker is written only after unzip returns, so an interrupted unpack is
        // redone on the next run while a finished one is reused without reading the archive again.
        if (Files.exists(dir.resolve(".done"))) return dir;
        unzip(Paths.get(aar), dir, null);
        Files.write(dir.resolve(".done"), new byte[0]);
        return dir;
    }

    static void copyClasses(Path dir, Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        // Besides classes.jar, every jar in libs is merged, in the order Files.list returns them.
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        // Keeps class files outside META-INF plus .kotlin_module files; REPLACE_EXISTING means a
        // class already present from an earlier jar or AAR is overwritten by the later one.
        for (Path jar : jars) unzip(jar, out, n -> (n.endsWith(".class") && !n.startsWith("META-INF/")) || n.endsWith(".kotlin_module"));
    }

    /**
     * A null filter passed to unzip accepts every entry.
     */
    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path out, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path f = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves out, such as ../x, are skipped rather than
                // written.
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                // Files.copy reads the zip stream only to the end of the current entry, so the
                // loop can go on to the next one.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." found by a regex rather than by parsing XML; null when the
        // file or the attribute is missing.
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    // Copies a res folder, rewriting what aapt v1 rejects: res/navigation goes to xml/,
    // <id name=../> becomes <item type="id" ../>, format= is dropped on android: attrs of a
    // styleable, and @id/ outside values becomes @+id/.
    static void stage(Path res, Path out, boolean app) throws IOException {
        // The output is wiped before copying, so files deleted from res do not linger, and it is
        // created even when res is missing.
        deleteTree(out);
        Files.createDirectories(out);
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = res.relativize(f);
                // folder is the top-level resource folder with its qualifiers, so navigation-v21
                // becomes xml-v21 and res/navigation/main.xml lands in xml/main.xml.
                String folder = rel.getName(0).toString();
                if (folder.startsWith("navigation")) rel = Paths.get(folder.replace("navigation", "xml")).resolve(rel.subpath(1, rel.getNameCount()));
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                // References are rewritten in every XML file so they point at the moved navigation
                // files.
                x = x.replace("@navigation/", "@xml/");
                if (folder.startsWith("values")) {
                    // For example <id name="foo"/> becomes <item type="id" name="foo"/>.
                    x = x.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                    Matcher a = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(x);
                    // Each <attr> tag naming an android: attribute loses its format, e.g. <attr
                    // name="android:text" format="string"/> becomes <attr name="android:text"/>;
                    // quoteReplacement keeps any $ or backslash in the tag literal.
                    StringBuilder sb = new StringBuilder();
                    while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(a.group().replaceAll("\\sformat=\"[^\"]*\"", "")));
                    a.appendTail(sb);
                    x = sb.toString();
                } else {
                    // Only references that open a quoted value change, e.g.
                    // android:layout_below="@id/title" becomes "@+id/title", so aapt declares the
                    // id wherever it is first used.
                    x = x.replaceAll("\"@id/", "\"@+id/");
                }
                Files.write(dest, x.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    // Copies src/main/java and stubs/ into target/src, less the files that build/left-out.txt names
    // (a path under src/main/java or stubs, or a folder ending in /).
    static void filterSources() throws IOException {
        Path out = target.resolve("src");
        deleteTree(out);
        List<String> left = new ArrayList<>();
        // readAllLines throws when build/left-out.txt is missing, so the list file is required.
        for (String line : Files.readAllLines(base.resolve("build/left-out.txt"))) {
            // # starts a comment running to the end of the line and only the first word is kept,
            // so a line "util/Foo.java  old helper" yields util/Foo.java.
            String t = line.replaceAll("#.*", "").trim();
            if (!t.isEmpty()) left.add(t.split("\\s+")[0]);
        }
        for (String root : List.of("src/main/java", "stubs")) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = r.relativize(f).toString().replace(File.separatorChar, '/');
                    // An entry ending in / drops everything beneath that folder and any other
                    // entry drops only that exact file; one list serves both roots, so a matching
                    // path is left out of both.
                    boolean skip = left.stream().anyMatch(l -> l.endsWith("/") ? rel.startsWith(l) : rel.equals(l));
                    if (skip) continue;
                    Path dest = out.resolve(rel);
                    Files.createDirectories(dest.getParent());
                    // stubs is copied after src/main/java with REPLACE_EXISTING, so a stub at the
                    // same relative path replaces the source file.
                    Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The message names only the first two words, e.g. failed: aapt package.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
