// Stand-in for AnyThink's ATNativeAdView (the ad SDK is not served on Maven Central and is not
// rebuilt): a plain FrameLayout that a native ad would be shown in.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
