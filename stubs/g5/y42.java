// Stand-in for the ads SDK's copy of protobuf's InvalidProtocolBufferException (not served).
package g5;

import java.io.IOException;

public final class y42 extends IOException {
    public y42(String message) {
        super(message);
    }
}
