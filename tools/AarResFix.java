/*
 * Rewrites the resource folders of an unpacked AAR in place so that aapt v1 can compile them. main
 * reads the framework attribute names first, then passes each resource folder to fix. fix works in
 * two passes over a folder: the first deletes folders with a -vN qualifier above 29 and gathers
 * every macro from the values folders; the second rewrites each XML file with those macros.
 * Layout-type files that still use the aapt namespace then go to inline, which splits each inline
 * resource into its own file through save.
 */
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rewrites, in place, the resources of an unpacked AAR into the forms that aapt v1 accepts:
 * id tags, android: attribute formats in styleables, macros, forward @id references,
 * qualifiers above API 29, fraction dimensions, attributes the framework lacks, and inline
 * aapt:attr resources.
 * Usage: java AarResFix.java framework-attrs.txt res-dir...
 */
public class AarResFix {
    static final String AAPT = "http://schemas.android.com/aapt";
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * Holds one attribute name per line from the first argument; fix reads it to decide which
     * android: attrs the framework defines.
     */
    static java.util.Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        frameworkAttrs = new java.util.HashSet<>(Files.readAllLines(new File(args[0]).toPath()));
        for (int i = 1; i < args.length; i++) {
            fix(new File(args[i]));
        }
    }

    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    static void write(File f, String s) throws Exception {
        Files.write(f.toPath(), s.getBytes(StandardCharsets.UTF_8));
    }

    static void fix(File res) throws Exception {
        File[] dirs = res.listFiles();
        // A path that is not a directory lists as null, so it is skipped.
        if (dirs == null) return;
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (File dir : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)$").matcher(dir.getName());
            // Deleting here also hides these folders from the second listFiles pass. For example,
            // values-v31 goes and values-v21 stays.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                deleteTree(dir);
                continue;
            }
            // Macros must all be known before any file is rewritten, because a layout may use a
            // macro defined in another folder.
            if (!dir.getName().startsWith("values")) continue;
            for (File f : dir.listFiles()) {
                Matcher m = macro.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        for (File dir : res.listFiles()) {
            boolean values = dir.getName().startsWith("values");
            for (File f : dir.listFiles()) {
                if (!f.getName().endsWith(".xml")) continue;
                String s = read(f), o = s;
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    // A reference is replaced only where it ends an attribute value or fills an
                    // element's text. For example, after m is defined as 8dp, "@macro/m" becomes
                    // "8dp".
                    s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                            .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
                }
                if (values) {
                    s = macro.matcher(s).replaceAll("");
                    // Turns the id tag into the item type="id" form that aapt v1 accepts.
                    s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                    // Only a value that ends in % becomes a fraction item. For example, 50% is
                    // converted and 12dp is not.
                    s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    Matcher a = Pattern.compile("<attr\\b[^>]*name=\"android:([^\"]+)\"[^>]*>").matcher(s);
                    StringBuilder sb = new StringBuilder();
                    while (a.find()) {
                        String tag = a.group();
                        if (!frameworkAttrs.contains(a.group(1))) {
                            // An attr the framework lacks gets a local name, e.g. android:foo
                            // becomes android_foo__unavailable. The open or self-closing ending is
                            // kept so any child values and the closing tag still match.
                            tag = "<attr name=\"android_" + a.group(1) + "__unavailable\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\""
                                    + (tag.endsWith("/>") ? "/>" : ">");
                        } else {
                            // A known framework attr may not be declared again with a format, so
                            // only the format is removed.
                            tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
                        }
                        // quoteReplacement stops any $ or backslash in the tag from being read as
                        // a group reference.
                        a.appendReplacement(sb, Matcher.quoteReplacement(tag));
                    }
                    a.appendTail(sb);
                    s = sb.toString();
                } else {
                    // A plain @id reference to an id declared further down fails in aapt v1, so
                    // the + form creates it at its first use.
                    s = s.replace("\"@id/", "\"@+id/");
                }
                if (!s.equals(o)) write(f, s);
                // The text before the first dash names the resource type, e.g. drawable-v24 gives
                // drawable.
                if (!values && s.contains(AAPT)) inline(f, dir.getName().split("-")[0]);
            }
        }
    }

    /** Moves each inline aapt:attr child into a file of its own and references it by name. */
    static void inline(File f, String type) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(f);
        NodeList list = doc.getElementsByTagNameNS(AAPT, "attr");
        List<Element> attrs = new ArrayList<>();
        // The NodeList is live, so it is copied first; removing nodes below would otherwise shift
        // its indexes.
        for (int i = 0; i < list.getLength(); i++) attrs.add((Element) list.item(i));
        String base = f.getName().replace(".xml", "");
        int n = 0;
        for (Element attr : attrs) {
            if (attr.getParentNode() == null) continue;
            Element child = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) {
                // The last element child wins when an aapt:attr holds more than one.
                if (c instanceof Element) child = (Element) c;
            }
            String name = base + "__inline" + n++;
            Element parent = (Element) attr.getParentNode();
            String attrName = attr.getAttribute("name");
            // An android: name keeps its namespace; any other name loses its app: prefix and is
            // set without a namespace. For example, android:drawable on ic_x becomes
            // @drawable/ic_x__inline0.
            parent.setAttributeNS(attrName.startsWith("android:") ? ANDROID : null,
                    attrName.startsWith("android:") ? attrName : attrName.replaceFirst("^app:", ""),
                    "@" + type + "/" + name);
            parent.removeChild(attr);
            Document out = dbf.newDocumentBuilder().newDocument();
            Element root = (Element) out.importNode(child, true);
            // The namespaces are declared on the new root so that android: and aapt: prefixes
            // still resolve in the split-out file.
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID);
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:aapt", AAPT);
            out.appendChild(root);
            File target = new File(f.getParentFile(), name + ".xml");
            save(out, target);
            // The split-out file may hold nested inline resources. It is processed under its own
            // base name, so names such as ic_x__inline0__inline0 stay unique.
            if (out.getElementsByTagNameNS(AAPT, "attr").getLength() > 0) inline(target, type);
        }
        // The original is written last, once every attr in it has been replaced by a reference.
        save(doc, f);
    }

    static void save(Document doc, File f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(f));
    }

    static void deleteTree(File f) {
        File[] c = f.listFiles();
        // Children are deleted first because File.delete removes only an empty directory.
        if (c != null) for (File x : c) deleteTree(x);
        f.delete();
    }
}
