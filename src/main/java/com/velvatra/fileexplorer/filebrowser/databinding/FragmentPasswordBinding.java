/*
 * Gives typed access to the views of the safe-folder PIN layout. inflate builds fragment_password
 * without a parent and casts its root to LinearLayout, and the private constructor looks up each
 * view once by id, so callers read the public fields instead of searching the tree. The root stays
 * detached until a caller adds getRoot() to a container.
 */
package com.velvatra.fileexplorer.filebrowser.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of fragment_password.xml. */
public final class FragmentPasswordBinding {
    private final LinearLayout rootView;
    public final TextView password;
    public final EditText FirstDig;
    public final EditText SecondDig;
    public final EditText ThirdDig;
    public final EditText FourthDig;
    public final TextView forgotedPassword;
    public final TextView FNum;
    public final TextView SNum;
    public final TextView ThNum;
    public final TextView FoNum;
    public final TextView FiNum;
    public final TextView SiNum;
    public final TextView SevNum;
    public final TextView EiNum;
    public final TextView NiNum;
    public final ImageView back;
    public final TextView Save;
    public final MaterialCardView nextContainer;
    public final ImageView next;

    /**
     * Lookups run against this root only; an id missing from the layout leaves its field null,
     * with no error until the field is used.
     */
    private FragmentPasswordBinding(LinearLayout rootView) {
        this.rootView = rootView;
        password = rootView.findViewById(R.id.password);
        FirstDig = rootView.findViewById(R.id.FirstDig);
        SecondDig = rootView.findViewById(R.id.SecondDig);
        ThirdDig = rootView.findViewById(R.id.ThirdDig);
        FourthDig = rootView.findViewById(R.id.FourthDig);
        forgotedPassword = rootView.findViewById(R.id.forgotedPassword);
        FNum = rootView.findViewById(R.id.FNum);
        SNum = rootView.findViewById(R.id.SNum);
        ThNum = rootView.findViewById(R.id.ThNum);
        FoNum = rootView.findViewById(R.id.FoNum);
        FiNum = rootView.findViewById(R.id.FiNum);
        SiNum = rootView.findViewById(R.id.SiNum);
        SevNum = rootView.findViewById(R.id.SevNum);
        EiNum = rootView.findViewById(R.id.EiNum);
        NiNum = rootView.findViewById(R.id.NiNum);
        back = rootView.findViewById(R.id.back);
        Save = rootView.findViewById(R.id.Save);
        nextContainer = rootView.findViewById(R.id.nextContainer);
        next = rootView.findViewById(R.id.next);
    }

    public static FragmentPasswordBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from XML are not turned into LayoutParams;
        // a root that is not a LinearLayout throws ClassCastException here.
        return new FragmentPasswordBinding((LinearLayout) inflater.inflate(R.layout.fragment_password, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
