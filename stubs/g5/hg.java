// Stand-in for the ads SDK's cache-request future (the SDK is not served).
package g5;

import java.util.concurrent.CompletableFuture;

public final class hg extends CompletableFuture<Object> {
    public hg(og holder) {
    }
}
