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
import db.RoomDatabase;
import entity.SavedPassword;
import model.PasswordItem;

import java.util.ArrayList;

import util.Preconditions;

/**
 * Lists every saved network and password from ShowPasswordDB, read synchronously when the view is
 * created.
 */
public final class ShowPasswordFragment extends Fragment implements PasswordItemClickListener, PasswordDataSource {

    public RecyclerView passwordList;
    public LinearLayoutManager layoutManager;
    public SavedPasswordAdapter adapter;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.activity_show_password, container, false);
        ArrayList<PasswordItem> arrayList = new ArrayList<>();
        Bundle argument = this.u;
        if (argument != null) {
            argument.getString("network");
        }
        Bundle argument2 = this.u;
        if (argument2 != null) {
            argument2.getString("password");
        }

        // onCreateView runs on the main thread, and Room rejects queries there unless
        // allowMainThreadQueries is set. A new database instance is built on each call.
        RoomDatabase.Builder builder = Preconditions.databaseBuilder(S(), MyDatabase.class, "ShowPasswordDB");
        builder.allowMainThreadQueries = true;
        MyDatabase showPasswordDB = (MyDatabase) builder.build();
        // An empty table yields an empty list. Rows appear as "Name: Home" and "Password: abc123".
        for (SavedPassword data : showPasswordDB.showPasswordDao().getAll()) {
            arrayList.add(new PasswordItem(data.id, androidx.activity.result.a_2.d("Name: ").append(data.networkName).toString(), androidx.activity.result.a_2.d("Password: ").append(data.password).toString()));
        }

        this.passwordList = (RecyclerView) inflate.findViewById(R.id.recyclerViewShowPassword);
        RecyclerView recyclerView = this.passwordList;
        Preconditions.checkNotNull(recyclerView);
        // Item changes never resize the list itself, so RecyclerView can skip relayout of the
        // parent.
        recyclerView.setHasFixedSize(true);
        S();
        this.layoutManager = new LinearLayoutManager(1);
        Context context = S();
        // The fragment is passed twice, as item-click listener and as data source.
        this.adapter = new SavedPasswordAdapter(this, this, arrayList, context);
        RecyclerView recyclerView2 = this.passwordList;
        Preconditions.checkNotNull(recyclerView2);
        recyclerView2.setLayoutManager(this.layoutManager);
        RecyclerView recyclerView3 = this.passwordList;
        Preconditions.checkNotNull(recyclerView3);
        recyclerView3.setAdapter(this.adapter);
        return inflate;
    }
}
