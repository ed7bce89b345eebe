/*
 * Build helper run by exec-maven-plugin (Maven cannot put an .aar on a classpath).
 *   unpack <target>        : puts each AAR's classes.jar and libs/*.jar into target/classes (test AARs into
 *                            target/test-classes) and keeps its res/ and manifest under target/aar-res/<name>.
 *   aapt <target> <fw.apk> : runs Debian's aapt over src/main/res and the AARs' res/ to make R and resources.ap_.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Both modes live in static methods and pass data to each other only through files under the
 * target directory: unpack fills aar-res, classes and test-classes, and a later aapt run reads
 * aar-res.
 */
public class Aars {
    // Libraries whose resources depend on others come first: aapt lets the first -S win.
    static final String[] ORDER = {"design", "appcompat", "recyclerview", "cardview", "transition", "coordinatorlayout"};

    /**
     * args[1] is the target directory in both modes; args[2] is read only when args[0] is not
     * "unpack", so any other first word selects the aapt step.
     */
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[1]);
        if (args[0].equals("unpack")) {
            // Main AARs go first, then test AARs, and both write res/, manifest and R.txt into the
            // same target/aar-res. The aapt step therefore also sees test AAR resources, and a
            // test AAR with the same file name as a main one overwrites its copies.
            unpack(target, target.resolve("aars/main"), target.resolve("classes"));
            unpack(target, target.resolve("aars/test"), target.resolve("test-classes"));
        } else {
            aapt(target, args[2]);
        }
    }

    /**
     * Returns early when dir is absent, so a build with no test AARs passes. The folder is the
     * file name minus ".aar" (appcompat-v7.aar gives aar-res/appcompat-v7), and any entry that is
     * not a listed jar, res/, the manifest or R.txt is ignored.
     */
    static void unpack(Path target, Path dir, Path out) throws IOException {
        if (!Files.isDirectory(dir)) return;
        Files.createDirectories(out);
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(dir, "*.aar")) {
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path res = target.resolve("aar-res").resolve(name);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // The nested jar is streamed straight out of the AAR, with no temporary
                        // file.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) {
                                unzipClasses(in, out);
                            }
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                            // The path inside the AAR is kept, so res/values/values.xml lands at
                            // aar-res/<name>/res/values/values.xml. Parents are created because a
                            // zip need not hold directory entries.
                            Path p = res.resolve(n);
                            Files.createDirectories(p.getParent());
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies only the .class entries of one jar into out, keeping their package paths. Files.copy
     * reads the ZipInputStream only to the end of the current entry, and a class seen again in a
     * later jar replaces the earlier copy.
     */
    static void unzipClasses(InputStream jar, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
            Path p = out.resolve(e.getName());
            Files.createDirectories(p.getParent());
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Gives the index of the first ORDER entry found anywhere in the name: "design-28.0.0" gives 0
     * and "appcompat-v7" gives 1, while "support-compat" matches none and gives 6.
     */
    static int rank(String name) {
        for (int i = 0; i < ORDER.length; i++) if (name.contains(ORDER[i])) return i;
        return ORDER.length;
    }

    static void aapt(Path target, String frameworkRes) throws Exception {
        List<String> names = new ArrayList<>();
        Path base = target.resolve("aar-res");
        if (Files.isDirectory(base)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(base)) {
                for (Path p : ds) names.add(p.getFileName().toString());
            }
        }
        // Sorting is by rank, with ties broken by name, so the -S order does not depend on the
        // directory listing: [support-compat, appcompat-v7, design] becomes [design, appcompat-v7,
        // support-compat].
        names.sort(Comparator.comparingInt(Aars::rank).thenComparing(Comparator.naturalOrder()));
        // The TreeSet keeps the extra packages sorted and free of duplicates, and this package is
        // included even when there are no AARs.
        Set<String> packages = new TreeSet<>(Collections.singleton("com.welravia.framelibrary"));
        // src/main/res is passed ahead of every AAR directory, so the app's own resources take
        // precedence. The src/main paths are relative to the working directory, so the tool must
        // run from the module root.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes, "-S", "src/main/res"));
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (String name : names) {
            Path dir = base.resolve(name);
            if (Files.isDirectory(dir.resolve("res"))) {
                cmd.add("-S");
                cmd.add(dir.resolve("res").toString());
            }
            Path rtxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            // A package is added only for an AAR with a non-empty R.txt and a manifest, and the
            // regex takes the first package="..." attribute it finds.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
                Matcher m = pkg.matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // With --extra-packages, aapt also writes an R class for every collected package under
        // generated-sources/r.
        cmd.addAll(Arrays.asList("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) {
            cmd.add("-A");
            cmd.add("src/main/assets");
        }
        // aapt's output goes to this process's console, and a non-zero exit code becomes an
        // exception that main passes on.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }
}
