/*
 * Saves a network name and the typed password as a SavedPassword row when the dialog's save button
 * is clicked, then closes the dialog.
 */
package app.screens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zennora.password.show.view.all.wifi.password.app.room.MyDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import entity.SavedPassword;

import kotlin.jvm.internal.Intrinsics;

public final class SavePasswordClickListener implements View.OnClickListener {
    public final EditText passwordInput;
    public final WifiNetworksFragment fragment;
    public final String networkName;
    public final AlertDialog dialog;
    public SavePasswordClickListener(EditText passwordInput, WifiNetworksFragment fragment, String networkName, AlertDialog dialog) {
        this.passwordInput = passwordInput;
        this.fragment = fragment;
        this.networkName = networkName;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        EditText passwordInput = this.passwordInput;
        Fragment fragment = this.fragment;
        String networkName = this.networkName;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(passwordInput, "$passwrd_txt");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(networkName, "$networdName");
        // An empty field only shows a toast; the dialog stays open so the user can type a password
        // and try again.
        if (passwordInput.getText().toString().length() == 0) {
             Toast.makeText(fragment.requireContext(), "Enter password", Toast.LENGTH_LONG).show();
        } else {
            SavedPassword data = new SavedPassword(networkName, passwordInput.getText().toString());
            // Each click builds a new database handle on the "ShowPasswordDB" file, the same name
            // ShowPasswordFragment reads from, so saved rows appear there.
            RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(fragment.requireContext(), MyDatabase.class, "ShowPasswordDB");
            // The insert runs synchronously on the main thread, which Room refuses unless this is
            // set.
            builder.allowMainThreadQueries();
            MyDatabase showPasswordDB = builder.build();
            showPasswordDB.showPasswordDao().insert(data);
            // Closed right after the insert so no handle outlives the click; dismissal comes last,
            // so an insert that throws leaves the dialog open.
            showPasswordDB.close();
             dialog.dismiss();
        }
    }
}
