// Stand-in for QMUI's QMUIRoundLinearLayout (QMUI 2.0.1's resources do not link with Debian's aapt):
// a LinearLayout clipped to round ends, its corner radius half its shorter side.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

public class QMUIRoundLinearLayout extends LinearLayout {
    public QMUIRoundLinearLayout(Context context) {
        this(context, null);
    }

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Math.min(view.getWidth(), view.getHeight()) / 2f);
            }
        });
        setClipToOutline(true);
    }
}
