/*
 * Lists every saved network password: it reads all rows from the Room database, turns each into a
 * PasswordItem with labelled text, and shows them in a vertical RecyclerView. The fragment passes
 * itself to SavedPasswordAdapter twice, as click listener and as data source, since it implements
 * both callback interfaces. The list is built once per view creation, so rows saved later appear
 * only when the view is created again.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wifi.ui.SavedPasswordAdapter;

import com.zennora.password.show.view.all.wifi.password.app.R;
import com.zennora.password.show.view.all.wifi.password.app.room.MyDatabase;

import callbacks.PasswordDataSource;
import callbacks.PasswordItemClickListener;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import entity.SavedPassword;
import models.PasswordItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPasswordFragment extends Fragment implements PasswordItemClickListener, PasswordDataSource {

    public RecyclerView passwordList;
    public LinearLayoutManager layoutManager;
    public SavedPasswordAdapter adapter;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.activity_show_password, container, false);
        ArrayList<PasswordItem> arrayList = new ArrayList<>();
        Bundle argument = getArguments();
        if (argument != null) {
            argument.getString("network");
        }
        Bundle argument2 = getArguments();
        if (argument2 != null) {
            argument2.getString("password");
        }

        // onCreateView runs on the main thread, and Room rejects queries there unless
        // allowMainThreadQueries is set. A new database instance is built on each call and closed
        // once read, so no connection is left open.
        RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(requireContext(), MyDatabase.class, "ShowPasswordDB");
        builder.allowMainThreadQueries();
        MyDatabase showPasswordDB = builder.build();
        // Each row keeps its id and gets labelled text, e.g. network "Home" and password "abc123"
        // give "Name: Home" and "Password: abc123"; an empty table gives an empty list.
        for (SavedPassword data : showPasswordDB.showPasswordDao().getAll()) {
            arrayList.add(new PasswordItem(data.id, new StringBuilder("Name: ").append(data.networkName).toString(), new StringBuilder("Password: ").append(data.password).toString()));
        }
        // Closing before the view setup is safe because the items already hold copies of the ids
        // and strings, not the database rows.
        showPasswordDB.close();

        this.passwordList = (RecyclerView) inflate.findViewById(R.id.recyclerViewShowPassword);
        RecyclerView recyclerView = this.passwordList;
        // Throws if the layout lacks recyclerViewShowPassword, so a missing id fails here rather
        // than at a later call.
        Intrinsics.checkNotNull(recyclerView);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so it
        // can skip a relayout when items change.
        recyclerView.setHasFixedSize(true);
        requireContext();
        this.layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        Context context = requireContext();
        this.adapter = new SavedPasswordAdapter(this, this, arrayList, context);
        RecyclerView recyclerView2 = this.passwordList;
        Intrinsics.checkNotNull(recyclerView2);
        recyclerView2.setLayoutManager(this.layoutManager);
        RecyclerView recyclerView3 = this.passwordList;
        Intrinsics.checkNotNull(recyclerView3);
        recyclerView3.setAdapter(this.adapter);
        return inflate;
    }
}
