/*
 * Builds the language list from two parallel string arrays and stores a chosen language code.
 * onCreate inflates the layout, checks that four views exist, keeps the back image and the
 * recycler in binding, and fills an ItemListAdapter with LanguageItem pairs of name and native
 * name. applyLanguage changes the JVM default locale and the application resources' configuration,
 * then writes the code under "language" in myPrefs, the same key App.onCreate reads.
 */
package com.velvatra.fileexplorer.filebrowser.activity;


import com.velvatra.fileexplorer.filebrowser.R;
import A7.i_2;

import text.TextFormatter;

import helpers.InterstitialHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.ItemListAdapter;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ct;
import com.google.android.material.datepicker.k;

import appcompat.AppCompatActivityHost;

import java.util.ArrayList;
import java.util.Locale;

import app.models.LanguageItem;

import util.ArrayUtils;

/**
 * Screen listing the language names from a string array; applyLanguage applies and stores a chosen
 * code.
 */
public final class LanguageActivity extends AppCompatActivityHost {
    public static final int INITIAL_VALUE = 0;
    public ct binding;

    public static final void applyLanguage(LanguageActivity activity, String language) {
        // The string becomes the Locale language as given, so it must be a language code such as
        // "fr", not a display name.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // A fresh Configuration carries only the locale; it is applied to the application
        // resources with their current display metrics.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getApplicationContext().getResources()
                .updateConfiguration(configuration, activity.getApplicationContext().getResources().getDisplayMetrics());
        Context applicationContext = activity.getApplicationContext();
        i_2.e("getApplicationContext(...)", applicationContext);
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
        editor.putString("language", language);
        // apply updates the in-memory preferences at once and writes the file in the background.
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(32);
        }
        Window window2 = getWindow();
        View decorView = window2 != null ? window2.getDecorView() : null;
        i_2.c(decorView);
        decorView.setLayoutDirection(0);
        View inflate = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // i4 tracks the id being checked, so the exception at the end names the first view not
        // found; if imgBack_fa is absent, its resource name is reported.
        int i4 = R.id.header_tx;
        TextView textView = (TextView) InterstitialHelper.findChildViewById(inflate, R.id.header_tx);
        if (textView != null) {
            i4  = R.id.imgBack_fa;
            ImageView imageView2 = (ImageView) InterstitialHelper.findChildViewById(inflate, R.id.imgBack_fa);
            if (imageView2 != null) {
                i4 = R.id.lv_smallFiles;
                RecyclerView recyclerView = (RecyclerView) InterstitialHelper.findChildViewById(inflate, R.id.lv_smallFiles);
                if (recyclerView != null) {
                    i4 = R.id.toolbarLl_fa;
                    LinearLayout linearLayout = (LinearLayout) InterstitialHelper.findChildViewById(inflate, R.id.toolbarLl_fa);
                    if (linearLayout != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        // header_tx and toolbarLl_fa must exist, but only the root, the back image
                        // and the recycler are kept in binding.
                        this.binding = new ct(constraintLayout, imageView2, recyclerView);
                        i_2.e("getRoot(...)", constraintLayout);
                        setContentView(constraintLayout);
                        ct ctVar = this.binding;
                        if (ctVar != null) {
                            ((ImageView) ctVar.x).setOnClickListener(new k(this, 2));
                            ct ctVar2 = this.binding;
                            if (ctVar2 != null) {
                                RecyclerView recyclerView3 = (RecyclerView) ctVar2.y;
                                recyclerView3.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                ArrayList languages = new ArrayList();
                                // For each name, its index in languages picks the entry at the
                                // same position in languages_native, so both arrays must share one
                                // order and languages_native must be at least as long.
                                for (String name : getResources().getStringArray(R.array.languages)) {
                                    String[] languageResources = getResources().getStringArray(R.array.languages);
                                    i_2.e("getStringArray(...)", languageResources);
                                    int resourceValue = ArrayUtils.indexOf(languageResources, name);

                                    i_2.c(name);

                                    // The native name is wrapped in parentheses with inner spaces:
                                    // an entry "Français" becomes "( Français )".
                                    String language = TextFormatter.concat("( ", getResources().getStringArray(R.array.languages_native)[resourceValue], " )");

                                    // Items keep the order of the languages array.
                                    languages.add(new LanguageItem(name, language));
                                }
                                i_2.e("getApplicationContext(...)", getApplicationContext());
                                ItemListAdapter itemListAdapter = new ItemListAdapter();
                                itemListAdapter.items = languages;
                                itemListAdapter.glideRequests = new f_2(this, 4);
                                ct ctVar3 = this.binding;
                                if (ctVar3 != null) {
                                    ((RecyclerView) ctVar3.y).setAdapter(itemListAdapter);
                                    return;
                                } else {
                                    i_2.j("binding");
                                    throw null;
                                }
                            }
                            i_2.j("binding");
                            throw null;
                        }
                        i_2.j("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when one of the four view lookups returns null.
        String resourceName = inflate.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
