/*
 * Handles the choice made in a saved-password row's options popup. The delete item removes the
 * stored password from the Room database and then from the adapter's list; any other item is left
 * unhandled.
 */
package app.wifi.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zennora.password.show.view.all.wifi.password.app.R;
import com.zennora.password.show.view.all.wifi.password.app.room.MyDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SavedPasswordAdapter adapter;
    public final int position;


    public OptionsMenuItemClickListener(SavedPasswordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick( MenuItem menuItem) {
        boolean handled = false;
        SavedPasswordAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.delete) {

            // A fresh database handle is built and closed for each delete. Main-thread queries are
            // allowed because the delete runs synchronously inside the click callback.
            RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(adapter.context, MyDatabase.class, "ShowPasswordDB");
            builder.allowMainThreadQueries();
            MyDatabase database = builder.build();
            database.showPasswordDao().deletePassword(adapter.passwords.get(position).id);
            database.close();
            // The id is read before the entry leaves the list, and the entry is removed only after
            // the database delete call returns.
            adapter.passwords.remove(position);

             adapter.notifyItemRemoved(position);
             int itemCount = adapter.passwords.size();
             // Rebinding the rows from the deleted position onward gives them new listeners that
             // carry their current positions.
             adapter.notifyItemRangeChanged(position, itemCount );

            handled = true;
        }
        // True only for the delete item, so every other choice is reported as not handled.
        return handled;
    }

  }
