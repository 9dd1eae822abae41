/*
 * Shows how much external storage images, videos, other files, audio and installed apps take up.
 * onCreateView inflates the layout, checks that every required child exists and keeps the progress
 * bars and labels in a ProgressBinding; onViewCreated, which needs that binding, reads the size
 * column of a MediaStore query per category, passes each list to g_2.f0, labels the long result
 * with formatSize and turns it into a percentage of getTotalStorageSize. The image bar is set
 * directly, while the video, document and audio percentages go to ProgressTimerTask instances on
 * separate Timers. onPrepareOptionsMenu hides four shared menu items.
 */
package com.velvatra.fileexplorer.filebrowser;

import A7.i_2;

import A7.o_2;

import text.TextFormatter;

import H7.k;

import ads.InterstitialHelper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.deletion.ProgressTimerTask;

import databinding.ProgressBinding;

import java.io.File;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import p7.g_2;

import r0.t;

public final class MediaStorageSizeFragment extends t {
    /**
     * Assigned only in onCreateView; every read in onViewCreated checks for null and ends in throw
     * null, so a missing binding always surfaces as an exception rather than a skipped update.
     */
    public ProgressBinding binding;

    /**
     * Picks the unit with strict greater-than thresholds: 2048 bytes gives "2.00 KB" and 1,572,864
     * gives "1.50 MB", while exactly 1024 stays "1024 bytes", as do zero and negative values.
     * String.format here uses the default locale, so the decimal mark may be a comma.
     */
    public static String formatSize(long sizeBytes) {
        String format = "Invalid size";
        try {
            if (sizeBytes > 1048576) {
                float sizeFloat = (float) sizeBytes;
                format = String.format("%.2f MB", Arrays.copyOf(new Object[]{Float.valueOf(sizeFloat / 1048576)}, 1));
            } else if (sizeBytes > 1024) {
                format = String.format("%.2f KB", Arrays.copyOf(new Object[]{Float.valueOf(((float) sizeBytes) / 1024)}, 1));
            } else {
                format = sizeBytes + " bytes";
            }
        } catch (NumberFormatException unused) {
        }
        return format;
    }

    /**
     * Capacity of the filesystem holding external storage, in bytes, as block count times block
     * size, both longs. A new StatFs is made on each call, and onViewCreated calls this once per
     * media category.
     */
    public static long getTotalStorageSize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    /**
     * Parses the first element of k.b0(str, {" "}) as a long, so a value such as "12.5" or any
     * non-integer text is logged and yields null; the image loop skips null results.
     */
    public static Long parseSizeValue(String str) {
        List parts = k.b0(str, new String[]{" "});
        try {
            return Long.parseLong((String) parts.get(0));
        } catch (NumberFormatException e) {
            Log.d("ParsingException", "parseSizeString: " + e.getMessage());
            return null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.f("view", view);
        // Lets the fragment take part in the options menu, so onPrepareOptionsMenu runs and hides
        // the shared items.
        setHasOptionsMenu(true);
        ArrayList arrayList = new ArrayList();
        String[] strArr = {"_id", "_size"};
        Context context = getContext();
        i_2.c(context);
        // Image sizes: only rows with a positive _size come back, and the sort order has no effect
        // on the total. Each value is read as text and parsed through parseSizeValue, so a row
        // whose size isn't an integer is dropped instead of ending the loop.
        Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr, "_size > 0", null, "date_added DESC");
        if (query != null) {
            try {
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_size");
                while (query.moveToNext()) {
                    String string = query.getString(columnIndexOrThrow);
                    i_2.c(string);
                    Long parseSizeValue = parseSizeValue(string);
                    if (parseSizeValue != null) {
                        arrayList.add(parseSizeValue);
                    }
                }
            } catch (Throwable error) {
                // On any error, C5.b_2.f receives the cursor and that error before the error is
                // rethrown; on normal completion it receives the cursor and null. The video,
                // document and audio queries repeat this shape.
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    C5.b_2.f(query, error);
                    throw rethrown;
                }
            }
            C5.b_2.f(query, null);
        }
        if (query != null) {
            query.close();
        }
        long imagesTotal = g_2.f0(arrayList);
        String formatSize = formatSize(imagesTotal);
        // Turns every ratio below into a percentage that fits the 0 to 100 range of the bars.
        double percentScale = 100;
        // Both byte counts are divided by 1,048,576, which cancels in the ratio; 2 GiB of images
        // on 64 GiB of storage gives 0.03125, so 3.125 percent. Unlike the other categories, no
        // three-decimal rounding is applied here.
        double imagesRatio = (imagesTotal / 1.048576E6d) / (getTotalStorageSize() / 1.048576E6d);
        double imagesPercent = imagesRatio * percentScale;
        ProgressBinding progressBinding = this.binding;
        if (progressBinding == null) {
            i_2.j("binding");
            throw null;
        }
        ((ProgressBar) progressBinding.imagesProgress).setMax(100);
        ProgressBinding progressBinding2 = this.binding;
        if (progressBinding2 == null) {
            i_2.j("binding");
            throw null;
        }
        ((ProgressBar) progressBinding2.imagesProgress).setProgress((int) imagesPercent);
        ProgressBinding progressBinding3 = this.binding;
        if (progressBinding3 == null) {
            i_2.j("binding");
            throw null;
        }
        ((TextView) progressBinding3.imagesSizeText).setText(TextFormatter.concat("Total Image Size: ", formatSize));
        ArrayList arrayList2 = new ArrayList();
        String[] strArr2 = {"_id", "_size"};
        Context context2 = getContext();
        i_2.c(context2);
        // Video sizes are read with getLong, so unlike the image loop no row goes through
        // parseSizeValue or is skipped.
        Cursor query2 = context2.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, strArr2, "_size > 0", null, "date_added DESC");
        if (query2 != null) {
            try {
                int columnIndexOrThrow2 = query2.getColumnIndexOrThrow("_size");
                while (query2.moveToNext()) {
                    arrayList2.add(Long.valueOf(query2.getLong(columnIndexOrThrow2)));
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    C5.b_2.f(query2, error);
                    throw rethrown;
                }
            }
            C5.b_2.f(query2, null);
        }
        long videosTotal = g_2.f0(arrayList2);
        if (k.N(String.valueOf(videosTotal), ",")) {
            Long.parseLong(k.Y(String.valueOf(videosTotal), ",", "."));
        }
        String formatSize2 = formatSize(videosTotal);
        NumberFormat.getInstance().parse((String) k.b0(formatSize2, new String[]{" "}).get(0), new ParsePosition(0)).floatValue();
        o_2 videosProgressRef = new o_2();
        // Each figure is rounded to three decimals through a Locale.ROOT string, so
        // Double.parseDouble always sees a dot as the decimal mark whatever the device locale. The
        // ratio is rounded the same way, so percentages move in steps of 0.1: 5,000 MiB of videos
        // on 60,000 MiB gives 0.08333, kept as 0.083, hence about 8.3 percent.
        double parseDouble = Double.parseDouble(String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(getTotalStorageSize() / 1.048576E6d)}, 1)));
        double parseDouble2 = Double.parseDouble(String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(videosTotal / 1.048576E6d)}, 1)));
        System.out.println((Object) ("mTaken: " + parseDouble2 + " / mTotal: " + parseDouble));
        double parseDouble3 = Double.parseDouble(String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(parseDouble2 / parseDouble)}, 1)));
        double videosPercent = percentScale * parseDouble3;
        ProgressBinding progressBinding4 = this.binding;
        if (progressBinding4 == null) {
            i_2.j("binding");
            throw null;
        }
        ((ProgressBar) progressBinding4.videosProgress).setMax(100);
        Log.d("Calculations", "getAllImageSizes: Occupied size:Div: " + parseDouble3 + ", (" + parseDouble2 + '/' + parseDouble + ")*100 = " + videosPercent + " Images Size: " + arrayList2);
        Timer timer = new Timer();
        // The task starts at once and repeats every 10 ms on the Timer's own background thread. It
        // receives a new o_2, the target percentage, this fragment, the Timer it runs on and a
        // final int that differs per category: 2 here, 1 for documents, 0 for audio.
        timer.scheduleAtFixedRate(new ProgressTimerTask(videosProgressRef, videosPercent, this, timer, 2), 0L, 10L);
        ProgressBinding progressBinding5 = this.binding;
        if (progressBinding5 == null) {
            i_2.j("binding");
            throw null;
        }
        ((TextView) progressBinding5.videosSizeText).setText("Total Videos Size: " + formatSize2);
        ArrayList arrayList3 = new ArrayList();
        String[] strArr3 = {"_id", "_size"};
        Context context3 = getContext();
        i_2.c(context3);
        // The Files collection covers every indexed file. The images, videos and audio are left
        // out of this total.
        Cursor query3 = context3.getContentResolver().query(MediaStore.Files.getContentUri("external"), strArr3, "_size > 0 AND " + MediaStore.Files.FileColumns.MEDIA_TYPE + " NOT IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ", " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ", " + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO + ")", null, "date_added DESC");
        if (query3 != null) {
            try {
                int columnIndexOrThrow3 = query3.getColumnIndexOrThrow("_size");
                while (query3.moveToNext()) {
                    arrayList3.add(Long.valueOf(query3.getLong(columnIndexOrThrow3)));
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    C5.b_2.f(query3, error);
                    throw rethrown;
                }
            }
            C5.b_2.f(query3, null);
        }
        long documentsTotal = g_2.f0(arrayList3);
        String formatSize3 = formatSize(documentsTotal);
        NumberFormat.getInstance().parse((String) k.b0(formatSize3, new String[]{" "}).get(0), new ParsePosition(0)).floatValue();
        o_2 documentsProgressRef = new o_2();
        // Same three-decimal rounding as for videos, so a small category can vanish: 20 MiB on
        // 60,000 MiB is 0.000333, which rounds to 0.000 and gives 0 percent.
        double parseDouble4 = Double.parseDouble(String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(getTotalStorageSize() / 1.048576E6d)}, 1)));
        double parseDouble5 = Double.parseDouble(String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(documentsTotal / 1.048576E6d)}, 1)));
        System.out.println((Object) ("mTaken: " + parseDouble5 + " / mTotal: " + parseDouble4));
        double documentsRatio = Double.parseDouble(String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(parseDouble5 / parseDouble4)}, 1)));
        double documentsPercent = documentsRatio * percentScale;
        ProgressBinding progressBinding6 = this.binding;
        if (progressBinding6 == null) {
            i_2.j("binding");
            throw null;
        }
        ((ProgressBar) progressBinding6.documentsProgress).setMax(100);
        Log.d("Calculations", "getAllImageSizes: Occupied size:Div: " + documentsRatio + ", (" + parseDouble5 + '/' + parseDouble4 + ")*100 = " + documentsPercent);
        Timer timer2 = new Timer();
        // Documents get their own Timer and a final argument of 1.
        timer2.scheduleAtFixedRate(new ProgressTimerTask(documentsProgressRef, documentsPercent, this, timer2, 1), 0L, 10L);
        ProgressBinding progressBinding7 = this.binding;
        if (progressBinding7 == null) {
            i_2.j("binding");
            throw null;
        }
        ((TextView) progressBinding7.documentsSizeText).setText("Total Documents Size: " + formatSize3);
        ArrayList arrayList4 = new ArrayList();
        String[] strArr4 = {"_id", "_size"};
        Context context4 = getContext();
        i_2.c(context4);
        // Audio follows the video pattern: sizes read with getLong, values rounded to three
        // decimals, and the percentage handed to a third Timer with a final argument of 0.
        Cursor query4 = context4.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, strArr4, "_size > 0", null, "date_added DESC");
        if (query4 != null) {
            try {
                int columnIndexOrThrow4 = query4.getColumnIndexOrThrow("_size");
                while (query4.moveToNext()) {
                    arrayList4.add(Long.valueOf(query4.getLong(columnIndexOrThrow4)));
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    C5.b_2.f(query4, error);
                    throw rethrown;
                }
            }
            C5.b_2.f(query4, null);
        }
        long audiosTotal = g_2.f0(arrayList4);
        String formatSize4 = formatSize(audiosTotal);
        o_2 audiosProgressRef = new o_2();
        double parseDouble6 = Double.parseDouble(String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(getTotalStorageSize() / 1.048576E6d)}, 1)));
        double parseDouble7 = Double.parseDouble(String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(audiosTotal / 1.048576E6d)}, 1)));
        System.out.println((Object) ("mTaken: " + parseDouble7 + " / mTotal: " + parseDouble6));
        double parseDouble8 = Double.parseDouble(String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(parseDouble7 / parseDouble6)}, 1)));
        double audiosPercent = parseDouble8 * percentScale;
        ProgressBinding progressBinding8 = this.binding;
        if (progressBinding8 == null) {
            i_2.j("binding");
            throw null;
        }
        ((ProgressBar) progressBinding8.audiosProgress).setMax(100);
        Log.d("Calculations", "getAllImageSizes: Occupied size:Div: " + parseDouble8 + ", (" + parseDouble7 + '/' + parseDouble6 + ")*100 = " + audiosPercent);
        Timer timer3 = new Timer();
        timer3.scheduleAtFixedRate(new ProgressTimerTask(audiosProgressRef, audiosPercent, this, timer3, 0), 0L, 10L);
        ProgressBinding progressBinding9 = this.binding;
        if (progressBinding9 == null) {
            i_2.j("binding");
            throw null;
        }
        ((TextView) progressBinding9.audiosSizeText).setText(TextFormatter.concat("Total Audios Size: ", formatSize4));
        Context context5 = getContext();
        i_2.c(context5);
        PackageManager packageManager = context5.getPackageManager();
        // Installed app size: for each package from getInstalledPackages, the length of the file
        // at its sourceDir is added. File.length gives 0 for a missing or unreadable path. A
        // package whose info lookup throws NameNotFoundException is skipped after its stack trace
        // is printed. Nothing beyond that one file per package is counted, and no progress bar is
        // set for apps.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        i_2.e("getInstalledPackages(...)", installedPackages);
        Iterator it = installedPackages.iterator();
        long appsTotal = 0L;
        while (it.hasNext()) {
            PackageInfo packageInfo = (PackageInfo) it.next();
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageInfo.packageName, 0);
                i_2.e("getApplicationInfo(...)", applicationInfo);
                File file = new File(applicationInfo.sourceDir);
                appsTotal += file.length();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Labelled with the platform Formatter rather than formatSize, so its unit style can
        // differ from the other four labels.
        String formatFileSize = Formatter.formatFileSize(getContext(), appsTotal);
        ProgressBinding progressBinding10 = this.binding;
        if (progressBinding10 != null) {
            ((TextView) progressBinding10.appsSizeText).setText(TextFormatter.concat("Total Appications Size: ", formatFileSize));
        } else {
            i_2.j("binding");
            throw null;
        }
    }

    /**
     * Inflates the layout without a parent, then looks up each required child in a fixed order.
     * missingId is updated before each lookup, so when one returns null the nested checks fall
     * through to the final throw, which names that view's resource. Image views, row layouts and
     * the apps bar are only checked for presence; four progress bars and five labels are kept in
     * the ProgressBinding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        i_2.f("inflater", layoutInflater);
        View inflate = getLayoutInflater().inflate(R.layout.fragment_media_storage_size, null, false);
        int missingId = R.id.iv_apps;
        if (((ImageView) InterstitialHelper.findChildViewById(inflate, R.id.iv_apps)) != null) {
            missingId = R.id.iv_audios;
            if (((ImageView) InterstitialHelper.findChildViewById(inflate, R.id.iv_audios)) != null) {
                missingId = R.id.iv_documents;
                if (((ImageView) InterstitialHelper.findChildViewById(inflate, R.id.iv_documents)) != null) {
                    missingId = R.id.iv_images;
                    if (((ImageView) InterstitialHelper.findChildViewById(inflate, R.id.iv_images)) != null) {
                        missingId = R.id.ll_apps;
                        if (((LinearLayout) InterstitialHelper.findChildViewById(inflate, R.id.ll_apps)) != null) {
                            missingId = R.id.ll_audios;
                            if (((LinearLayout) InterstitialHelper.findChildViewById(inflate, R.id.ll_audios)) != null) {
                                missingId = R.id.ll_documents;
                                if (((LinearLayout) InterstitialHelper.findChildViewById(inflate, R.id.ll_documents)) != null) {
                                    missingId = R.id.ll_images;
                                    if (((LinearLayout) InterstitialHelper.findChildViewById(inflate, R.id.ll_images)) != null) {
                                        missingId = R.id.ll_videos;
                                        if (((LinearLayout) InterstitialHelper.findChildViewById(inflate, R.id.ll_videos)) != null) {
                                            missingId = R.id.iv_videos;
                                            if (((ImageView) InterstitialHelper.findChildViewById(inflate, R.id.iv_videos)) != null) {
                                                missingId = R.id.pb_audios;
                                                ProgressBar progressBar = (ProgressBar) InterstitialHelper.findChildViewById(inflate, R.id.pb_audios);
                                                if (progressBar != null) {
                                                    missingId = R.id.pb_apps;
                                                    if (((ProgressBar) InterstitialHelper.findChildViewById(inflate, R.id.pb_apps)) != null) {
                                                        missingId = R.id.pb_documents;
                                                        ProgressBar progressBar2 = (ProgressBar) InterstitialHelper.findChildViewById(inflate, R.id.pb_documents);
                                                        if (progressBar2 != null) {
                                                            missingId = R.id.pb_images;
                                                            ProgressBar progressBar3 = (ProgressBar) InterstitialHelper.findChildViewById(inflate, R.id.pb_images);
                                                            if (progressBar3 != null) {
                                                                missingId = R.id.pb_videos;
                                                                ProgressBar progressBar4 = (ProgressBar) InterstitialHelper.findChildViewById(inflate, R.id.pb_videos);
                                                                if (progressBar4 != null) {
                                                                    missingId = R.id.tv_apps_size;
                                                                    TextView textView = (TextView) InterstitialHelper.findChildViewById(inflate, R.id.tv_apps_size);
                                                                    if (textView != null) {
                                                                        missingId = R.id.tv_audios_size;
                                                                        TextView textView2 = (TextView) InterstitialHelper.findChildViewById(inflate, R.id.tv_audios_size);
                                                                        if (textView2 != null) {
                                                                            missingId = R.id.tv_documents_size;
                                                                            TextView textView3 = (TextView) InterstitialHelper.findChildViewById(inflate, R.id.tv_documents_size);
                                                                            if (textView3 != null) {
                                                                                missingId = R.id.tv_images_size;
                                                                                TextView textView4 = (TextView) InterstitialHelper.findChildViewById(inflate, R.id.tv_images_size);
                                                                                if (textView4 != null) {
                                                                                    missingId = R.id.tv_videos_size;
                                                                                    TextView textView5 = (TextView) InterstitialHelper.findChildViewById(inflate, R.id.tv_videos_size);
                                                                                    if (textView5 != null) {
                                                                                        // The inflated root must be a LinearLayout or this
                                                                                        // cast fails; it becomes the fragment's view.
                                                                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                                                                        ProgressBinding progressBinding = new ProgressBinding(0);
                                                                                        progressBinding.audiosProgress = progressBar;
                                                                                        progressBinding.documentsProgress = progressBar2;
                                                                                        progressBinding.imagesProgress = progressBar3;
                                                                                        progressBinding.videosProgress = progressBar4;
                                                                                        progressBinding.appsSizeText = textView;
                                                                                        progressBinding.audiosSizeText = textView2;
                                                                                        progressBinding.documentsSizeText = textView3;
                                                                                        progressBinding.imagesSizeText = textView4;
                                                                                        progressBinding.videosSizeText = textView5;
                                                                                        this.binding = progressBinding;
                                                                                        return linearLayout;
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
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Hides the drawer, search, page-switcher and settings items. findItem returns null when the
     * menu lacks an item, so each one is checked before it is hidden.
     */
    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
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

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
