/*
 * Shows the night-mode setting as a switch. onCreateView inflates the layout, confirms three
 * required children, wraps the root and switch in a ct, sets the switch from the "night"
 * preference and attaches a SwitchListener for later changes. onPrepareOptionsMenu hides four
 * shared menu items.
 */
package com.velvatra.fileexplorer.filebrowser;

import A7.i_2;

import listener.SwitchListener;

import ads.InterstitialHelper;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ct;

import r0.t;

public final class SettingsFragment extends t {
    /**
     * Set in onCreateView; its y field is read as the SwitchCompat and its x field as the root
     * ConstraintLayout.
     */
    public ct binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        i_2.f("inflater", layoutInflater);
        View inflate = getLayoutInflater().inflate(R.layout.fragment_settings, null, false);
        // missingId tracks the view being looked up, so a null lookup ends at the final throw
        // naming that resource; the row layout and label are only checked, not kept.
        int missingId = R.id.ll_night_mode;
        if (((LinearLayout) InterstitialHelper.findChildViewById(inflate, R.id.ll_night_mode)) != null) {
            missingId = R.id.tv_night_mode;
            if (((TextView) InterstitialHelper.findChildViewById(inflate, R.id.tv_night_mode)) != null) {
                missingId = R.id.switch_night_mode;
                SwitchCompat switchCompat = (SwitchCompat) InterstitialHelper.findChildViewById(inflate, R.id.switch_night_mode);
                if (switchCompat != null) {
                    // The inflated root must be a ConstraintLayout or this cast fails.
                    this.binding = new ct((ConstraintLayout) inflate, switchCompat, 14, false);
                    // Enables the options menu so onPrepareOptionsMenu runs.
                    setHasOptionsMenu(true);
                    ct settingsBinding = this.binding;
                    if (settingsBinding == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    // Reads the "night" flag from the default shared preferences, false when it
                    // was never stored. The switch is set before the listener is attached, so
                    // restoring the saved state does not fire SwitchListener.
                    boolean nightMode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("night", false);
                    ((SwitchCompat) settingsBinding.y).setChecked(nightMode);
                    ct settingsBinding2 = this.binding;
                    if (settingsBinding2 == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((SwitchCompat) settingsBinding2.y).setOnCheckedChangeListener(new SwitchListener(this, 1));
                    ct settingsBinding3 = this.binding;
                    if (settingsBinding3 == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout) settingsBinding3.x;
                    i_2.e("getRoot(...)", constraintLayout);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Hides the same four items as the other screens, each only when the menu contains it.
        i_2.f("menu", menu);
        MenuItem findItem = menu.findItem(R.id.nav_drawer);
        if (findItem != null) {
            findItem.setVisible(false);
        }
        MenuItem findItem2 = menu.findItem(R.id.search);
        if (findItem2 != null) {
            findItem2.setVisible(false);
        }
        MenuItem findItem3 = menu.findItem(R.id.page_switcher);
        if (findItem3 != null) {
            findItem3.setVisible(false);
        }
        MenuItem findItem4 = menu.findItem(R.id.settings);
        if (findItem4 != null) {
            findItem4.setVisible(false);
        }
    }
}
