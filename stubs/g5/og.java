// Stand-in for the ads SDK's cache-request holder (the SDK is not served): the lock and the client.
package g5;

import android.content.Context;

public final class og {
    public final Object c = new Object();
    public dg a;

    public og(Context context) {
    }
}
