// Stand-in for the ads SDK's copy of Guava's splitting iterator (not served): the parts of a sequence
// between the splitter's separators, empty parts included.
package g5;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class bn1 implements Iterator<String> {
    private final String[] parts;
    private int next;

    public bn1(t4.v_2 splitter, CharSequence charSequence) {
        parts = charSequence.toString().split(Pattern.quote(splitter.a), -1);
    }

    @Override
    public boolean hasNext() {
        return next < parts.length;
    }

    @Override
    public String next() {
        return parts[next++];
    }
}
