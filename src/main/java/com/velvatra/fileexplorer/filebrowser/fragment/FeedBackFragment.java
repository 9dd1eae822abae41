/*
 * Shows a feedback screen in a fragment. onCreateView inflates the layout, checks that five
 * required views exist and wraps the root in a FeedBackBinding. onViewCreated then attaches one
 * listener to the back image and one to the send text, the second also given the message field.
 * While the fragment is shown, onPrepareOptionsMenu hides the host's drawer, search, page-switcher
 * and settings items.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;


import com.velvatra.fileexplorer.filebrowser.R;
import A7.Intrinsics;

import holders.FeedBackBinding;

import views.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.datepicker.k;

import app.listeners.ActionClickListener;

import androidx.fragment.app.Fragment;

public final class FeedBackFragment extends Fragment {
    public FeedBackBinding binding;
    public final String emailAddress = "support@mail.example";

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View view = getLayoutInflater().inflate(R.layout.activity_feed_back, null, false);
        // id is updated before each lookup, so a missing view makes the exception below name the
        // first one not found.
        int id = R.id.header_tx;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.header_tx) != null) {
            id = R.id.imgBack_fa;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgBack_fa) != null) {
                id = R.id.etFeedbackMessage;
                if ((EditText) ViewBindings.findChildViewById(view, R.id.etFeedbackMessage) != null) {
                    id = R.id.tvSendFeedback;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvSendFeedback) != null) {
                        id = R.id.lottieFeedback;
                        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieFeedback) != null) {
                            // Only the root layout is passed to the binding; the checked children
                            // are looked up again in onViewCreated.
                            this.binding = new FeedBackBinding((LinearLayout) view, 16);
                            // Enables options-menu callbacks, without which onPrepareOptionsMenu
                            // would never run to hide the items.
                            setHasOptionsMenu(true);
                            FeedBackBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout root = (LinearLayout) binding.root;
                            Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter("menu", menu);
        // Each findItem may return null when the menu has no such item, so every hide is guarded.
        MenuItem menuItem = menu.findItem(R.id.nav_drawer);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        menuItem = menu.findItem(R.id.search);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        menuItem = menu.findItem(R.id.page_switcher);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        menuItem = menu.findItem(R.id.settings);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // These lookups cannot return null, because onCreateView already threw if any of these
        // views was missing.
        View backButton = (ImageView) view.findViewById(R.id.imgBack_fa);
        View sendButton = (TextView) view.findViewById(R.id.tvSendFeedback);
        EditText messageText = (EditText) view.findViewById(R.id.etFeedbackMessage);
        backButton.setOnClickListener(new k(this, 4));
        // The listener receives the message EditText along with the fragment.
        sendButton.setOnClickListener(new ActionClickListener(this, 6, messageText));
    }
}
