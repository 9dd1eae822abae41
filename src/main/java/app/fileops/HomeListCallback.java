package app.fileops;

import android.view.View;

import A7.i_2;
import J7.G_2;
import J7.y_2;
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment;
import z7.l_2;
import o7.j_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One callback shared by two lists; mode 0 handles screenshots, any other value handles movies.
 */
public final class HomeListCallback implements l_2 {
    public final int mode;
    public final HomeFragment fragment;

    public HomeListCallback(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override // z7.l_2
    public final Object c(Object obj) {
        int i = this.mode;
        ArrayList arrayList = (ArrayList) obj;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                i_2.f("this$0", homeFragment);
                // Work goes to a background job only when a result arrived and it holds files;
                // otherwise the empty label shows and the spinner hides.
                if (arrayList != null && !arrayList.isEmpty()) {
                    y_2.l(y_2.a(G_2.a), null, (Function2) (scope, continuation) -> HomeListUpdateJobKt.HomeListUpdateJob(homeFragment, arrayList, (Continuation) continuation), 3);
                    break;
                } else {
                    View view = homeFragment.tvScreenshots;
                    if (view != null) {
                        // VISIBLE is 0 and GONE is 8; the label must show before the spinner
                        // hides, unless the strip still holds the files of an earlier load.
                        view.setVisibility(homeFragment.recentImages.isEmpty() ? 0 : 8);
                        View view2 = homeFragment.pbScreenshots;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                            break;
                        } else {
                            i_2.j("pbLoadingScreenshots");
                            throw null;
                        }
                    } else {
                        i_2.j("tvEmptyScreenshots");
                        throw null;
                    }
                }
            default:
                i_2.f("this$0", homeFragment);
                if (arrayList != null && !arrayList.isEmpty()) {
                    ArrayList arrayList2 = homeFragment.recentVideos;
                    // The old video list is cleared before the job refills it, so entries are not
                    // doubled; the adapter hears of it at once.
                    arrayList2.clear();
                    homeFragment.adapterMovies.notifyDataSetChanged();
                    y_2.l(y_2.a(G_2.b), null, (Function2) (scope, continuation) -> HomeFileAppenderKt.HomeFileAppender(homeFragment, arrayList, (Continuation) continuation), 3);
                    break;
                } else {
                    View view3 = homeFragment.tvMovies;
                    if (view3 != null) {
                        view3.setVisibility(homeFragment.recentVideos.isEmpty() ? 0 : 8);
                        View view4 = homeFragment.pbMovies;
                        if (view4 != null) {
                            view4.setVisibility(View.GONE);
                            break;
                        } else {
                            i_2.j("pbLoadingMovies");
                            throw null;
                        }
                    } else {
                        i_2.j("tvEmptyMovies");
                        throw null;
                    }
                }
        }
        return j_2.a;
    }
}
