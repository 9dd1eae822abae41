// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

/** The native-ad template view: it stays empty, since no native ad ever arrives. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad in this stub; the real template fills its views from it.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
