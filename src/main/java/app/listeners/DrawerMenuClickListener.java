/*
 * Handles clicks for the main activity's drawer menu, with one instance per item and the branch
 * chosen by the menuId fixed at construction. Each branch performs one action, such as starting an
 * activity, showing the rating dialog, opening a share chooser, navigating or showing a toast. It
 * then closes the activity's drawer and returns true to consume the click. A null dlMain, or for
 * the navigation branches a null navController, ends the branch with an exception instead of a
 * return. Both must be initialised before any item can be clicked.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import c1.w_2;

import com.velvatra.fileexplorer.filebrowser.R;
import com.velvatra.fileexplorer.filebrowser.activity.LanguageActivity;
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity;

import rating.StarValue;

import utils.NavControllerExtensions;

public final class DrawerMenuClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Any value outside 0 through 6, including negative values, selects the default branch, which
     * opens the recents screen.
     */
    public final int menuId;
    /**
     * Read at click time for dlMain, navController and starValue, so those fields must hold their
     * current values whenever a click arrives.
     */
    public final MainActivity activity;

    public DrawerMenuClickListener(MainActivity activity, int i) {
        this.menuId = i;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity activity = this.activity;
        switch (this.menuId) {
            // Starts the language screen with an explicit intent built from the application
            // context, then closes the drawer.
            case 0:
                w_2 helper = MainActivity.Companion;
                A7.i_2.f("this$0", activity);
                A7.i_2.f("it", menuItem);
                activity.startActivity(new Intent(activity.getApplicationContext(), LanguageActivity.class));
                DrawerLayout layout = activity.dlMain;
                if (layout != null) {
                    layout.closeDrawers();
                    return true;
                } else {
                    A7.i_2.j("dlMain");
                    throw null;
                }
            // Passes the activity both as the first two arguments to showRatingDialog, along with
            // its starValue, which must already be set.
            case 1:
                w_2 helper2 = MainActivity.Companion;
                A7.i_2.f("this$0", activity);
                A7.i_2.f("it", menuItem);
                StarValue starValue = activity.starValue;
                A7.i_2.c(starValue);
                NavControllerExtensions.showRatingDialog(activity, activity, starValue);
                DrawerLayout layout2 = activity.dlMain;
                if (layout2 != null) {
                    layout2.closeDrawers();
                    return true;
                } else {
                    A7.i_2.j("dlMain");
                    throw null;
                }
            // Opens a fixed web page through a view intent. If no installed app handles it,
            // startActivity throws ActivityNotFoundException and the drawer stays open.
            case 2:
                w_2 helper3 = MainActivity.Companion;
                A7.i_2.f("this$0", activity);
                A7.i_2.f("it", menuItem);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy-policy"));
                activity.startActivity(intent);
                DrawerLayout layout3 = activity.dlMain;
                if (layout3 != null) {
                    layout3.closeDrawers();
                    return true;
                } else {
                    A7.i_2.j("dlMain");
                    throw null;
                }
            // Shares a plain-text message whose link ends with this app's package name. The
            // chooser title is "Share " plus the app name, so an app named Files gets "Share
            // Files".
            case 3:
                w_2 helper4 = MainActivity.Companion;
                A7.i_2.f("this$0", activity);
                A7.i_2.f("it", menuItem);
                String packageName = activity.getPackageName();
                String string = activity.getString(R.string.app_name);
                A7.i_2.e("getString(...)", string);
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", string);
                intent2.putExtra("android.intent.extra.TEXT", "Check out this awesome app: https://play.google.com/store/apps/details?id=" + packageName);
                activity.startActivity(Intent.createChooser(intent2, "Share ".concat(string)));
                DrawerLayout layout4 = activity.dlMain;
                if (layout4 != null) {
                    layout4.closeDrawers();
                    return true;
                } else {
                    A7.i_2.j("dlMain");
                    throw null;
                }
            // This item has no action of its own and only closes the drawer.
            case 4:
                w_2 helper5 = MainActivity.Companion;
                A7.i_2.f("this$0", activity);
                A7.i_2.f("it", menuItem);
                DrawerLayout layout5 = activity.dlMain;
                if (layout5 != null) {
                    layout5.closeDrawers();
                    return true;
                } else {
                    A7.i_2.j("dlMain");
                    throw null;
                }
            // Navigates to gridFragment with an empty argument bundle and null navigation options.
            // A null controller throws before the drawer is touched.
            case 5:
                w_2 helper6 = MainActivity.Companion;
                A7.i_2.f("this$0", activity);
                A7.i_2.f("it", menuItem);
                Bundle bundle = new Bundle();
                NavController navController = activity.navController;
                if (navController != null) {
                    navController.navigate(R.id.gridFragment, bundle, null);
                    DrawerLayout layout6 = activity.dlMain;
                    if (layout6 != null) {
                        layout6.closeDrawers();
                        return true;
                    } else {
                        A7.i_2.j("dlMain");
                        throw null;
                    }
                } else {
                    A7.i_2.j("navController");
                    throw null;
                }
            // Reads this package's info with flags 0 and shows the version in a short toast.
            case 6:
                w_2 helper7 = MainActivity.Companion;
                A7.i_2.f("this$0", activity);
                A7.i_2.f("it", menuItem);
                try {
                    PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                    String str = packageInfo.versionName;
                    Toast.makeText(activity, "Version: " + packageInfo.versionCode + str, Toast.LENGTH_SHORT).show();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                DrawerLayout layout7 = activity.dlMain;
                if (layout7 != null) {
                    layout7.closeDrawers();
                    return true;
                } else {
                    A7.i_2.j("dlMain");
                    throw null;
                }
            // Same steps as the grid branch, but the destination is recentsFragment.
            default:
                w_2 helper8 = MainActivity.Companion;
                A7.i_2.f("this$0", activity);
                A7.i_2.f("it", menuItem);
                Bundle bundle2 = new Bundle();
                NavController navController2 = activity.navController;
                if (navController2 != null) {
                    navController2.navigate(R.id.recentsFragment, bundle2, null);
                    DrawerLayout layout8 = activity.dlMain;
                    if (layout8 != null) {
                        layout8.closeDrawers();
                        return true;
                    } else {
                        A7.i_2.j("dlMain");
                        throw null;
                    }
                } else {
                    A7.i_2.j("navController");
                    throw null;
                }
        }
    }
}
