// Stand-in for AndroidX ViewCompat's internals (its view-animator map and API 21 helper have no public name).
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, PropertyAnimator> animators = new WeakHashMap<>();

    private ViewSupport() {
    }

    public static final class Api21 {
        private Api21() {
        }

        /** Sets the view's elevation. */
        public static void setDepth(View view, float depth) {
            ViewCompat.setElevation(view, depth);
        }
    }
}
