/*
 * When a click arrives it first logs the tap if the fragment's host is a MainActivity. It then
 * joins the pools of the checked boxes, in the order lower, upper, digits, symbols. Finally it
 * writes a string of that many random characters into passwordStatus. If no box is checked, it
 * shows a toast and returns before the text changes.
 */
package app.screens;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity;

import java.security.SecureRandom;

/**
 * Writes a random password into passwordStatus, as long as the seek bar's value and drawn from
 * the checked character classes.
 */
public final class PasswordGeneratorListener implements View.OnClickListener {
    public static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    public static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String DIGITS = "0123456789";
    public static final String SYMBOLS = "!@#$%^&*()-_=+[]{};:,.<>?/";

    public final GeneratePasswordFragment fragment;
    public final SeekBar lengthSeekBar;
    public final CheckBox lowerBox;
    public final CheckBox upperBox;
    public final CheckBox digitsBox;
    public final CheckBox symbolsBox;
    public final TextView passwordStatus;
    /**
     * One SecureRandom per listener, reused on every click.
     */
    public final SecureRandom random = new SecureRandom();

    public PasswordGeneratorListener(GeneratePasswordFragment fragment, SeekBar lengthSeekBar, CheckBox lowerBox, CheckBox upperBox, CheckBox digitsBox, CheckBox symbolsBox, TextView passwordStatus) {
        this.fragment = fragment;
        this.lengthSeekBar = lengthSeekBar;
        this.lowerBox = lowerBox;
        this.upperBox = upperBox;
        this.digitsBox = digitsBox;
        this.symbolsBox = symbolsBox;
        this.passwordStatus = passwordStatus;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // getActivity gives null when the fragment is detached, and instanceof is false for null,
        // so in that case the log step is skipped and generation still runs.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).logEvent("generate  Clicked av_gen_password");
        }
        // Each checked class adds its whole string to the pool. For example, lower and digits give
        // 36 characters, so each position is one of 36 with equal chance.
        StringBuilder chars = new StringBuilder();
        if (lowerBox.isChecked()) chars.append(LOWER);
        if (upperBox.isChecked()) chars.append(UPPER);
        if (digitsBox.isChecked()) chars.append(DIGITS);
        if (symbolsBox.isChecked()) chars.append(SYMBOLS);
        // With no class checked there is nothing to draw from, so the user is prompted and the
        // shown password stays as it is.
        if (chars.length() == 0) {
            Toast.makeText(fragment.requireContext(), "Please select at least one option", Toast.LENGTH_LONG).show();
            return;
        }
        StringBuilder password = new StringBuilder();
        // The length is the seek bar's progress when clicked, so a progress of 0 writes an empty
        // password. Each character is drawn on its own, so a checked class may not appear in a
        // short result.
        for (int i = 0; i < lengthSeekBar.getProgress(); i++) {
            // nextInt(n) returns 0 to n-1, so the index is always inside the pool.
            password.append(chars.charAt(random.nextInt(chars.length())));
        }
        passwordStatus.setText(password.toString());
    }
}
