/*
 * Shows a list of image files in a ViewPager, with a horizontal RecyclerView strip and a row of
 * buttons over it. onAttach keeps the context and host activity, onCreate reads the opened file
 * from the fragment arguments, and onCreateView needs all three of these. onCreateView inflates
 * the layout, fills the strip from FileDeletionHelper.thumbnailFiles, fetches two view models from
 * the activity's ViewModelStore and attaches click listeners. It then backs the pager with
 * FileDeletionHelper.imageFiles and moves it to the index that the path check picks for the opened
 * file. Both static lists are read as they stand when the view is built. onPrepareOptionsMenu
 * hides four host menu items while this screen shows.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;

import args.ViewModelLazy;

import viewmodel.FileViewModel;
import viewmodel.FileListViewModel;

import kotlin.reflect.KClass;
import A7.Intrinsics;
import runtime.Reflection;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.f_2;

import com.velvatra.fileexplorer.filebrowser.R;

import app.deletion.FragmentArgumentsProvider;
import app.deletion.MultiActionClickListener;

import app.listeners.ActionClickListener;

import app.files.FileThumbnailAdapter;
import app.files.FullscreenImagePagerAdapter;

import app.fileops.DebugLog;
import app.fileops.ImagePreviewClickListener;
import app.fileops.PagePositionListener;
import app.fileops.ImagesDisplayArgs;

import app.loader.FileListLoader;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import ads.InterstitialHelper;

import app.store.FileDeletionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import databinding.PhotoPagerItemBinding;

/**
 * The lifecycle order matters here. onAttach fills fragmentContext and activity, and onCreate
 * fills currentFile. onCreateView reads all three and stops at throw null when any of them is
 * still null.
 */
public final class ImagesDisplayFragment extends Fragment {

    /**
     * Set in onAttach from whatever Context the fragment is attached to. onCreateView passes it to
     * the strip's LinearLayoutManager and to the thumbnail adapter.
     */
    public Context fragmentContext;
    /**
     * Receives one new File per entry of FileDeletionHelper.imageFiles, built from that entry's
     * path string. Each onCreateView call appends one entry per image. The list is final, so the
     * reference never changes, only its contents.
     */
    public final ArrayList<File> collectedFiles = new ArrayList<>();
    /**
     * Fetched in onCreateView from the activity's ViewModelStore under the provider's default key.
     * Any other code that asks the same activity for FileViewModel with the default key gets this
     * same instance.
     */
    public FileViewModel imageViewModel;
    /**
     * Fetched the same way as imageViewModel, so it is shared through the activity's
     * ViewModelStore rather than scoped to this fragment.
     */
    public FileListViewModel fileViewModel;
    /**
     * Left null when the attached context is not an Activity. onCreateView casts it to
     * ViewModelStoreOwner and passes it to the pager adapter, so the host must be an Activity that
     * implements that interface.
     */
    public Activity activity;
    /**
     * Assigned in onCreateView before notifyDataSetChanged is called on it. Reading it earlier
     * hits the null check and stops.
     */
    public FileThumbnailAdapter photoAdapter;
    /**
     * Index the thumbnail strip is scrolled to when the view is built. It starts at 0, so by
     * default the strip opens at its first item.
     */
    public int scrollPosition;
    /**
     * The file the screen was opened for, read from the arguments in onCreate. It is the fallback
     * for file3 when imageFiles is empty, and it is the reference path when the pager's start
     * index is searched.
     */
    public File currentFile;
    /**
     * Holds the root and eight of the looked-up views. It is null until onCreateView has found
     * every required view, which is why each later use re-checks it.
     */
    public PhotoPagerItemBinding binding;
    /**
     * Built with the ImagesDisplayArgs class and a FragmentArgumentsProvider bound to this
     * fragment. onCreate casts its getValue() result to ImagesDisplayArgs to read the opened file.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.a(ImagesDisplayArgs.class), new FragmentArgumentsProvider(6, this));

    @Override
    public final void onAttach(Context context) {
        Intrinsics.f("context", context);
        super.onAttach(context);
        // Stored before the Activity check, so fragmentContext is set for any context, while
        // activity is set only for an Activity.
        this.fragmentContext = context;

        if (context instanceof Activity) {
            activity = (Activity) context;

        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Arguments are read here rather than in onAttach or onCreateView, so currentFile is set
        // before the view is built.
        this.currentFile = ((ImagesDisplayArgs) this.viewModelDelegate.getValue()).getImageFile();

        ((ImagesDisplayArgs) this.viewModelDelegate.getValue()).getArray();
        File file = this.currentFile;
        // A null image file stops onCreate at throw null before Uri.fromFile is reached.
        if (file == null) {
            Intrinsics.j("v");
            throw null;
        }
        Uri uri = Uri.fromFile(file);

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.f("inflater", layoutInflater);
        // The layout is inflated with a null parent and attachToRoot false, so the fragment
        // container attaches the returned root later.
        View inflate = getLayoutInflater().inflate(R.layout.photo_pager_item, (ViewGroup) null, false);
        // i always holds the ID of the lookup being attempted. If any lookup returns null, control
        // falls through the nested ifs to the end, where i names that first missing view in the
        // NullPointerException.
        int i = R.id.delete_iv;
        ImageView imageView = (ImageView) InterstitialHelper.p(inflate, R.id.delete_iv);
        if (imageView != null) {
            i = R.id.edit_iv;
            ImageView imageView2 = (ImageView) InterstitialHelper.p(inflate, R.id.edit_iv);
            if (imageView2 != null) {
                i = R.id.imgBack_fp;
                ImageView imageView3 = (ImageView) InterstitialHelper.p(inflate, R.id.imgBack_fp);
                if (imageView3 != null) {
                    i = R.id.info_im;
                    ImageView imageView4 = (ImageView) InterstitialHelper.p(inflate, R.id.info_im);
                    if (imageView4 != null) {
                        i = R.id.info_layout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) InterstitialHelper.p(inflate, R.id.info_layout);
                        if (constraintLayout != null) {
                            i = R.id.ln_photo_pager_item;
                            LinearLayout linearLayout = (LinearLayout) InterstitialHelper.p(inflate, R.id.ln_photo_pager_item);
                            if (linearLayout != null) {
                                i = R.id.recyclerView_thumbNail;
                                RecyclerView recyclerView = (RecyclerView) InterstitialHelper.p(inflate, R.id.recyclerView_thumbNail);
                                if (recyclerView != null) {
                                    i = R.id.shareImage;
                                    ImageView imageView5 = (ImageView) InterstitialHelper.p(inflate, R.id.shareImage);
                                    if (imageView5 != null) {
                                        i = R.id.share_im;
                                        ImageView imageView6 = (ImageView) InterstitialHelper.p(inflate, R.id.share_im);
                                        if (imageView6 != null) {
                                            i = R.id.txt_bid;
                                            TextView textView = (TextView) InterstitialHelper.p(inflate, R.id.txt_bid);
                                            if (textView != null) {
                                                i = R.id.txt_createDate;
                                                TextView textView2 = (TextView) InterstitialHelper.p(inflate, R.id.txt_createDate);
                                                if (textView2 != null) {
                                                    i = R.id.txt_name;
                                                    TextView textView3 = (TextView) InterstitialHelper.p(inflate, R.id.txt_name);
                                                    if (textView3 != null) {
                                                        i = R.id.txt_title;
                                                        TextView textView4 = (TextView) InterstitialHelper.p(inflate, R.id.txt_title);
                                                        if (textView4 != null) {
                                                            i = R.id.viewpager;
                                                            ViewPager viewPager = (ViewPager) InterstitialHelper.p(inflate, R.id.viewpager);
                                                            if (viewPager != null) {
                                                                // Reached only when all fourteen lookups were
                                                                // non-null. The binding keeps the root, six
                                                                // ImageViews (delete, edit, back, info and both
                                                                // share buttons), the RecyclerView and the
                                                                // ViewPager. The info layout, linear layout and four
                                                                // TextViews only have to exist.
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                this.binding = new PhotoPagerItemBinding(constraintLayout2, imageView, imageView2, imageView3, imageView4, recyclerView, imageView5, imageView6, viewPager);
                                                                // Without this call the fragment does not take part
                                                                // in the options menu, and onPrepareOptionsMenu
                                                                // below would not be invoked.
                                                                setHasOptionsMenu(true);
                                                                if (this.fragmentContext==null) {
                                                                    Intrinsics.j("fragmentContext");
                                                                    throw null;
                                                                }
                                                                // Orientation 0 is LinearLayoutManager.HORIZONTAL
                                                                // and false means not reversed, so thumbnails run
                                                                // left to right.
                                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.fragmentContext, 0, false);

                                                                PhotoPagerItemBinding pagerBinding = this.binding;
                                                                if (pagerBinding == null) {
                                                                    Intrinsics.j("binding");
                                                                    throw null;
                                                                }
                                                                pagerBinding.recyclerViewThumbNail.setLayoutManager(linearLayoutManager);

                                                                // The static list is handed over by reference, so
                                                                // the adapter sees later changes to
                                                                // FileDeletionHelper.thumbnailFiles once it is
                                                                // notified.
                                                                ArrayList<File> files = FileDeletionHelper.thumbnailFiles;
                                                                Intrinsics.c(files);
                                                                Log.d("TAGPhotoDisplay", "onCreateView: "+ files.size());
                                                                Context fragmentContext = this.fragmentContext;
                                                                if (fragmentContext==null) {
                                                                    Intrinsics.j("fragmentContext");
                                                                    throw null;
                                                                }

                                                                f_2 thumbnailClickCallback = new f_2(this, 12);
                                                                // The adapter receives the fragment's context, the
                                                                // static thumbnail list and a callback built with
                                                                // this fragment. It is stored in photoAdapter before
                                                                // it is attached to the RecyclerView.
                                                                FileThumbnailAdapter fileThumbnailAdapter = new FileThumbnailAdapter(fragmentContext,files,thumbnailClickCallback);
                                                                this.photoAdapter = fileThumbnailAdapter;
                                                                PhotoPagerItemBinding pagerBinding2 = this.binding;
                                                                if (pagerBinding2 != null) {
                                                                    pagerBinding2.recyclerViewThumbNail.setAdapter(fileThumbnailAdapter);

                                                                    // The layout manager holds this as a pending
                                                                    // position and applies it at the next layout pass,
                                                                    // after the adapter has been attached.
                                                                    linearLayoutManager.scrollToPosition(this.scrollPosition);

                                                                    RecyclerView.Adapter fileListAdapter = this.photoAdapter;
                                                                    if (fileListAdapter == null) {
                                                                        Intrinsics.j("photoAdapter");
                                                                        throw null;
                                                                    }
                                                                    // Forces the strip to rebind every item from the
                                                                    // list as it stands now.
                                                                    fileListAdapter.notifyDataSetChanged();
                                                                    Activity activity = this.activity;
                                                                    if (activity==null) {
                                                                        Intrinsics.j("activity");
                                                                        throw null;
                                                                    }
                                                                    // ClassCastException here if the host Activity does
                                                                    // not implement ViewModelStoreOwner.
                                                                    ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
                                                                    ViewModelStore viewModelStore = owner.getViewModelStore();

                                                                    // Follows the same choice as
                                                                    // ViewModelProvider(owner). An owner with defaults
                                                                    // supplies its own factory and creation extras, and
                                                                    // any other owner gets a NewInstanceFactory with
                                                                    // empty extras.
                                                                    boolean z = owner instanceof HasDefaultViewModelProviderFactory;
                                                                    ViewModelProvider.Factory ViewModelFactory = new ViewModelProvider.NewInstanceFactory();
                                                                    ViewModelProvider.Factory factory = ViewModelFactory;
                                                                    if (z) {
                                                                        factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                                                                    }
                                                                    CreationExtras objectArgs = CreationExtras.Empty.INSTANCE;
                                                                    if (z) {
                                                                        objectArgs = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                                                                    }
                                                                    Intrinsics.f("store", viewModelStore);
                                                                    Intrinsics.f("factory", factory);
                                                                    Intrinsics.f("defaultCreationExtras", objectArgs);
                                                                    ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, objectArgs);
                                                                    // The key is the ViewModelProvider default-key
                                                                    // prefix followed by the class's qualified name. It
                                                                    // is the same key that
                                                                    // provider.get(FileViewModel.class) would use, so
                                                                    // both calls hit the same store entry.
                                                                    KClass viewModelClass = Reflection.a(FileViewModel.class);
                                                                    String className = viewModelClass.getQualifiedName();
                                                                    // getQualifiedName returns null only for local and
                                                                    // anonymous classes, which cannot be stored under
                                                                    // the default key.
                                                                    if (className == null) {
                                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                                    }
                                                                    this.imageViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), FileViewModel.class);
                                                                    Activity activity2 = this.activity;
                                                                    if (activity2 == null) {
                                                                        Intrinsics.j("activity");
                                                                        throw null;
                                                                    }
                                                                    ViewModelStoreOwner owner2 = (ViewModelStoreOwner) activity2;
                                                                    ViewModelStore viewModelStore2 = owner2.getViewModelStore();
                                                                    // The second lookup reuses the ViewModelFactory
                                                                    // variable from the first block. That variable still
                                                                    // holds the NewInstanceFactory, because the first
                                                                    // block put the owner's default factory into factory
                                                                    // instead. An owner without defaults therefore gets
                                                                    // that same NewInstanceFactory instance.
                                                                    boolean z2 = owner2 instanceof HasDefaultViewModelProviderFactory;
                                                                    if (z2) {
                                                                        ViewModelFactory = ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelProviderFactory();
                                                                    }
                                                                    CreationExtras objectArgs2 = CreationExtras.Empty.INSTANCE;
                                                                    if (z2) {
                                                                        objectArgs2 = ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras();
                                                                    }
                                                                    Intrinsics.f("store", viewModelStore2);
                                                                    Intrinsics.f("factory", ViewModelFactory);
                                                                    Intrinsics.f("defaultCreationExtras", objectArgs2);
                                                                    ViewModelProvider provider2 = new ViewModelProvider(viewModelStore2, ViewModelFactory, objectArgs2);
                                                                    KClass viewModelClass2 = Reflection.a(FileListViewModel.class);
                                                                    String className2 = viewModelClass2.getQualifiedName();
                                                                    if (className2 == null) {
                                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                                    }
                                                                    this.fileViewModel = provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className2), FileListViewModel.class);

                                                                    // files2 is the static list object itself, not a
                                                                    // copy. The listeners below and the pager adapter
                                                                    // all hold this one list.
                                                                    ArrayList<File> files2 = FileDeletionHelper.imageFiles;
                                                                    Intrinsics.c(files2);
                                                                    Iterator<File> it = files2.iterator();
                                                                    Intrinsics.e("iterator(...)", it);
                                                                    // For a list of three images the loop appends three
                                                                    // entries to collectedFiles and logs each path.
                                                                    while (it.hasNext()) {
                                                                        File next = it.next();
                                                                        Intrinsics.e("next(...)", next);
                                                                        File file = next;
                                                                        Object obj = file.toString();
                                                                        // The copy is rebuilt from the path string, so it is
                                                                        // a distinct File object with the same path.
                                                                        File file2 = new File((String) obj);
                                                                        collectedFiles.add(file2);

                                                                        Log.d("FilesListTag", "onCreateView: "+file);
                                                                    }

                                                                    // file3 is taken from the list once, at build time;
                                                                    // the buttons act on the page shown.
                                                                    File file3 = files2.isEmpty() ? this.currentFile : (File) CollectionsKt.first(files2);
                                                                    // For file3, a list [x, y] gives x, and an empty
                                                                    // list gives currentFile. The value is fixed here
                                                                    // and passed into the share and delete listeners
                                                                    // below.
                                                                    PhotoPagerItemBinding pagerBinding3 = this.binding;
                                                                    if (pagerBinding3 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    // The shareImage, info, edit and back buttons each
                                                                    // get an ImagePreviewClickListener holding this
                                                                    // fragment and the shared files2 list. The info
                                                                    // button's listener takes the two in reverse order.
                                                                    // Three of them also get 0, 2 or 3.
                                                                    ImagePreviewClickListener imagePreviewClickListener = new ImagePreviewClickListener(this, files2, 0);
                                                                    pagerBinding3.shareImage.setOnClickListener(imagePreviewClickListener);

                                                                    PhotoPagerItemBinding pagerBinding4 = this.binding;
                                                                    if (pagerBinding4 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    ImagePreviewClickListener imagePreviewClickListener2 = new ImagePreviewClickListener(files2, this);
                                                                    pagerBinding4.infoIm.setOnClickListener(imagePreviewClickListener2);

                                                                    PhotoPagerItemBinding pagerBinding5 = this.binding;
                                                                    if (pagerBinding5 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    ImagePreviewClickListener imagePreviewClickListener3 = new ImagePreviewClickListener(this, files2, 2);
                                                                    pagerBinding5.editIv.setOnClickListener(imagePreviewClickListener3);

                                                                    PhotoPagerItemBinding pagerBinding6 = this.binding;
                                                                    if (pagerBinding6 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    ImagePreviewClickListener imagePreviewClickListener4 = new ImagePreviewClickListener(this, files2, 3);
                                                                    pagerBinding6.imgBackFp.setOnClickListener(imagePreviewClickListener4);

                                                                    PhotoPagerItemBinding pagerBinding7 = this.binding;
                                                                    if (pagerBinding7 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    // The shareIm button's listener holds file3 as well
                                                                    // as the fragment and the list.
                                                                    MultiActionClickListener multiActionClickListener = new MultiActionClickListener(file3, this, files2, 4);
                                                                    pagerBinding7.shareIm.setOnClickListener(multiActionClickListener);

                                                                    PhotoPagerItemBinding pagerBinding8 = this.binding;
                                                                    if (pagerBinding8 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    // The delete button's listener gets file3, not the
                                                                    // list.
                                                                    ActionClickListener actionClickListener2 = new ActionClickListener(this, 9, file3);
                                                                    pagerBinding8.deleteIv.setOnClickListener(actionClickListener2);

                                                                    Log.d("TAGonCreateView", "onCreateView: "+file3);
                                                                    Activity activity3 = this.activity;
                                                                    if (activity3 == null) {
                                                                        Intrinsics.j("activity");
                                                                        throw null;
                                                                    }
                                                                    ArrayList<File> files3 = FileDeletionHelper.imageFiles;
                                                                    Intrinsics.c(files3);
                                                                    // The pager adapter gets the activity and the static
                                                                    // imageFiles list. It is read again here, so it is
                                                                    // the same object as files2 unless the static field
                                                                    // was reassigned in between.
                                                                    FullscreenImagePagerAdapter fullscreenImagePagerAdapter = new FullscreenImagePagerAdapter(activity3,files3);
                                                                    PhotoPagerItemBinding pagerBinding9 = this.binding;
                                                                    if (pagerBinding9 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    // The adapter is attached before setCurrentItem
                                                                    // below, because ViewPager ignores setCurrentItem
                                                                    // while it has no adapter or the adapter is empty.
                                                                    pagerBinding9.viewpager.setAdapter(fullscreenImagePagerAdapter);

                                                                    // Finds the pager position of the opened image.
                                                                    Iterable iterateFileList = FileDeletionHelper.imageFiles;
                                                                    Intrinsics.c(iterateFileList);
                                                                    Iterator it2 = iterateFileList.iterator();
                                                                    // i2 is the chosen start index and defaults to 0. i3
                                                                    // is the index of the entry being examined.
                                                                    int i2 = 0;
                                                                    int i3 = 0;
                                                                    while (it2.hasNext()) {
                                                                        Object next2 = it2.next();
                                                                        int i4 = i3 + 1;
                                                                        String path = ((File) next2).getPath();
                                                                        // currentFile is checked on each pass. With an empty
                                                                        // list the loop body never runs, so a null
                                                                        // currentFile goes unnoticed here.
                                                                        File file4 =this.currentFile;
                                                                        if (file4==null) {
                                                                            Intrinsics.j("v");
                                                                            throw null;
                                                                        }
                                                                        // Each passing entry overwrites i2, so the last
                                                                        // passing index wins. If the check passes only at
                                                                        // index 1 of three entries, i2 = 1. If it passes at
                                                                        // 1 and 2, i2 = 2. If it never passes, the pager
                                                                        // opens at 0.
                                                                        if (Intrinsics.a(path, file4.getPath())) {
                                                                            i2 = i3;
                                                                        }
                                                                        i3 = i4;
                                                                    }
                                                                    PhotoPagerItemBinding pagerBinding10 = this.binding;
                                                                    if (pagerBinding10 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    pagerBinding10.viewpager.setCurrentItem(i2);
                                                                    PhotoPagerItemBinding pagerBinding11 = this.binding;
                                                                    if (pagerBinding11 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    DebugLog.log(pagerBinding11.viewpager.getCurrentItem(), "onCreateView: CurrentPosition: ", "ViewPagerPosition");
                                                                    PhotoPagerItemBinding pagerBinding12 = this.binding;
                                                                    if (pagerBinding12 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    // Keeps one page on each side of the current page
                                                                    // alive. 1 is also the lowest value ViewPager
                                                                    // accepts.
                                                                    pagerBinding12.viewpager.setOffscreenPageLimit(1);
                                                                    PhotoPagerItemBinding pagerBinding13 = this.binding;
                                                                    if (pagerBinding13 == null) {
                                                                        Intrinsics.j("binding");
                                                                        throw null;
                                                                    }
                                                                    // The listener is registered after setCurrentItem,
                                                                    // so only page changes from this point on reach it.
                                                                    PagePositionListener pagePositionListener = new PagePositionListener(1, this);
                                                                    ViewPager viewPager2 = pagerBinding13.viewpager;
                                                                    // The page listener is added to the pager's
                                                                    // listeners, so existing listeners stay in place.
                                                                    viewPager2.addOnPageChangeListener(pagePositionListener);
                                                                    PhotoPagerItemBinding pagerBinding14 = this.binding;
                                                                    if (pagerBinding14 != null) {
                                                                        ConstraintLayout root = pagerBinding14.root;
                                                                        Intrinsics.e("getRoot(...)", root);
                                                                        return root;
                                                                    }
                                                                }
                                                                // Reached when the binding is null at either the
                                                                // adapter step or the final return.
                                                                Intrinsics.j("binding");
                                                                throw null;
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
        // getResourceName gives the full resource name of the first ID whose lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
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
}
