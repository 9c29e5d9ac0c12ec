/*
 * Keeps the root, the button and the text view of fragment_second in final fields. Each is passed
 * to the constructor; nothing is looked up or checked here.
 */
package com.zennora.password.show.view.all.wifi.password.app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the fragment_second layout. */
public final class FragmentSecondBinding {
    public final ConstraintLayout root;
    public final Button buttonSecond;
    public final TextView textviewSecond;

    public FragmentSecondBinding(ConstraintLayout root, Button buttonSecond, TextView textviewSecond) {
        this.root = root;
        this.buttonSecond = buttonSecond;
        this.textviewSecond = textviewSecond;
    }
}
