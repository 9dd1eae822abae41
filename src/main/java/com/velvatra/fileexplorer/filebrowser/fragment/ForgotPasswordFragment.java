/*
 * Shows a screen with a title, a question spinner, an answer field and a button, whose texts
 * depend on the getForgotPassword flag of ForgotPasswordFragmentArgs. The args object comes from
 * viewModel, built in the constructor, and its getPassword value is stored as passwordQuestion.
 * onCreateView checks and binds the four views; onViewCreated then fills the spinner, sets the
 * texts and registers this fragment as the spinner's selection listener, which records the chosen
 * question text in selectedQuestion.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;


import com.velvatra.fileexplorer.filebrowser.R;
import A0.h_2;

import A7.q_2;

import layouts.CoordinatorBinding;

import W7.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.datepicker.k;

import app.deletion.FragmentArgumentsProvider;

import app.fileops.ForgotPasswordFragmentArgs;

import r0.t;

public final class ForgotPasswordFragment extends t implements AdapterView.OnItemSelectedListener {
    public CoordinatorBinding binding;
    public Context fragmentContext;
    /**
     * Supplies the ForgotPasswordFragmentArgs through getValue; built once in the constructor from
     * the args class and a provider given this fragment.
     */
    public final h_2 viewModel;
    /**
     * Text of the question last picked in the spinner; null until onItemSelected runs.
     */
    public String selectedQuestion;
    /**
     * Value of getPassword from the arguments, set in onViewCreated.
     */
    public String passwordQuestion;
    /**
     * These four view fields are copied from binding in onViewCreated and are null before it.
     */
    public TextView tvTitle;
    public Spinner spnPasswordQuestions;
    public EditText answerInput;
    public AppCompatButton acbSetResetPassword;

    public ForgotPasswordFragment() {
        this.viewModel = new h_2(q_2.a(ForgotPasswordFragmentArgs.class), new FragmentArgumentsProvider(4, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.fragmentContext = context;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_forgot_password, null, false);

        // Views are checked one at a time in this order; the first absent one stops creation with
        // a NullPointerException carrying its full resource name.
        int missingId = R.id.acbSetResetPassword;
        AppCompatButton button = (AppCompatButton) b_2.p(view, missingId);
        if (button == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        missingId = R.id.etAnswer;
        EditText answerField = (EditText) b_2.p(view, missingId);
        if (answerField == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        missingId = R.id.spnPasswordQuestions;
        Spinner spinner = (Spinner) b_2.p(view, missingId);
        if (spinner == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        missingId = R.id.tvTitle;
        TextView titleView = (TextView) b_2.p(view, missingId);
        if (titleView == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The inflated root must be a CoordinatorLayout for this cast.
        this.binding = new CoordinatorBinding((CoordinatorLayout) view, button, answerField, spinner, titleView, 20);
        // Required for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        return (CoordinatorLayout) this.binding.root;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Hides four items of the host menu; each is null-checked because the menu may not contain
        // it.
        MenuItem item = menu.findItem(R.id.nav_drawer);
        if (item != null) {
            item.setVisible(false);
        }
        MenuItem item1 = menu.findItem(R.id.search);
        if (item1 != null) {
            item1.setVisible(false);
        }
        MenuItem item2 = menu.findItem(R.id.page_switcher);
        if (item2 != null) {
            item2.setVisible(false);
        }
        MenuItem item3 = menu.findItem(R.id.settings);
        if (item3 != null) {
            item3.setVisible(false);
        }
    }

    /**
     * Reads the fields of binding, so onCreateView must have run first and set it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CoordinatorBinding binding = this.binding;
        this.tvTitle = (TextView) binding.title;
        this.spnPasswordQuestions = (Spinner) binding.spinner;
        this.answerInput = (EditText) binding.input;
        this.acbSetResetPassword = (AppCompatButton) binding.button;
        this.passwordQuestion = ((ForgotPasswordFragmentArgs) this.viewModel.getValue()).getPassword();

        // The entries come from the password_questions array, shown with the platform's simple
        // item and drop-down layouts.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(fragmentContext, R.array.password_questions,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnPasswordQuestions.setAdapter(adapter);

        int buttonTextId;
        // A true flag selects one pair of title and button texts, false selects the other pair.
        if (((ForgotPasswordFragmentArgs) this.viewModel.getValue()).getForgotPassword()) {
            tvTitle.setText(getString(2132017529));
            buttonTextId = 2132017547;
        } else {
            tvTitle.setText(getString(2132017530));
            buttonTextId = 2132017568;
        }
        acbSetResetPassword.setText(getString(buttonTextId));

        // Registered after the adapter is set; selectedQuestion stays null until the spinner
        // reports a selection.
        spnPasswordQuestions.setOnItemSelectedListener(this);
        acbSetResetPassword.setOnClickListener(new k(this, 5));
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // String.valueOf on a null object yields the text "null", so a null parent stores that
        // text rather than a null reference.
        selectedQuestion = String.valueOf(parent != null ? parent.getItemAtPosition(position) : null);
    }

    /**
     * selectedQuestion keeps its previous value when the selection is cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

}
