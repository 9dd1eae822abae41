/*
 * Displays a PDF file in a fragment. The layout supplies a progress bar and a FrameLayout host,
 * and a PdfRenderView is created at run time and passed the file. onCreateView inflates
 * item_pdf_renderview and stores the binding. onViewCreated takes the progress bar from that
 * binding, reads the file from the fragment arguments and calls renderPdf, so binding, loadingBar
 * and pdfFile must all be set first. Errors from reading the arguments or rendering are caught in
 * onViewCreated, leaving the view as inflated.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;

import args.ViewModelLazy;

import A7.Intrinsics;
import runtime.Reflection;

import coroutines.CoroutineDispatchers;

import feedback.FeedBackBinding;

import views.InterstitialHelper;

import kotlinx.coroutines.CoroutineDispatcher;

import widget.PdfRenderView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.velvatra.fileexplorer.filebrowser.R;

import databinding.ItemPdfRenderviewBinding;

import app.deletion.FragmentArgumentsProvider;

import java.io.File;
import java.io.IOException;

import app.fileops.PdfFragmentArgs3;

import androidx.fragment.app.Fragment;

import render.RenderQuality;

public final class PdfFragment extends Fragment {

    /**
     * Built with the PdfFragmentArgs3 class and a FragmentArgumentsProvider bound to this
     * fragment. Its getValue() result is cast to PdfFragmentArgs3 to read the file to show.
     */
    public final ViewModelLazy pdfViewModel = new ViewModelLazy(Reflection.a(PdfFragmentArgs3.class), new FragmentArgumentsProvider(9, this));
    /**
     * Taken from the binding in onViewCreated. renderPdf stops at throw null if it runs before
     * that.
     */
    public ProgressBar loadingBar;
    public ItemPdfRenderviewBinding binding;
    public File pdfFile;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.f("context", context);
        super.onAttach(context);
        if (context instanceof Activity) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.f("inflater", layoutInflater);
        View inflate = getLayoutInflater().inflate(R.layout.item_pdf_renderview, (ViewGroup) null, false);
        // i tracks which view ID is being checked, so the exception at the end names the first one
        // missing.
        int i = R.id.pbLoading;
        ProgressBar progressBar = (ProgressBar) InterstitialHelper.p(inflate, R.id.pbLoading);
        if (progressBar != null) {
            i = R.id.rootView;
            FrameLayout frameLayout = (FrameLayout) InterstitialHelper.p(inflate, R.id.rootView);
            if (frameLayout != null) {
                // The binding wraps the root, the progress bar and the frame. The later reads of
                // x, y and z cast them back to CoordinatorLayout, ProgressBar and FrameLayout.
                this.binding = new ItemPdfRenderviewBinding((CoordinatorLayout) inflate, progressBar, frameLayout, 14);
                // Needed for onPrepareOptionsMenu to be invoked for this fragment.
                setHasOptionsMenu(true);
                ItemPdfRenderviewBinding viewModelProviderHelper = this.binding;
                if (viewModelProviderHelper != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewModelProviderHelper.x;
                    Intrinsics.e("getRoot(...)", coordinatorLayout);
                    return coordinatorLayout;
                }
                Intrinsics.j("binding");
                throw null;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.f("menu", menu);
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

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);
        ItemPdfRenderviewBinding viewModelProviderHelper = this.binding;
        // A null binding is checked outside the try block, so it is not caught and stops at throw
        // null.
        if (viewModelProviderHelper != null) {
            this.loadingBar = (ProgressBar) viewModelProviderHelper.y;
            // Any Exception from reading the arguments or from renderPdf is caught here and
            // ignored, so the fragment keeps its inflated layout.
            try {
                this.pdfFile = ((PdfFragmentArgs3) this.pdfViewModel.getValue()).getPdfFile();
                renderPdf();
            } catch (Exception unused) {
            }
        } else {
            Intrinsics.j("binding");
            throw null;
        }
    }

    public final void renderPdf() {
        ProgressBar progressBar = this.loadingBar;
        if (progressBar == null) {
            Intrinsics.j("pbLoading");
            throw null;
        }
        // INVISIBLE hides the bar but keeps its space in the layout.
        progressBar.setVisibility(View.INVISIBLE);
        ItemPdfRenderviewBinding viewModelProviderHelper = this.binding;
        if (viewModelProviderHelper == null) {
            Intrinsics.j("binding");
            throw null;
        }
        FrameLayout frameLayout = (FrameLayout) viewModelProviderHelper.z;
        Intrinsics.e("rootView", frameLayout);
        // This is the fragment's own lifecycle, not the view lifecycle. Coroutines started in this
        // scope are cancelled when the fragment is destroyed, not when its view is.
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.f("<this>", lifecycle);
        // Reuses the lifecycle's coroutine scope or installs a new one.
        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);
        Context context = frameLayout.getContext();
        Intrinsics.e("getContext(...)", context);
        // The render view is built with the frame's context and the lifecycle scope. Its settings
        // are applied before h(file) is called.
        PdfRenderView renderView = new PdfRenderView(context, scope);
        RenderQuality quality = RenderQuality.QUALITY_1080;
        CoroutineDispatcher ioScheduler = CoroutineDispatchers.b;
        new FeedBackBinding(renderView, frameLayout);
        renderView.z = quality;
        renderView.y(false);
        renderView.v(3.0f);
        renderView.t(ioScheduler);
        File file = this.pdfFile;
        if (file == null) {
            Intrinsics.j("pdfFile");
            throw null;
        }
        // The catch takes every Exception, not only the two types tested inside it.
        try {
            renderView.h(file);
        } catch (Exception e) {
            // A file that cannot be opened is left unrendered.
            if (e instanceof IOException) {
            } else if (e instanceof SecurityException) {
            }
        }
    }
}
