/*
 * Builds a typed binding for the drawer screen in one pass. inflate creates the layout; the
 * constructor then finds the navigation view and main_layout. AppBarMainBinding in turn finds the
 * toolbar and newMainLayout, and ContentNewMainBinding finds the six tiles. Each lookup goes
 * through required, so a layout missing an expected id fails at construction with that id's
 * resource name. The nested bindings have private constructors and are created only inside this
 * file.
 */
package com.zennora.password.show.view.all.wifi.password.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.zennora.password.show.view.all.wifi.password.app.R;

/**
 * View binding of the naavigation_drawer layout: the drawer, its navigation menu and the included
 * app_bar_main layout, which includes content_new_main.
 */
public final class NaavigationDrawerBinding {
    public final DrawerLayout root;
    /**
     * The same object as root, since the layout's top view is the drawer itself.
     */
    public final DrawerLayout drawer;
    public final AppBarMainBinding mainLayout;
    public final NavigationView navigationView;

    private NaavigationDrawerBinding(DrawerLayout root) {
        this.root = root;
        drawer = root;
        // main_layout is found as a plain View. AppBarMainBinding then searches beneath it for the
        // toolbar and newMainLayout.
        mainLayout = new AppBarMainBinding(
                required(root, ViewBindings.findChildViewById(root, R.id.main_layout), R.id.main_layout));
        navigationView = required(root, ViewBindings.<NavigationView>findChildViewById(root, R.id.navigationView), R.id.navigationView);
    }

    public static NaavigationDrawerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must put root on screen,
        // e.g. with setContentView. If the layout's top element is not a DrawerLayout, the cast
        // throws ClassCastException.
        return new NaavigationDrawerBinding((DrawerLayout) inflater.inflate(R.layout.naavigation_drawer, null, false));
    }

    /** Returns view, or throws naming the id when the layout did not hold it. */
    static <T extends View> T required(View rootView, T view, int id) {
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/entry name, so the
            // message names the view.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /** Binding of app_bar_main, included with the id main_layout. */
    public static final class AppBarMainBinding {
        public final Toolbar toolbar;
        public final ContentNewMainBinding newMainLayout;

        private AppBarMainBinding(View rootView) {
            // Searches beneath main_layout, not the whole drawer, so ids of the same name
            // elsewhere in the drawer are not matched.
            toolbar = required(rootView, ViewBindings.<Toolbar>findChildViewById(rootView, R.id.toolbar), R.id.toolbar);
            newMainLayout = new ContentNewMainBinding(
                    required(rootView, ViewBindings.findChildViewById(rootView, R.id.newMainLayout), R.id.newMainLayout));
        }
    }

    /** Binding of content_new_main, the six home tiles. */
    public static final class ContentNewMainBinding {
        public final LinearLayout appUsage;
        public final LinearLayout linearWifiNetwork;
        public final LinearLayout wifiStrength;
        public final LinearLayout showPassword;
        public final LinearLayout linearHotspot;
        public final LinearLayout linearGeneratePassword;

        private ContentNewMainBinding(View rootView) {
            appUsage = tile(rootView, R.id.appUsage);
            linearWifiNetwork = tile(rootView, R.id.linearWifiNetwork);
            wifiStrength = tile(rootView, R.id.wifiStrength);
            showPassword = tile(rootView, R.id.showPassword);
            linearHotspot = tile(rootView, R.id.linearHotspot);
            linearGeneratePassword = tile(rootView, R.id.linearGeneratePassword);
        }

        private static LinearLayout tile(View rootView, int id) {
            return required(rootView, ViewBindings.<LinearLayout>findChildViewById(rootView, id), id);
        }
    }
}
