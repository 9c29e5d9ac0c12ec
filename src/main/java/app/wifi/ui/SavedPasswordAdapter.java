/*
 * Shows saved passwords in a RecyclerView, one row for each PasswordItem in the passwords list.
 * Each bound row gets its name and password text and a row click that does nothing. It also gets
 * an options button whose OptionsClickListener carries this adapter, the holder and the row
 * position. OptionsMenuItemClickListener removes entries from the list and notifies the adapter,
 * and getItemCount reads the list's size live.
 */
package app.wifi.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.password.show.view.all.wifi.password.app.R;

import java.util.ArrayList;

import callbacks.PasswordDataSource;
import callbacks.PasswordItemClickListener;
import models.PasswordItem;

import kotlin.jvm.internal.Intrinsics;

public final class SavedPasswordAdapter extends RecyclerView.Adapter {

    public PasswordDataSource dataSource;
    public PasswordItemClickListener presenter;
    /**
     * Backing list read by getItemCount and onBindViewHolder. Delete actions remove from it in
     * place, so it must be mutable and non-null.
     */
    public final ArrayList<PasswordItem> passwords;
    public Context context;


    /**
     * Caches the four child views of one showpassword_item row. The constructor throws a
     * NullPointerException if any of the ids is missing from the layout.
     */
    public static final class SavedPasswordHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView passwordText;
        public RelativeLayout layout;
        public TextView optionsView;

        public SavedPasswordHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.txtName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.nameText = (TextView) findViewById;
            View findViewById2 = v.findViewById(R.id.txtPassword);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.passwordText = (TextView) findViewById2;
            View findViewById3 = v.findViewById(R.id.linearShowPassword);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.layout = (RelativeLayout) findViewById3;
            View findViewById4 = v.findViewById(R.id.textViewOptions);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.optionsView = (TextView) findViewById4;
        }
    }

    public SavedPasswordAdapter(PasswordDataSource data, PasswordItemClickListener presenter, ArrayList<PasswordItem> passwords, Context context) {
        super();
        // Only data and presenter are null-checked; passwords and context are stored as given.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(presenter, "obj");

        this.dataSource = data;
        this.presenter = presenter;
        this.passwords = passwords;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return this.passwords.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");


        Context context = viewGroup.getContext();
        // Inflated with a null parent, so the RecyclerView supplies no layout params for the row
        // root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.showpassword_item, null );

        Intrinsics.checkNotNull(inflate);

        SavedPasswordHolder holder = new SavedPasswordHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {

        PasswordItem passwordItem;

        SavedPasswordHolder holder2 = (SavedPasswordHolder) holder;

        // A position outside the list leaves the holder showing whatever it showed before, instead
        // of throwing.
        if ((n >= 0) && (n < passwords.size())) {

            Object obj = passwords.get(n);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            passwordItem = (PasswordItem) obj;

            //set the values
            holder2.nameText.setText(passwordItem.name);
            holder2.passwordText.setText(passwordItem.password.toString());

            // The shared no-op listener makes taps on the row body do nothing; only the options
            // view reacts.
            View.OnClickListener rowClickListener = NoOpClickListener.instance;

            holder2.layout.setOnClickListener(rowClickListener);

            // A new listener on each bind captures position n, so rows must be rebound after a
            // removal for the captured index to match the list.
            View.OnClickListener optionsClickListener = new OptionsClickListener(this, holder2, n);

            holder2.optionsView.setOnClickListener(optionsClickListener);

        }

    }


}
