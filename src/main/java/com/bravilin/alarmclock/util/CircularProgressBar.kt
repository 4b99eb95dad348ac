package com.bravilin.alarmclock.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The countdown's ring: a grey track with a blue arc from the top, clockwise, over [progress]
 * percent of it.
 */
class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var value = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    /** The filled share, 0–100. */
    val progress: Int get() = value

    fun setProgress(progress: Int) {
        value = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = width / 20f
        paint.strokeWidth = stroke
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        paint.color = Color.parseColor("#E0E0E0")
        canvas.drawOval(bounds, paint)
        paint.color = Color.parseColor("#0A59F6")
        canvas.drawArc(bounds, -90f, value * 3.6f, false, paint)
    }
}
