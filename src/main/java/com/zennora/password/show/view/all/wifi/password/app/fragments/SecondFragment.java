/*
 * Inflates the fragment_second layout, finds its button_second button and textview_second text
 * view, and keeps them in a FragmentSecondBinding. onViewCreated uses that binding to give the
 * button a NavClickListener built from this fragment and 1, so it needs onCreateView to have run
 * first.
 */
package com.zennora.password.show.view.all.wifi.password.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.clicks.NavClickListener;

import com.zennora.password.show.view.all.wifi.password.app.databinding.FragmentSecondBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SecondFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public FragmentSecondBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is returned rather than attached, because the fragment's container adds it.
        View inflate = inflater.inflate(com.zennora.password.show.view.all.wifi.password.app.R.layout.fragment_second,
                container, false);
        // i holds the id being checked, so when a lookup returns null the exception names that id:
        // button_second if the button is missing, otherwise textview_second.
        int i = com.zennora.password.show.view.all.wifi.password.app.R.id.button_second;
        Button button = ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = com.zennora.password.show.view.all.wifi.password.app.R.id.textview_second;
            TextView textView = ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so a layout with any other root type
                // throws ClassCastException here.
                this.binding = new FragmentSecondBinding((ConstraintLayout) inflate, button, textView);
                return inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentSecondBinding currentBinding = this.binding;
        // binding is set in onCreateView and cleared in onDestroyView; this must run between them.
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.buttonSecond.setOnClickListener(new NavClickListener(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases its view references; onViewCreated running after this would
        // find null here.
        this.binding = null;
    }
}
