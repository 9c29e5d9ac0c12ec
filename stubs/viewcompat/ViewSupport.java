// Stand-in for AndroidX ViewCompat's internals (its API 21 helper has no public name).
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewSupport {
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
