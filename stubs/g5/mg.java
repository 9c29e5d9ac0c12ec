// Stand-in for the ads SDK's cache-service connection-failed callback (the SDK is not served): fails
// the request's future.
package g5;

public final class mg {
    private final og holder;
    private final hg future;

    public mg(og holder, hg future) {
        this.holder = holder;
        this.future = future;
    }

    public void a() {
        synchronized (holder.c) {
            future.completeExceptionally(new RuntimeException("Connection failed."));
        }
    }
}
