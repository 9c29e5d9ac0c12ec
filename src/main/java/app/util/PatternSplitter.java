package app.util;

import java.util.regex.Pattern;

/**
 * Splits text around the matches of one regular expression.
 */
public final class PatternSplitter {
    public final Pattern pattern;

    public PatternSplitter(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public String[] split(CharSequence input) {
        return pattern.split(input);
    }
}
