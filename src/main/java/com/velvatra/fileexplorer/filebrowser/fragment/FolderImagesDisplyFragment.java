/*
 * Shows the images of ImageListHolder.currentList as a full-screen pager above a horizontal
 * thumbnail strip, opened at the item whose index arrives in the "position" argument. onAttach
 * must run before onCreateView, which reads the host activity and takes a FileViewModel and a
 * FileListViewModel from that activity's ViewModelStore. onCreateView builds one File per list
 * item, in list order, so thumbnail i, pager page i and currentList item i all refer to the same
 * path. The action buttons get listeners holding that file list, a PhotoScrollObserver watches
 * myViewModel.currentIndex with the thumbnail layout manager, and page changes go to a
 * PagePositionListener.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;


import com.velvatra.fileexplorer.filebrowser.R;
import viewmodel.FileViewModel;
import viewmodel.FileListViewModel;

import A7.q_2;

import kotlin.reflect.KClass;

import recents.RecentsBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.files.FileThumbnailAdapter;
import app.files.FullscreenImagePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import databinding.FolderImagesBinding;

import app.fileops.FolderImageClickListener;
import app.fileops.PhotoScrollObserver;
import app.fileops.PagePositionListener;

import r0.t;

import app.store.ImageItem;
import app.store.ImageListHolder;

public final class FolderImagesDisplyFragment extends t {
    /**
     * Activity-scoped view model assigned in onCreateView; null before that call.
     */
    public FileViewModel viewModel;
    /**
     * Assigned only after every required view has been found; if one is absent, onCreateView
     * throws before this field is set.
     */
    public FolderImagesBinding binding;
    public FileThumbnailAdapter photoAdapter;
    /**
     * Both context fields are set in onAttach; activity stays null when the context is not an
     * Activity, and onCreateView then fails at its getViewModelStore call.
     */
    public Context fragmentContext;
    public Activity activity;
    /**
     * Second activity-scoped view model, whose currentIndex drives the thumbnail observer.
     */
    public FileListViewModel myViewModel;

    public FolderImagesDisplyFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.fragmentContext = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are scoped to the hosting activity, not to this fragment, so they
        // outlive this view and are the same instances any other fragment of that activity gets
        // for the same key.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
        ViewModelStore store = owner.getViewModelStore();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        // Fallback factory for an activity without a default factory; the same variable is reused
        // for the second provider.
        ViewModelProvider.Factory defaultFactory = new ViewModelProvider.NewInstanceFactory();
        ViewModelProvider.Factory factory;
        if (hasDefaults) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            factory = defaultFactory;
        }
        CreationExtras extras;
        if (hasDefaults) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = q_2.a(FileViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // getQualifiedName returns null for local and anonymous classes, and the store key below
        // needs a name.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This prefix plus the canonical name is the key ViewModelProvider.get(Class) uses by
        // default, so the call returns the same instance that call would.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), FileViewModel.class);

        ViewModelStoreOwner listOwner = (ViewModelStoreOwner) activity;
        ViewModelStore listStore = listOwner.getViewModelStore();
        boolean listHasDefaults = listOwner instanceof HasDefaultViewModelProviderFactory;
        if (listHasDefaults) {
            // Overwritten only when the owner has defaults, so both providers end up using the
            // same kind of factory.
            defaultFactory = ((HasDefaultViewModelProviderFactory) listOwner).getDefaultViewModelProviderFactory();
        }
        CreationExtras listExtras;
        if (listHasDefaults) {
            listExtras = ((HasDefaultViewModelProviderFactory) listOwner).getDefaultViewModelCreationExtras();
        } else {
            listExtras = CreationExtras.Empty.INSTANCE;
        }
        ViewModelProvider listProvider = new ViewModelProvider(listStore, defaultFactory, listExtras);
        KClass listModelClass = q_2.a(FileListViewModel.class);
        String listCanonicalName = listModelClass.getQualifiedName();
        if (listCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        myViewModel = listProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(listCanonicalName), FileListViewModel.class);

        // Bundle.getInt yields 0 when "position" is absent; the value must be a valid index into
        // currentList, or get throws.
        int position = requireArguments().getInt("position");
        ImageItem selectedItem = (ImageItem) ImageListHolder.currentList.get(position);
        // Entry i is the folderPath of currentList item i; the pager, the click listeners and the
        // selection search below all depend on this order.
        ArrayList<File> files = new ArrayList<>();
        for (ImageItem imageItem : (List<ImageItem>) ImageListHolder.currentList) {
            files.add(new File(imageItem.folderPath));
        }

        int index = 0;
        // Inflated without a parent, so the container argument is not used; the returned root is
        // attached by the fragment framework.
        View view = getLayoutInflater().inflate(R.layout.fragment_folder_images_disply, null, false);
        // missingId always holds the id currently being checked, so when a lookup returns null
        // control falls out of the nested ifs to the throw at the end, which names that id. For
        // example, if edit_iv is absent the error names edit_iv and no later view is examined.
        int missingId = R.id.delete_iv;
        ImageView firstImage = (ImageView) W7.b_2.p(view, R.id.delete_iv);
        if (firstImage != null) {
            missingId = R.id.edit_iv;
            ImageView secondImage = (ImageView) W7.b_2.p(view, R.id.edit_iv);
            if (secondImage != null) {
                missingId = R.id.imgBack_fp;
                ImageView thirdImage = (ImageView) W7.b_2.p(view, R.id.imgBack_fp);
                if (thirdImage != null) {
                    missingId = R.id.info_im;
                    ImageView fourthImage = (ImageView) W7.b_2.p(view, R.id.info_im);
                    if (fourthImage != null) {
                        missingId = R.id.info_layout;
                        // info_layout, ln_photo_pager_item and the four text views are only
                        // checked for presence; the binding does not keep them.
                        if ((ConstraintLayout) W7.b_2.p(view, R.id.info_layout) != null) {
                            missingId = R.id.ln_photo_pager_item;
                            if ((LinearLayout) W7.b_2.p(view, R.id.ln_photo_pager_item) != null) {
                                missingId = R.id.recyclerView_thumbNail;
                                RecyclerView recyclerView = (RecyclerView) W7.b_2.p(view, R.id.recyclerView_thumbNail);
                                if (recyclerView != null) {
                                    missingId = R.id.shareImage;
                                    ImageView fifthImage = (ImageView) W7.b_2.p(view, R.id.shareImage);
                                    if (fifthImage != null) {
                                        missingId = R.id.share_im;
                                        ImageView sixthImage = (ImageView) W7.b_2.p(view, R.id.share_im);
                                        if (sixthImage != null) {
                                            missingId = R.id.txt_bid;
                                            if ((TextView) W7.b_2.p(view, R.id.txt_bid) != null) {
                                                missingId = R.id.txt_createDate;
                                                if ((TextView) W7.b_2.p(view, R.id.txt_createDate) != null) {
                                                    missingId = R.id.txt_name;
                                                    if ((TextView) W7.b_2.p(view, R.id.txt_name) != null) {
                                                        missingId = R.id.txt_title;
                                                        if ((TextView) W7.b_2.p(view, R.id.txt_title) != null) {
                                                            missingId = R.id.viewpager;
                                                            ViewPager viewPager = (ViewPager) W7.b_2.p(view, R.id.viewpager);
                                                            if (viewPager != null) {
                                                                // The inflated root itself must be a
                                                                // ConstraintLayout for this cast to succeed.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                binding = new FolderImagesBinding(root, firstImage, secondImage, thirdImage,
                                                                        fourthImage, recyclerView, fifthImage, sixthImage, viewPager);
                                                                // Required for onPrepareOptionsMenu to be called for
                                                                // this fragment.
                                                                setHasOptionsMenu(true);

                                                                // Orientation 0 is LinearLayoutManager.HORIZONTAL
                                                                // and the layout is not reversed, giving a
                                                                // left-to-right strip.
                                                                LinearLayoutManager manager = new LinearLayoutManager(fragmentContext, 0, false);
                                                                binding.recyclerView.setLayoutManager(manager);
                                                                // A second list with the same paths in the same
                                                                // order as files, handed to the thumbnail adapter.
                                                                ArrayList<File> photoFiles = new ArrayList<>();
                                                                for (ImageItem imageItem : (List<ImageItem>) ImageListHolder.currentList) {
                                                                    photoFiles.add(new File(imageItem.folderPath));
                                                                }

                                                                Log.d("TAGphotoDisplay", "onCreateView: " + photoFiles.size());
                                                                RecentsBinding onPhotoClick = new RecentsBinding(this, 20);
                                                                photoAdapter = new FileThumbnailAdapter(fragmentContext, photoFiles, onPhotoClick);
                                                                binding.recyclerView.setAdapter(photoAdapter);

                                                                // Observing with the view lifecycle owner ties the
                                                                // observation to this view, so it stops when the
                                                                // view is destroyed and a re-created view registers
                                                                // its own observer.
                                                                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                                                PhotoScrollObserver scrollObserver = new PhotoScrollObserver(manager, this);
                                                                myViewModel.currentIndex.observe(lifecycleOwner, scrollObserver);
                                                                photoAdapter.notifyDataSetChanged();

                                                                // Every button listener gets this fragment and the
                                                                // same files list; the numbers 0, 2, 3, 4 and 5
                                                                // differ per button, and fourthImage uses the
                                                                // constructor without a number.
                                                                binding.fifthImage.setOnClickListener(new FolderImageClickListener(this, files, 0));
                                                                binding.fourthImage.setOnClickListener(new FolderImageClickListener(files, this));
                                                                binding.secondImage.setOnClickListener(new FolderImageClickListener(this, files, 2));
                                                                binding.thirdImage.setOnClickListener(new FolderImageClickListener(this, files, 3));
                                                                binding.sixthImage.setOnClickListener(new FolderImageClickListener(this, files, 4));
                                                                binding.firstImage.setOnClickListener(new FolderImageClickListener(this, files, 5));

                                                                // The pager shares files with the listeners, so page
                                                                // i shows the same path as thumbnail i.
                                                                FullscreenImagePagerAdapter pagerAdapter = new FullscreenImagePagerAdapter(activity, files);
                                                                binding.viewPager.setAdapter(pagerAdapter);

                                                                // Finds the page showing the image that was opened
                                                                Iterator<File> iterator = files.iterator();
                                                                // Stays 0 when no path matches. Paths are compared
                                                                // as strings and the loop does not stop at a hit, so
                                                                // with duplicate paths the last match wins; files a,
                                                                // b, c with b selected give currentItem 1.
                                                                int currentItem = 0;
                                                                while (iterator.hasNext()) {
                                                                    int nextIndex = index + 1;
                                                                    if (iterator.next().getPath().equals(selectedItem.folderPath)) {
                                                                        currentItem = index;
                                                                    }
                                                                    index = nextIndex;
                                                                }

                                                                // Set before the page listener is added, so this
                                                                // initial jump is not reported to pageListener.
                                                                binding.viewPager.setCurrentItem(currentItem);
                                                                // Keeps one page built on each side of the current
                                                                // page.
                                                                binding.viewPager.setOffscreenPageLimit(1);

                                                                PagePositionListener pageListener = new PagePositionListener(0, this);
                                                                ViewPager pager = binding.viewPager;
                                                                pager.addOnPageChangeListener(pageListener);
                                                                return binding.root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form of the id for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Hides four items of the host menu while this screen shows; each is null-checked because
        // the menu may not contain it.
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
}
