/*
 * Dispatches clicks for several screens through one listener class. The kind chosen at
 * construction picks one branch of onClick, and the two untyped fields carry that branch's inputs,
 * which are cast back to their real types on each click. The branches send feedback through a
 * share intent, offer a video's audio tracks in a dialog, open a file or folder from the file
 * list, load a folder's images on a background thread, ask for storage access, finish the
 * activity's affinity, or select the shown image and navigate. If a listener's fields were built
 * with the wrong types for its kind, the casts fail with ClassCastException on click.
 */
package app.listeners;


import com.velvatra.fileexplorer.filebrowser.R;
import A0.L_2;

import J7.y_2;

import databinding.CopyProgressDialogBinding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;
import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;
import com.velvatra.fileexplorer.filebrowser.fragment.FeedBackFragment;
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment;
import com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment;

import j.z_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.deletion.DismissClickListener;
import app.deletion.ImageQueryCoroutineKt;
import app.files.FileAdapter;
import app.files.FolderListAdapter;
import callbacks.FolderClickCallback;
import model.FolderInfo;
import folders.FolderSelectionCallback;
import viewmodel.FileViewModel;
import app.store.ImageItem;
import app.store.ImageListHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * First input for the chosen case, such as an adapter, fragment, binding or dialog; each case
     * casts it to the type it expects.
     */
    public final Object first;
    /**
     * Second input for the chosen case, cast the same way; some cases also reject null before
     * using it.
     */
    public final Object second;
    /**
     * Values 0 to 8 each select their own case, and any other value takes the default
     * image-display branch.
     */
    public final int kind;

    /**
     * The kind argument is ignored, so only the folder list adapter and the image item matter to
     * this constructor.
     */
    public ActionClickListener(FolderListAdapter folderListAdapter, int kind, ImageItem imageItem) {
        // Folder list clicks always take case 4
        this.kind = 4;
        this.first = folderListAdapter;
        this.second = imageItem;
    }

    /**
     * Nothing checks here that first and second fit kind; a mismatch only shows up as a failed
     * cast when the view is clicked.
     */
    public ActionClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Copies both fields into locals, then runs only the case for kind; each case ends in return,
     * so no case falls through to the next.
     */
    @Override
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                CopyProgressDialogBinding copyProgressDialogBinding = (CopyProgressDialogBinding) first;
                A7.i_2.f("$feedBackBinding", copyProgressDialogBinding);
                Activity activity = (Activity) second;
                A7.i_2.f("$activity", activity);
                EditText editText = (EditText) copyProgressDialogBinding.feedbackInput;
                // An empty feedback box puts an error on the field and sends nothing.
                if (editText.getText().toString().length() == 0) {
                    editText.setError(activity.getResources().getString(2132017343));
                    return;
                }
                Editable text = editText.getText();
                String release = Build.VERSION.RELEASE;
                // The typed text and the Android release are wrapped in a multi-line template
                // before being passed to trimIndent.
                String message = kotlin.text.StringsKt.trimIndent("\n                        " + text + "\n                        System info:(App v12.3.1, Android V: " + release + ")\n                        ");
                // The chooser lets the user pick the sending app; the recipient array, a subject
                // made of a resource string plus "to - Feedback", and the wrapped message go in as
                // extras.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("plain/text");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"admin@company.example"});
                intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(2132017210) + "to - Feedback");
                intent.putExtra("android.intent.extra.TEXT", message);
                activity.startActivity(Intent.createChooser(intent, ""));
                return;
            case 1:
                VideoPlayer videoPlayer = (VideoPlayer) first;
                A7.i_2.f("this$0", videoPlayer);
                MediaPlayer mediaPlayer = (MediaPlayer) second;
                A7.i_2.c(mediaPlayer);
                // Track type 2 is MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, so audioTracks
                // collects the indexes of audio tracks only.
                MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                ArrayList audioTracks = new ArrayList();
                int length = trackInfo.length;
                for (int i = 0; i < length; i++) {
                    if (trackInfo[i].getTrackType() == 2) {
                        audioTracks.add(Integer.valueOf(i));
                    }
                }
                j.e_2 builder = new j.e_2(videoPlayer);
                builder.setTitle("Select Audio Track");
                // Labels count positions within the audio list, not the player's track indexes:
                // tracks [video, audio, audio] give audioTracks [1, 2] and the labels "Track 0"
                // and "Track 1".
                String[] trackNames = new String[audioTracks.size()];
                int size = audioTracks.size();
                for (int i2 = 0; i2 < size; i2++) {
                    trackNames[i2] = "Track " + i2;
                }
                // Two TrackDialogListener instances share the player and activity; kind 0 is
                // stored beside the track labels and kind 1 beside the "Ok" text.
                TrackDialogListener trackDialogListener = new TrackDialogListener(mediaPlayer, videoPlayer, 0);
                j.b_2 params = builder.a_3;
                params.l = trackNames;
                params.n = trackDialogListener;
                params.q = 0;
                params.p = true;
                TrackDialogListener trackDialogListener2 = new TrackDialogListener(mediaPlayer, videoPlayer, 1);
                params.f = "Ok";
                params.g = trackDialogListener2;
                DismissClickListener dismissClickListener = new DismissClickListener(2);
                params.h = "Cancel";
                params.i = dismissClickListener;
                builder.create().show();
                return;
            case 2:
                FileAdapter fileAdapter = (FileAdapter) first;
                A7.i_2.f("this$0", fileAdapter);
                File file = (File) second;
                A7.i_2.f("$currentFile", file);
                // The adapter's callback is cast to HomeFragment; when the callback is null, the
                // click does nothing.
                HomeFragment homeFragment = (HomeFragment) fileAdapter.callback;
                if (homeFragment != null) {
                    try {
                        // H7.d_2.B can throw IOException without declaring it
                        if (false) {
                            throw new IOException();
                        }
                        // A null fragmentContext ends in a thrown exception instead of a silent
                        // return.
                        Context context = homeFragment.fragmentContext;
                        if (context != null) {
                            H7.d_2.B(context, file);
                            return;
                        } else {
                            A7.i_2.j("fragmentContext");
                            throw null;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Context context2 = homeFragment.fragmentContext;
                        if (context2 == null) {
                            A7.i_2.j("fragmentContext");
                            throw null;
                        }
                        Toast.makeText(context2, "No app found to open this file", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 3:
                FileAdapter fileAdapter2 = (FileAdapter) first;
                A7.i_2.f("this$0", fileAdapter2);
                // Passes the folder's name and path to the adapter's callback, which must
                // implement FolderClickCallback or the cast fails.
                FolderInfo folder = (FolderInfo) second;
                A7.i_2.f("$folder", folder);
                ((FolderClickCallback) fileAdapter2.callback).openFolder(folder.name, folder.path);
                return;
            case 4:
                FolderListAdapter folderListAdapter = (FolderListAdapter) first;
                A7.i_2.f("this$0", folderListAdapter);
                A7.i_2.c(second);
                ImageItem imageItem = (ImageItem) second;
                // The fragment is reached through the callback's target field; getClass() throws
                // at once if that target is null.
                FolderSelectionCallback folderClickHandler = (FolderSelectionCallback) folderListAdapter.callback;
                ImagesFragment imagesFragment = (ImagesFragment) folderClickHandler.target;
                imagesFragment.getClass();
                String folderPath = imageItem.imgFolderPath;
                // y_2.o runs the image query on a worker thread and its result is applied back on
                // the main thread, so the click does not wait for the query to finish.
                new Thread(() -> {
                    ArrayList images = (ArrayList) y_2.o((Function2) (scope, continuation) -> ImageQueryCoroutineKt.ImageQueryCoroutine(imagesFragment, folderPath, (Continuation) continuation));
                    // folderImages is replaced before the list goes to the adapter, so the holder
                    // and the adapter are set from the same images.
                    view.post(() -> {
                        List list = ImageListHolder.getAllImages();
                        A7.i_2.f("<set-?>", images);
                        ImageListHolder.folderImages = images;
                        imagesFragment.imagesAdapter().submitList(p7.g_2.e0(images, new comparators.ImageComparator(9)));
                    });
                }).start();
                return;
            case 5:
                FileAdapter fileAdapter3 = (FileAdapter) first;
                A7.i_2.f("this$0", fileAdapter3);
                // Does exactly what case 3 does.
                FolderInfo folder2 = (FolderInfo) second;
                A7.i_2.f("$folder", folder2);
                ((FolderClickCallback) fileAdapter3.callback).openFolder(folder2.name, folder2.path);
                return;
            case 6:
                FeedBackFragment feedBackFragment = (FeedBackFragment) first;
                A7.i_2.f("this$0", feedBackFragment);
                // With os.version X and incremental Y, deviceInfo reads "Device Info:" then X(Y)
                // on the next line; deviceModel actually holds the brand, and the model and
                // product are added to deviceDetails.
                String deviceInfo = "Device Info:\n" + ("            " + System.getProperty("os.version") + "(") + Build.VERSION.INCREMENTAL + ")";
                String apiLevel = "Device Api Level:\n" + ("            " + Build.VERSION.SDK_INT);
                String deviceModel = "Device / Model:\n" + ("             " + Build.BRAND);
                String deviceDetails = deviceInfo + "\n             " + Build.MODEL + " (" + Build.PRODUCT + ")";
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("plain/text");
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{feedBackFragment.emailAddress});
                intent2.putExtra("android.intent.extra.SUBJECT", "I have an issue with Application");
                // The second field must be an EditText; its text follows " Message: ", and nine
                // line breaks come before the device block.
                intent2.putExtra("android.intent.extra.TEXT", " Message: " + ((EditText) second).getText() + "\n\n\n\n\n\n\n\n\n" + deviceModel + "\n" + apiLevel + "\n" + deviceDetails);
                feedBackFragment.startActivity(Intent.createChooser(intent2, ""));
                return;
            case 7:
                HomeFragment homeFragment2 = (HomeFragment) first;
                A7.i_2.f("this$0", homeFragment2);
                Activity activity2 = (Activity) second;
                A7.i_2.f("$activity", activity2);
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity.
                U6.k.n(homeFragment2).p();
                activity2.finishAffinity();
                return;
            case 8:
                z_2 dialog = (j.f_2) first;
                A7.i_2.f("$dialog", dialog);
                HomeFragment homeFragment3 = (HomeFragment) second;
                A7.i_2.f("this$0", homeFragment3);
                // The dialog is dismissed before any permission request starts.
                dialog.dismiss();
                ActivityResultLauncher launcher = homeFragment3.getPermissionLauncher();
                int sdkInt = Build.VERSION.SDK_INT;
                // API 30 and later use all-files access: if it is already granted, nothing more
                // happens; otherwise the settings screen for this package is launched through the
                // fragment's launcher.
                if (sdkInt >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        return;
                    }
                    try {
                        Intent intent3 = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        Context context3 = homeFragment3.activity;
                        if (context3 != null) {
                            // The package URI opens the access screen for this app rather than the
                            // general list.
                            intent3.setData(Uri.fromParts("package", context3.getPackageName(), null));
                            launcher.launch(intent3);
                            return;
                        } else {
                            A7.i_2.j("activity");
                            throw null;
                        }
                    } catch (Exception e) {
                        Intent intent4 = new Intent();
                        intent4.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        launcher.launch(intent4);
                        return;
                    }
                }
                // A detached fragment throws here instead of reaching the permission request.
                // Request code 123 routes the result back to this fragment.
                homeFragment3.requestPermissions(homeFragment3.storagePermissions, 123);
                return;
            default:
                // Every kind outside 0 to 8 lands here.
                ImagesDisplayFragment imagesDisplayFragment = (ImagesDisplayFragment) first;
                A7.i_2.f("this$0", imagesDisplayFragment);
                A7.i_2.c(second);
                // The page shown, not the file the listener was built with.
                File file2 = app.store.FileDeletionHelper.imageFiles.get(imagesDisplayFragment.binding.viewPager.getCurrentItem());
                FileViewModel fileViewModel = imagesDisplayFragment.imageViewModel;
                // A null imageViewModel throws instead of returning.
                if (fileViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                fileViewModel.selectFile(file2);
                FileViewModel fileViewModel2 = imagesDisplayFragment.imageViewModel;
                if (fileViewModel2 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                fileViewModel2.setFileSelected(true);
                // In selection mode the click only marks the file; outside it, the click also
                // navigates to the internal storage screen.
                if (Boolean.TRUE.equals(fileViewModel2.selectionMode.getValue())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The map is created empty, so both containsKey checks fail: the bundle always
                // gets the literal "path" under key "path" and addToSafeFiles false.
                HashMap hashMap = new HashMap();
                String path = hashMap.containsKey("path") ? (String) hashMap.get("path") : "path";
                if (hashMap.containsKey("addToSafeFiles")) {
                    bundle.putString("path", path);
                    bundle.putBoolean("addToSafeFiles", ((Boolean) hashMap.get("addToSafeFiles")).booleanValue());
                } else {
                    bundle.putString("path", path);
                    bundle.putBoolean("addToSafeFiles", false);
                }
                L_2 navController = U6.k.n(imagesDisplayFragment);
                navController.getClass();
                // Navigates by action id with the bundle and no navigation options.
                navController.m(R.id.action_imagesDisplayFragment_to_internalStorageFragment, bundle, null);
                return;
        }
    }
}
