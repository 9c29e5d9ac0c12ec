package com.zennora.password.show.view.all.wifi.password.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;

import app.clicks.NavClickListener;

import g5.fe1;

import v9.g_2;

public final class SecondFragment extends o_2 {
    public static final int DEFAULT_INDEX = 0;
    public fe1 binding;

    @Override // androidx.fragment.app.o_2
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.j(inflater, "inflater");
        // attachToRoot is false, so the returned view is the layout root itself, which the binding
        // casts to ConstraintLayout.
        View inflate = inflater.inflate(com.zennora.password.show.view.all.wifi.password.app.R.layout.fragment_second,
                container, false);
        // i always holds the id looked up last, so the exception below names whichever required
        // view was absent.
        int i = com.zennora.password.show.view.all.wifi.password.app.R.id.button_second;
        Button button = (Button) w.d_2.j(inflate, i);
        if (button != null) {
            i = com.zennora.password.show.view.all.wifi.password.app.R.id.textview_second;
            TextView textView = (TextView) w.d_2.j(inflate, i);
            if (textView != null) {
                this.binding = new fe1((ConstraintLayout) inflate, button, textView);
                return inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.o_2
    public final void N(View view) {
        g_2.j(view, "view");
        fe1 currentBinding = this.binding;
        // binding is set in D and cleared in F, so N must run between the two.
        g_2.f(currentBinding);
        ((Button) currentBinding.q).setOnClickListener(new NavClickListener(this, 1));
    }

    @Override // androidx.fragment.app.o_2
    public final void F() {
        this.S = true;
        // Dropping the binding releases its view references; N running after F would find null
        // here.
        this.binding = null;
    }
}
