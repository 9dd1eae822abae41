/*
 * Reacts to page changes of an image pager in one of two fragments, chosen by kind: 0 means
 * FolderImagesDisplyFragment and any other value ImagesDisplayFragment. a logs the pager's current
 * item under the tag ViewPagerPosition. b writes the new position to the fragment's view model,
 * then swaps the observer on that model's currentPosition, bound to the fragment's activity. The
 * positionObserver field carries the last observer from one b call to the next, which is what lets
 * the old one be removed.
 */
package app.fileops;

import android.app.Activity;

import databinding.FolderImagesBinding;
import databinding.PhotoPagerItemBinding;
import app.files.ActionCallback;
import observers.ObserverWrapper;
import viewmodel.FileListViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.FolderImagesDisplyFragment;
import com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment;

public final class PagePositionListener implements Z0.e_2 {
    /**
     * Decides the cast applied to fragment; a fragment of the other class throws
     * ClassCastException on the first call to a or b.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Null until the first b call; after that, the observer most recently registered by this
     * listener.
     */
    private androidx.lifecycle.Observer positionObserver;

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                FolderImagesBinding folderBinding = ((FolderImagesDisplyFragment) fragment).binding;
                // A null binding ends in an exception instead of a log entry; the same holds in
                // the other branch.
                if (folderBinding != null) {
                    DebugLog.logValue(folderBinding.viewPager.getCurrentItem(), "onPageScrollStateChanged: CurrentPosition: ", "ViewPagerPosition");
                    return;
                } else {
                    A7.i_2.j("binding");
                    throw null;
                }
            default:
                PhotoPagerItemBinding imagesBinding = ((ImagesDisplayFragment) fragment).binding;
                if (imagesBinding != null) {
                    DebugLog.logValue(imagesBinding.viewPager.getCurrentItem(), "onPageScrollStateChanged: CurrentPosition: ", "ViewPagerPosition");
                    return;
                } else {
                    A7.i_2.j("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void b(int i) {
        switch (this.kind) {
            case 0:
                FolderImagesDisplyFragment folderImagesDisplyFragment = (FolderImagesDisplyFragment) this.fragment;
                FileListViewModel fileListViewModel = folderImagesDisplyFragment.myViewModel;
                if (fileListViewModel != null) {
                    // The position is stored before the observer swap, so the new observer is
                    // registered against a model that already holds i.
                    fileListViewModel.setCurrentPosition(i);
                    FileListViewModel fileListViewModel2 = folderImagesDisplyFragment.myViewModel;
                    if (fileListViewModel2 != null) {
                        Activity activity = folderImagesDisplyFragment.activity;
                        // A null activity ends in an exception after the position has already been
                        // stored.
                        if (activity != null) {
                            // Each page change replaces the previous observer tied to the activity,
                            // so only one stays registered.
                            if (positionObserver != null) {
                                fileListViewModel2.currentPosition.removeObserver(positionObserver);
                            }
                            positionObserver = new FolderImagesScrollObserver(folderImagesDisplyFragment);
                            // The activity is cast to LifecycleOwner, so the observation follows
                            // the activity's lifecycle rather than the fragment's.
                            fileListViewModel2.currentPosition.observe((androidx.lifecycle.LifecycleOwner) activity, positionObserver);
                            return;
                        } else {
                            A7.i_2.j("activity");
                            throw null;
                        }
                    } else {
                        A7.i_2.j("myViewModel");
                        throw null;
                    }
                } else {
                    A7.i_2.j("myViewModel");
                    throw null;
                }
            default:
                ImagesDisplayFragment imagesDisplayFragment = (ImagesDisplayFragment) this.fragment;
                FileListViewModel imagesViewModel = imagesDisplayFragment.fileViewModel;
                if (imagesViewModel != null) {
                    imagesViewModel.setCurrentPosition(i);
                    FileListViewModel imagesViewModel2 = imagesDisplayFragment.fileViewModel;
                    if (imagesViewModel2 != null) {
                        Activity activity2 = imagesDisplayFragment.activity;
                        if (activity2 != null) {
                            // positionObserver is shared by both branches, but kind never changes,
                            // so one instance only ever uses one branch.
                            if (positionObserver != null) {
                                imagesViewModel2.currentPosition.removeObserver(positionObserver);
                            }
                            // The replacement wraps an ActionCallback on the images fragment with
                            // index 2 inside an ObserverWrapper built with 7.
                            positionObserver = new ObserverWrapper(7, new ActionCallback(imagesDisplayFragment, 2));
                            imagesViewModel2.currentPosition.observe((androidx.lifecycle.LifecycleOwner) activity2, positionObserver);
                            return;
                        } else {
                            A7.i_2.j("activity");
                            throw null;
                        }
                    } else {
                        A7.i_2.j("myViewModel");
                        throw null;
                    }
                } else {
                    A7.i_2.j("myViewModel");
                    throw null;
                }
        }
    }

    /**
     * kind is fixed here and must match the class of the fragment passed with it.
     */
    public PagePositionListener(int i, androidx.fragment.app.Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }
}
