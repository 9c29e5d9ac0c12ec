/*
 * Builds the password generator screen: it inflates the layout, shows the chosen length as the
 * seek bar moves, and wires the generate, copy and share buttons to their listeners. The
 * passwordStatus text view is passed to all three, so the password shown there is the one that
 * copy and share work on. The seek bar and the four check boxes are passed only to the generate
 * listener.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zennora.password.show.view.all.wifi.password.app.R;
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GeneratePasswordFragment extends Fragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself, and attaching it here as well would add it twice.
        View inflate = inflater.inflate(R.layout.activity_generate_password, container, false);

        TextView generate = (TextView) inflate.findViewById(R.id.generate);
        TextView copy = (TextView) inflate.findViewById(R.id.copy);
        TextView passwordStatus = (TextView) inflate.findViewById(R.id.passwordStatus);
        TextView share = (TextView) inflate.findViewById(R.id.share);
        final SeekBar passwordLengthSeekBar = (SeekBar) inflate.findViewById(R.id.passwordLengthSeekBar);
        final TextView currentLength = (TextView) inflate.findViewById(R.id.current_lenth);
        CheckBox lowerLettersSwitch = (CheckBox) inflate.findViewById(R.id.lowerLettersSwitch);
        CheckBox upperLettersSwitch = (CheckBox) inflate.findViewById(R.id.upperLettersSwitch);
        final CheckBox digitsSwitch = (CheckBox) inflate.findViewById(R.id.digitsSwitch);
        CheckBox symbolsSwitch = (CheckBox) inflate.findViewById(R.id.symbolsSwitch);
        // Each progress change, including ones not made by the user since fromUser is not checked,
        // logs an event when the host is MainActivity and updates the label, e.g. progress 12
        // gives "Lenght: 12".
        passwordLengthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                FragmentActivity activity = GeneratePasswordFragment.this.getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).logEvent("Lenght seekbar Clicked");
                }
                currentLength.setText("Lenght: " + progress);
            }

            // The touch start and stop callbacks only satisfy the interface and do nothing beyond
            // their null checks.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        });

        share.setOnClickListener(new GeneratePasswordShareListener(this, passwordStatus));
        copy.setOnClickListener(new CopyPasswordListener(passwordStatus, this));
        generate.setOnClickListener(new PasswordGeneratorListener(this, passwordLengthSeekBar, lowerLettersSwitch, upperLettersSwitch, digitsSwitch, symbolsSwitch, passwordStatus));
        return inflate;
    }
}
