// Stand-in for the ads SDK's copy of Guava's charsets (the SDK is not served).
package g5;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ps {
    public static final Charset a = StandardCharsets.UTF_8;
}
