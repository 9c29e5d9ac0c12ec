// Stand-in for the ads SDK's internal singletons (the SDK is not served): C is the instance, r the
// source of the looper its service clients run on.
package c4;

import android.os.Looper;

public final class r_2 {
    public static final r_2 C = new r_2();
    public final LooperSource r = new LooperSource();

    public static final class LooperSource {
        public Looper a() {
            return Looper.getMainLooper();
        }
    }
}
