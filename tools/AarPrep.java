import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (Maven itself puts no AAR on a class path).
 * Unzips each AAR: its classes.jar and libs/*.jar go to the class output folder, its res/ to a copy
 * that Debian's aapt 10 accepts; then aapt makes R (for the app and each library package) and the
 * resources apk, and the Robolectric test config is written.
 * Args: basedir, build directory, file with the compile AARs, file with the test AARs.
 */
public class AarPrep {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path resRoot = target.resolve("aar-res");
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        for (String aar : list(args[2])) {
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            Path res = resRoot.resolve(name);
            String pkg = unpack(Paths.get(aar), classes, res);
            if (pkg != null && Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res.toString());
                packages.add(pkg);
            }
        }
        for (String aar : list(args[3])) unpack(Paths.get(aar), testClasses, null);

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", base.resolve("src/main/res").toString()));
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", new LinkedHashSet<>(packages))); }
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\nandroid_merged_manifest="
                + base.resolve("src/main/AndroidManifest.xml") + "\nandroid_custom_package=com.belvolio.me\n");
    }

    static List<String> list(String file) throws IOException {
        String s = Files.readString(Paths.get(file)).trim();
        return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /** Unpacks one AAR; returns its package name. */
    static String unpack(Path aar, Path classesOut, Path resOut) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classesOut); }
                } else if (n.equals("AndroidManifest.xml")) {
                    String m = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                    java.util.regex.Matcher mt = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (mt.find()) pkg = mt.group(1);
                } else if (resOut != null && n.startsWith("res/")) {
                    Path out = resOut.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    byte[] b = zip.getInputStream(e).readAllBytes();
                    if (n.endsWith(".xml")) b = fix(n, new String(b, "UTF-8")).getBytes("UTF-8");
                    Files.write(out, b);
                }
            }
        }
        return pkg;
    }

    /** The three things in the libraries' res/ that aapt 10 refuses. */
    static String fix(String name, String s) {
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        if (name.startsWith("res/values")) {
            StringBuffer sb = new StringBuffer();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(s);
            while (m.find()) m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(
                    m.group().replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                            .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")));
            m.appendTail(sb);
            s = sb.toString();
        }
        if (name.startsWith("res/layout")) s = s.replace("\"@id/", "\"@+id/");
        return s;
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            if (e.isDirectory() || !e.getName().endsWith(".class") || e.getName().startsWith("META-INF/")) continue;
            Path p = out.resolve(e.getName());
            Files.createDirectories(p.getParent());
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
