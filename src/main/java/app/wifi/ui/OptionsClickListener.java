/*
 * Opens the options popup for a saved-password row. On click it anchors a PopupMenu to the
 * holder's options view and inflates the options menu. It then routes the chosen item to an
 * OptionsMenuItemClickListener built with the same adapter and row position.
 */
package app.wifi.ui;

import android.view.View;
import android.widget.PopupMenu;

import com.zennora.password.show.view.all.wifi.password.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsClickListener implements View.OnClickListener{

    public final SavedPasswordAdapter adapter;
    public final SavedPasswordAdapter.SavedPasswordHolder holder;
    /**
     * Row index captured when the row was bound; it is handed on unchanged to the menu listener.
     */
    public final int position;

    public OptionsClickListener(SavedPasswordAdapter adapter, SavedPasswordAdapter.SavedPasswordHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view ) {

            SavedPasswordAdapter adapter = this.adapter;
            SavedPasswordAdapter.SavedPasswordHolder holder = this.holder;
            int position = this.position;

            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            // The popup takes its context from adapter.context, so that field must be set before
            // any row is tapped.
            PopupMenu popupMenu = new PopupMenu(adapter.context, holder.optionsView);
            popupMenu.inflate(R.menu.options_menu);
            PopupMenu.OnMenuItemClickListener optionsMenuItemClickListener = new OptionsMenuItemClickListener(adapter, position);
            popupMenu.setOnMenuItemClickListener(optionsMenuItemClickListener);
            popupMenu.show();
    }

}
