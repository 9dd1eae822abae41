/*
 * Supplies a new ViewModelProviderHelper on every g() call, built from a Context and a
 * ConfigOptions taken fresh from the two providers given to the constructor; each provider's
 * result is cast, so a result of the wrong type fails with ClassCastException.
 */
package app.factory;

import android.content.Context;

import config.ConfigOptions;

import viewmodel.ViewModelProviderHelper;

import com.google.android.gms.internal.ads.Pe;
import com.google.android.gms.internal.ads.Xe;
import com.google.android.gms.internal.ads.oE;
import com.google.android.gms.internal.ads.sE;

public final class ContextFactory implements oE {
    public final sE contextProvider;
    public final sE configProvider;

    public ContextFactory(Pe contextProvider, Xe configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object g() {
        Context context = (Context) this.contextProvider.g();
        ConfigOptions config = (ConfigOptions) this.configProvider.g();
        return new ViewModelProviderHelper(context, config);
    }
}
