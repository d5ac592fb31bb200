/*
 * Holds a named text block with a label, child items and empty lists for lines, tags and indices,
 * and reformats its body in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CodeBlock {
    public String label;
    public String name;
    public ArrayList<Item> children;
    public List<String> lines;
    public List<String> tags;
    public List<Integer> indices;
    public String body;
    public String indent="\t\t\t\t\t\t";

    /**
     * The body must be non-null, because replaceAll is called on it directly.
     */
    public CodeBlock(String _name, String _body) {
        name = _name;
        label = "";
        children = new ArrayList<Item>();
        lines = new ArrayList<>();
        tags = new ArrayList<>();
        indices = new ArrayList<>();
        body = _body;
        // Without multiline mode, ^ and $ anchor the whole string, so the body becomes empty only
        // if all of it is whitespace containing a newline.
        body = body.replaceAll("^\\s*\\n\\r?\\s*$","");
        // Each newline, its optional carriage return and the whitespace after it become a blank
        // line plus a four-space indent, e.g. "a\n  b" becomes "a\n\n    b".
        body = body.replaceAll("\\n\\r?\\s*","\n\n    ");
    }

    public String getLabel() { return label; }

    public String getName() { return name; }

    public int childCount() { return children.size(); }

    public String getBody() {
        return body;
    }

    public List<Item> getChildren() { return children; }

    public void setLabel(String newLabel) { label = newLabel; }

    public void setChildren(ArrayList<Item> newChildren) { children = newChildren; }

    public Item getChild(int index) {
        // A negative index gives null, while an index past the end still throws from
        // ArrayList.get.
        if (index < 0) return null;
        return children.get(index);
    }
}
