// Stand-in for the animation library's JSON reading exception (the library is not served).
package c3;

import java.io.IOException;

public final class b_2 extends IOException {
    public b_2(Throwable cause) {
        super(cause);
    }
}
