/*
 * Fills the view's whole bounds with one anti-aliased paint color, which starts as the light
 * background color; setPaintColor swaps the color and schedules a redraw.
 */
package app.map.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class SolidColorView extends View {
    
    public static final int INK_COLOR = Color.argb(255, 21, 21, 21);
    public static final int BACKGROUND_COLOR = Color.argb(255, 235, 235, 235);
    
    public final Paint paint;
    
    public SolidColorView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(BACKGROUND_COLOR);
    }
    
    public final void setPaintColor(int color) {
        if (paint != null) {
            paint.setColor(color);
            // postInvalidate can be called from any thread, so callers need not be on the UI
            // thread to change the color.
            try { postInvalidate(); } catch (Throwable e) { e.printStackTrace(); }
        }
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
    
}
