// Stand-in for the ads SDK's copy of ChaCha20-Poly1305 parameters (not served): the key variant.
package g5;

import util.CoreHelpers;

public final class vv1 extends CoreHelpers {
    public final uv1 W;

    public vv1(uv1 variant) {
        W = variant;
    }
}
