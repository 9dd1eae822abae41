/*
 * Holds a ComponentName for SystemJobService inside this app's package.
 */
package g1;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import c1.n_2;

public final class a_2 {
    public static final String b = n_2.l("SystemJobInfoConverter");

    public final ComponentName a;

    public a_2(Context context) {
        // The package comes from the application context, whatever kind of Context the caller
        // passes.
        Context applicationContext = context.getApplicationContext();
        this.a = new ComponentName(applicationContext, SystemJobService.class);
    }
}
