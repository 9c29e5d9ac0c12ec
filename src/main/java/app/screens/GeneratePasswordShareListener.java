/*
 * Shares the password shown in the generator screen's text view through an ACTION_SEND intent.
 */
package app.screens;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GeneratePasswordShareListener implements View.OnClickListener {
    public final GeneratePasswordFragment fragment;
    public final TextView passwordText;

    public GeneratePasswordShareListener(GeneratePasswordFragment fragment, TextView passwordText) {
        this.fragment = fragment;
        this.passwordText = passwordText;
    }
    
    @Override
    public final void onClick(View view) {
        GeneratePasswordFragment fragment = this.fragment;
        TextView passwordStatus = this.passwordText;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        // The event is logged on every click, before the empty check, and only when the host
        // activity is MainActivity.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).logEvent("share  Clicked av_gen_password");
        }
        String password = passwordStatus.getText().toString();
        // Empty text means no password is shown yet, so the user gets a toast and no intent is
        // sent.
        if (password == null || password.length() == 0) {
            Toast.makeText(fragment.requireContext(), "Please generate password first", Toast.LENGTH_LONG).show();
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.TEXT", passwordStatus.getText().toString());
        shareIntent.setType("text/plain");
        // startActivity is called without a chooser, so the platform's resolver picks among apps
        // that accept text/plain.
        fragment.startActivity(shareIntent);
    }
}
