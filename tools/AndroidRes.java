/*
 * A command-line build tool that picks one of three independent passes from its first argument.
 * Each pass reads resource XML, R.java or R.txt as plain text with regular expressions, never as
 * parsed XML or Java. stable-ids joins real names scraped from values XML with fields scraped from
 * R.java into one id list sorted by id. aar-res moves version folders aside and rewrites XML files
 * in place. r-classes joins each library's R.txt symbols with the app's symbol table and writes
 * Java sources. The passes share only the static compiled patterns, and each ends by printing a
 * one-line summary.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build helpers for Android resources with Debian's aapt2 (no Gradle, no Android SDK).
 * Run with the JDK's source launcher: java tools/AndroidRes.java COMMAND ARGS...
 *
 * stable-ids OUT PACKAGE RES_DIRS(':'-separated) R_JAVA...
 *   Writes an aapt2 --stable-ids file from the hand-held R.java files (ids in hex or decimal, set in the
 *   declaration or in a static block), so that aapt2 gives every
 *   resource exactly the id the committed R classes hold. R field names replace '.', '-' and ':'
 *   of a resource name by '_' (style Theme.App -> Theme_App); real names come from RES_DIRS.
 *
 * aar-res FRAMEWORK_ATTRS_TXT MAX_SDK RES_DIR...
 *   Prepares unpacked AAR res/ folders (under target/, in place) for Debian's aapt2 (Android 10)
 *   linking against Debian's framework-res.apk (API MAX_SDK):
 *   - <macro name="m">v</macro> (aapt2 of Android 12+) is dropped and every @macro/m is replaced
 *     by v, which is what a newer aapt2 does;
 *   - inside a declare-styleable, <attr name="android:X"/> is dropped when X is not an attribute
 *     of that framework (android:lStar, API 31): aapt2 cannot resolve it; r-classes puts it back
 *     into the library's R.styleable array with the id from the library's R.txt;
 *   - folders for newer platforms (values-v31, color-v31, ...) are moved to ../res-skipped:
 *     they name framework resources that API MAX_SDK lacks.
 *
 * r-classes APP_R_TXT OUT_DIR PACKAGE=LIBRARY_R_TXT...
 *   Writes OUT_DIR/PACKAGE/R.java for each library the way Gradle does: exactly the symbols of
 *   the library's R.txt, with the ids of the app's resource table (APP_R_TXT, from aapt2
 *   --output-text-symbols); R.styleable arrays are rebuilt from the library's attributes and
 *   sorted by id. Several AARs may share one package: their symbols are merged.
 */
public class AndroidRes {
    /**
     * Only args[0] picks the command, and the rest is handed on unchanged. With no arguments at
     * all, copyOfRange(args, 1, 0) throws before the switch is reached.
     */
    public static void main(String[] args) throws IOException {
        String[] rest = Arrays.copyOfRange(args, 1, args.length);
        switch (args[0]) {
            case "stable-ids": stableIds(rest); break;
            case "aar-res": aarRes(rest); break;
            case "r-classes": rClasses(rest); break;
            default: throw new IllegalArgumentException("unknown command " + args[0]);
        }
    }

    // ---------------------------------------------------------------------------- stable-ids
    private static final Pattern CLASS = Pattern.compile("\\bclass\\s+(\\w+)");
    /**
     * Group 1 is the field name and group 2 the literal, which Long.decode reads as hex or
     * decimal. The name may follow the int keyword or start the line, as a static-block assignment
     * does.
     */
    private static final Pattern FIELD = Pattern.compile("(?:\\bint\\s+|^\\s*)(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    /**
     * Group 1 is the element tag, group 2 the attribute text before name (searched for type= on an
     * item), and group 3 the resource name. Group 2 cannot cross a '>', so a name in a later
     * element is not credited to this tag.
     */
    private static final Pattern VALUE_NAME = Pattern.compile("<(\\w[\\w-]*)\\b([^>]*?)\\bname\\s*=\\s*\"([^\"]+)\"");
    private static final Pattern TYPE_ATTR = Pattern.compile("\\btype\\s*=\\s*\"([^\"]+)\"");

    /**
     * Every non-styleable field of every R.java goes into two first-wins maps, key to id and id to
     * key. A key seen with two ids, or an id seen with two keys, is recorded as an error. Any
     * error ends the run with status 1 before the output is written.
     */
    static void stableIds(String[] args) throws IOException {
        Path out = Path.of(args[0]);
        String pkg = args[1];
        Map<String, String> realNames = new HashMap<>(); // "type/sanitized" -> real name
        // Empty entries and folders that do not exist are skipped, so a trailing ':' in the list
        // is harmless.
        for (String dir : args[2].split(":")) {
            if (!dir.isEmpty() && Files.isDirectory(Path.of(dir))) collectNames(Path.of(dir), realNames);
        }
        Map<String, Long> idByName = new TreeMap<>(); // "type/name" -> id
        Map<Long, String> nameById = new HashMap<>();
        List<String> errors = new ArrayList<>();
        for (int i = 3; i < args.length; i++) {
            Path rJava = Path.of(args[i]);
            // type is the nested R class being read (attr, style, ...) and typeDepth the brace
            // depth of its body. Outside such a class, type is null and no field is taken.
            String type = null;
            int depth = 0;
            int typeDepth = -1;
            for (String line : Files.readAllLines(rJava, StandardCharsets.UTF_8)) {
                Matcher c = CLASS.matcher(line);
                // On 'public static final class string {' directly inside R, depth is still 1
                // here, because this line's brace is counted further down. typeDepth therefore
                // becomes 2, the depth of the class body.
                if (c.find() && !c.group(1).equals("R")) {
                    type = c.group(1);
                    typeDepth = depth + 1;
                }
                Matcher f = FIELD.matcher(line);
                // Styleable fields are array indexes, not resource ids, so they are left out. The
                // while loop takes every assignment on the line, so several fields declared on one
                // line all count.
                while (type != null && !type.equals("styleable") && f.find()) {
                    long id = Long.decode(f.group(2));
                    // A field name is mapped back to a real name found in values XML, e.g.
                    // style/Theme_App becomes style/Theme.App. Without such a name, the field name
                    // is kept as it is.
                    String key = type + "/" + realNames.getOrDefault(type + "/" + f.group(1), f.group(1));
                    Long old = idByName.putIfAbsent(key, id);
                    // id is a primitive long, so old is unboxed and compared by value. The same
                    // field with the same id in two R.java files is not an error.
                    if (old != null && old != id) {
                        errors.add(String.format("%s: %s is 0x%08x here but 0x%08x elsewhere", rJava, key, id, old));
                    }
                    // The reverse map catches two different names sharing one id, which would
                    // otherwise put that id on two output lines.
                    String oldName = nameById.putIfAbsent(id, key);
                    if (oldName != null && !oldName.equals(key)) {
                        errors.add(String.format("%s: 0x%08x is %s here but %s elsewhere", rJava, id, key, oldName));
                    }
                }
                // Braces are counted only after the line's fields are read. A one-line body such
                // as 'class id { int a = 1; }' still records a before the class closes.
                for (char ch : line.toCharArray()) {
                    if (ch == '{') depth++;
                    // A closing brace that takes the depth below the body's depth ends the class.
                    // Fields after it are ignored until the next nested class.
                    if (ch == '}' && --depth < typeDepth) {
                        type = null;
                        typeDepth = -1;
                    }
                }
            }
        }
        if (!errors.isEmpty()) {
            errors.forEach(System.err::println);
            // exit is reached before Files.writeString, so an existing output file is left
            // untouched.
            System.exit(1);
        }
        StringBuilder sb = new StringBuilder();
        // Entries are written in ascending id order as 'pkg:type/name = 0x%08x'. The String.format
        // call prints the long id as eight hex digits.
        idByName.entrySet().stream().sorted(Map.Entry.comparingByValue())
                .forEach(e -> sb.append(String.format("%s:%s = 0x%08x%n", pkg, e.getKey(), e.getValue())));
        // getParent is null for a bare file name, which needs no folder created.
        if (out.getParent() != null) Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
        System.out.println("android-res: " + idByName.size() + " fixed ids from " + (args.length - 3) + " hand-held R.java file(s)");
    }

    private static void collectNames(Path resDir, Map<String, String> realNames) throws IOException {
        try (Stream<Path> files = Files.walk(resDir, 2)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = VALUE_NAME.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) {
                    String name = m.group(3);
                    // A name without these characters is already its own field name and needs no
                    // mapping.
                    if (!name.matches(".*[.:-].*")) continue;
                    String type = switch (m.group(1)) {
                        // An item takes its type from its own type= attribute. An item without one
                        // is not recorded.
                        case "item" -> { Matcher t = TYPE_ATTR.matcher(m.group(2)); yield t.find() ? t.group(1) : null; }
                        case "string-array", "integer-array", "array" -> "array";
                        // stableIds never looks up styleable fields, so names from
                        // declare-styleable are not needed.
                        case "declare-styleable", "public", "java-symbol", "eat-comment", "skip" -> null;
                        default -> m.group(1); // style, string, color, dimen, attr, bool, integer, plurals...
                    };
                    // Two real names of one type with the same sanitised form, such as a.b and
                    // a-b, keep only the last one read.
                    if (type != null) realNames.put(type + "/" + name.replaceAll("[.:-]", "_"), name);
                }
            }
        }
    }

    // ------------------------------------------------------------------------------- aar-res
    private static final Pattern MACRO = Pattern.compile("<macro\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    private static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    private static final Pattern FW_ATTR_REF = Pattern.compile("\\s*<attr\\s+name\\s*=\\s*\"android:([\\w.]+)\"\\s*/>");
    /**
     * Finds a -vNN qualifier that ends the folder name or is followed by another '-'. values-v31
     * gives 31 and values-night-v8 gives 8.
     */
    private static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    /**
     * The steps run in a set order. Folders for newer versions are moved out first, so their XML
     * is neither scanned nor rewritten. Next, the definitions from all RES_DIRs are collected
     * before any file changes, so a reference may use a macro defined in another file or AAR.
     * Last, each XML is rewritten.
     */
    static void aarRes(String[] args) throws IOException {
        // Each line must hold one bare attribute name, because it is compared with the text after
        // 'android:'.
        Set<String> frameworkAttrs = new HashSet<>(Files.readAllLines(Path.of(args[0])));
        int maxSdk = Integer.parseInt(args[1]);
        Set<String> dropped = new TreeSet<>();
        Set<String> skipped = new TreeSet<>();
        List<Path> xmls = new ArrayList<>();
        for (String d : Arrays.copyOfRange(args, 2, args.length)) {
            Path res = Path.of(d);
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path dir : (Iterable<Path>) dirs::iterator) {
                    Matcher v = VERSION.matcher(dir.getFileName().toString());
                    // With maxSdk 29, values-v31 is moved and values-v21 stays. A folder without a
                    // -vNN qualifier always stays.
                    if (v.find() && Integer.parseInt(v.group(1)) > maxSdk) {
                        // resolveSibling puts the folder beside res, e.g. x/res/values-v31 goes to
                        // x/res-skipped/values-v31. Files.move throws if that target already
                        // exists.
                        Path to = res.resolveSibling("res-skipped").resolve(dir.getFileName());
                        Files.createDirectories(to.getParent());
                        Files.move(dir, to);
                        skipped.add(dir.getFileName().toString());
                    }
                }
            }
            // The walk runs after the moves, so only the folders left under res are collected.
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xmls) {
            // Definitions are read only from values folders. The contains check skips the regex
            // for files without any.
            if (!isValues(p)) continue;
            String t = Files.readString(p, StandardCharsets.UTF_8);
            if (!t.contains("<macro")) continue;
            // If two definitions share a name, the later one overwrites the earlier one.
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        int changed = 0;
        for (Path p : xmls) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            String n = t;
            // Definitions are cut only from values files. MACRO also swallows the whitespace after
            // each closing tag, so no blank line is left behind.
            if (isValues(p) && n.contains("<macro")) n = MACRO.matcher(n).replaceAll("");
            // Each pass replaces every reference with its stored value, and a value that itself
            // holds a reference is resolved on the next pass. After 10 passes the loop stops, so a
            // longer chain or a cycle leaves @macro/ text in place without an error.
            for (int i = 0; i < 10 && n.contains("@macro/"); i++) { // a macro may name a macro
                Matcher m = MACRO_REF.matcher(n);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    // An unknown name stops the whole run, and earlier files may already have been
                    // rewritten.
                    if (v == null) throw new IllegalStateException(p + ": unknown macro " + m.group(1));
                    // quoteReplacement keeps '$' and '\' in a value literal instead of reading
                    // them as group references.
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                n = sb.toString();
            }
            // The contains checks skip files that hold no styleable or no android: name.
            if (isValues(p) && n.contains("<declare-styleable") && n.contains("\"android:")) {
                Matcher s = STYLEABLE.matcher(n);
                StringBuilder sb = new StringBuilder();
                // Only self-closing android: attrs inside a declare-styleable block are matched.
                // The same text elsewhere, such as in a style, is untouched.
                while (s.find()) {
                    Matcher a = FW_ATTR_REF.matcher(s.group());
                    StringBuilder sb2 = new StringBuilder();
                    while (a.find()) {
                        boolean known = frameworkAttrs.contains(a.group(1));
                        if (!known) dropped.add("android:" + a.group(1));
                        // A known attribute is put back unchanged. An unknown one is replaced by
                        // nothing, together with the leading whitespace the pattern takes in.
                        a.appendReplacement(sb2, Matcher.quoteReplacement(known ? a.group() : ""));
                    }
                    a.appendTail(sb2);
                    s.appendReplacement(sb, Matcher.quoteReplacement(sb2.toString()));
                }
                s.appendTail(sb);
                n = sb.toString();
            }
            // Only files whose text really changed are written and counted.
            if (!n.equals(t)) {
                Files.writeString(p, n, StandardCharsets.UTF_8);
                changed++;
            }
        }
        System.out.println("android-res: AAR res prepared: " + changed + " file(s) rewritten, " + macros.size()
                + " macro(s) inlined, styleable refs left to R: " + dropped + ", skipped folders: " + skipped);
    }

    /**
     * Checks only the immediate folder's name, e.g. res/values-night/colors.xml counts as a values
     * file.
     */
    private static boolean isValues(Path p) {
        return p.getParent().getFileName().toString().startsWith("values");
    }

    // ----------------------------------------------------------------------------- r-classes
    static void rClasses(String[] args) throws IOException {
        // First reads every non-styleable type/name of the app's table with its final id. Then
        // each library R.txt decides which symbols a package's R gets, with the first occurrence
        // of each symbol across that package's files kept. One R.java is written per package.
        Map<String, Integer> ids = new HashMap<>(); // "type/name" -> id in the app's table
        for (String line : Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8)) {
            // A line reads 'int attr NAME 0x...' or 'int[] styleable NAME { ... }'. Splitting into
            // at most 4 parts keeps the whole brace list in one field.
            String[] f = line.split(" ", 4);
            if (f.length == 4 && f[0].equals("int") && !f[1].equals("styleable")) {
                ids.put(f[1] + "/" + f[2], Integer.decode(f[3].trim()));
            }
        }
        Path outDir = Path.of(args[1]);
        Map<String, List<Path>> byPackage = new TreeMap<>();
        for (int i = 2; i < args.length; i++) {
            // The argument is split at its first '='. An argument without '=' gives eq -1, and
            // substring then throws.
            int eq = args[i].indexOf('=');
            byPackage.computeIfAbsent(args[i].substring(0, eq), k -> new ArrayList<>()).add(Path.of(args[i].substring(eq + 1)));
        }
        int missingTotal = 0;
        List<String> examples = new ArrayList<>();
        for (Map.Entry<String, List<Path>> pe : byPackage.entrySet()) {
            // classes is keyed by inner class name and kept sorted, so the nested classes come out
            // alphabetically. done holds every symbol already written for this package.
            Map<String, StringBuilder> classes = new TreeMap<>();
            Set<String> done = new HashSet<>();
            List<String> missing = new ArrayList<>();
            for (Path rTxt : pe.getValue()) {
                List<String> lines = Files.readAllLines(rTxt, StandardCharsets.UTF_8);
                for (int li = 0; li < lines.size(); li++) {
                    String[] f = lines.get(li).trim().split(" ", 4);
                    if (f.length < 4) continue;
                    // A builder is made even for lines that add nothing, which is why empty ones
                    // are skipped when writing.
                    StringBuilder cls = classes.computeIfAbsent(f[1], k -> new StringBuilder());
                    if (f[0].equals("int") && !f[1].equals("styleable")) {
                        if (!done.add(f[1] + "/" + f[2])) continue;
                        Integer id = ids.get(f[1] + "/" + f[2]);
                        // A symbol that the app table lacks is still written, with id 0, and
                        // counted as missing.
                        if (id == null) { missing.add(f[1] + "/" + f[2]); id = 0; }
                        cls.append(String.format("        public static final int %s = 0x%08x;%n", f[2], id));
                    } else if (f[0].equals("int[]")) {
                        String name = f[2];
                        // '{ A, B }' becomes 'A,B', and '{ }' gives an empty array.
                        String body = f[3].replaceAll("[{}\\s]", "");
                        String[] libIds = body.isEmpty() ? new String[0] : body.split(",");
                        List<long[]> attrs = new ArrayList<>();    // {newId, order}
                        List<String> suffixes = new ArrayList<>();
                        // Advancing li consumes the index lines, so the outer loop never reads
                        // them as symbols. The run ends at the first line that is not 'int
                        // styleable NAME_...'.
                        while (li + 1 < lines.size()) { // the index fields follow the array
                            String[] g = lines.get(li + 1).trim().split(" ", 4);
                            if (g.length < 4 || !g[0].equals("int") || !g[1].equals("styleable") || !g[2].startsWith(name + "_")) break;
                            li++;
                            String suffix = g[2].substring(name.length() + 1);
                            // The index value is a position in the library's array, used to find
                            // that attribute's library id.
                            long libId = Long.decode(libIds[Integer.parseInt(g[3].trim())].trim());
                            long id;
                            // Ids of 0, or from 0x7f000000 up, are looked up by attribute name in
                            // the app's table.
                            if (libId != 0 && libId < 0x7f000000L) {
                                id = libId; // a framework attribute: its id never changes
                            } else {
                                Integer own = ids.get("attr/" + suffix);
                                if (own == null) { missing.add("attr/" + suffix); own = 0; }
                                // The mask widens the int without sign extension, so the sort
                                // compares ids as unsigned values.
                                id = own & 0xffffffffL;
                            }
                            // Each entry keeps its position before sorting, so its suffix can be
                            // found after the sort.
                            attrs.add(new long[] {id, suffixes.size()});
                            suffixes.add(suffix);
                        }
                        // The index lines are consumed before this check, so a styleable already
                        // written from another R.txt is skipped whole.
                        if (!done.add("styleable/" + name)) continue;
                        // With attrs [X 0x7f030005, Y 0x01010034], the array becomes { 0x01010034,
                        // 0x7f030005 }. Y's index field is then 0 and X's is 1.
                        attrs.sort((a, b) -> Long.compare(a[0], b[0]));
                        StringBuilder arr = new StringBuilder();
                        for (long[] a : attrs) arr.append(arr.length() == 0 ? "" : ", ").append(String.format("0x%08x", a[0]));
                        cls.append(String.format("        public static final int[] %s = { %s };%n", name, arr));
                        for (int k = 0; k < attrs.size(); k++) {
                            // k is the position in the sorted array, and the suffix comes from the
                            // stored pre-sort index.
                            cls.append(String.format("        public static final int %s_%s = %d;%n", name, suffixes.get((int) attrs.get(k)[1]), k));
                        }
                    }
                }
            }
            StringBuilder java = new StringBuilder();
            java.append("/* Generated by tools/AndroidRes.java from the R.txt of ").append(pe.getValue().size())
                .append(" AAR(s) and the app's resource table. */\npackage ").append(pe.getKey())
                .append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, StringBuilder> e : classes.entrySet()) {
                // Inner classes that received no fields are left out.
                if (e.getValue().length() == 0) continue;
                java.append("\n    public static final class ").append(e.getKey()).append(" {\n        private ")
                    .append(e.getKey()).append("() {}\n").append(e.getValue()).append("    }\n");
            }
            java.append("}\n");
            // Package a.b.c goes to OUT_DIR/a/b/c/R.java, replacing any file already there.
            Path out = outDir.resolve(pe.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java.toString(), StandardCharsets.UTF_8);
            missingTotal += missing.size();
            // The summary keeps the first missing symbol from at most three packages as examples.
            if (examples.size() < 3 && !missing.isEmpty()) examples.add(pe.getKey() + ".R." + missing.get(0).replace('/', '.'));
        }
        System.out.println("android-res: R classes for " + byPackage.size() + " library packages" + (missingTotal == 0 ? ""
                : "; " + missingTotal + " R.txt symbols that this table lacks (resources of other versions of a dependency,"
                + " or only in skipped newer-platform folders) get id 0, e.g. " + examples));
    }
}
