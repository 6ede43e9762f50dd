/*
 * Deletes each res subfolder qualified for API 31 or higher in every exploded AAR under the first
 * argument, then collects the .xml files that remain. All <macro> definitions from values folders
 * go into one map before any file is rewritten, because a reference in one AAR may name a macro
 * from another. Each file then gets its edits and is written back only if its text changed.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Makes the res/ of exploded AARs readable by Debian's aapt (v1, Android 10), which predates
 * what aapt2-built AARs now contain. Run before aapt: {@code java AarResFix.java target/aar}.
 * Every edit is idempotent, so it can run on every build.
 */
public class AarResFix {
    /**
     * DOTALL lets a macro body span lines, and the leading \s* makes removal also take the
     * indentation and line break before the tag.
     */
    private static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches both <id name="x"/> and the empty <id name="x"></id>; an <id> with text inside is
     * left alone.
     */
    private static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    private static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]*\"[^>]*>");
    private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    private static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    /**
     * Matches folder names carrying -v31 to -v99, for example values-v31 or values-night-v33,
     * while values-v30 does not match.
     */
    private static final Pattern API31_PLUS = Pattern.compile(".*-v(3[1-9]|[4-9][0-9])(-.*)?");

    public static void main(String[] args) throws IOException {
        List<Path> resDirs = new ArrayList<>();
        try (Stream<Path> aars = Files.list(Path.of(args[0]))) {
            // Sorting fixes the order across AARs, which decides which macro definition wins when
            // two share a name.
            aars.map(aar -> aar.resolve("res")).filter(Files::isDirectory).sorted().forEach(resDirs::add);
        }
        // 1. API 31+ folders (dynamic colour) name framework resources that API 29's framework-res lacks
        for (Path res : resDirs) {
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path dir : dirs.filter(d -> API31_PLUS.matcher(d.getFileName().toString()).matches()).toList()) {
                    try (Stream<Path> tree = Files.walk(dir)) {
                        // Reverse order puts every entry before its parent directory, so each
                        // directory is already empty when Files.delete reaches it.
                        for (Path p : tree.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
                    }
                }
            }
        }
        List<Path> xmls = new ArrayList<>();
        for (Path res : resDirs) {
            try (Stream<Path> files = Files.walk(res)) {
                files.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        // 2. <macro> (aapt2 only): gather them all, then inline every @macro/ reference
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            if (isValues(f)) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        int changed = 0;
        for (Path f : xmls) {
            String before = Files.readString(f), s = before;
            if (isValues(f)) {
                // Definitions are dropped once gathered, and their bodies come back through the
                // @macro/ inlining below.
                s = MACRO.matcher(s).replaceAll("");
                // <id name="x"/>  ->  <item type="id" name="x"/>
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // <attr format="dimension" name="android:translationX"/> in a styleable: v1 sees a redefinition
                s = ANDROID_ATTR.matcher(s).replaceAll(m -> Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
                // <dimen name="x">30%</dimen>: v1 allows fractions only with format="fraction"
                s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            }
            if (f.getParent().getFileName().toString().startsWith("layout")) {
                // v1 wants @+id/ where a layout names an id before defining it
                s = s.replace("=\"@id/", "=\"@+id/");
            }
            // Macro bodies may hold @macro/ references too, so inlining repeats; unknown names
            // stay as written, and the cap of 8 rounds ends the loop for them.
            for (int depth = 0; depth < 8 && s.contains("@macro/"); depth++) {
                s = MACRO_REF.matcher(s).replaceAll(m ->
                        Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            if (!s.equals(before)) {
                Files.writeString(f, s);
                changed++;
            }
        }
        System.out.println("AarResFix: " + resDirs.size() + " res folders, " + macros.size()
                + " macros, " + changed + " files edited");
    }

    private static boolean isValues(Path f) {
        return f.getParent().getFileName().toString().startsWith("values");
    }
}
