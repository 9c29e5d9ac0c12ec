package binding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** View binding of the activity_main layout; its included content is bound by MainContentBinding. */
public final class MainBinding {
    public final CoordinatorLayout root;
    public final Toolbar toolbar;
    public final MainContentBinding content;

    public MainBinding(CoordinatorLayout root, Toolbar toolbar, MainContentBinding content) {
        this.root = root;
        this.toolbar = toolbar;
        this.content = content;
    }
}
