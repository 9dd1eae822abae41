/*
 * Draws a circular progress gauge. setProgress clamps the value to 0..100 and requests a redraw.
 * onDraw clips to the largest centred circle, paints the background disc, fills a sine wave whose
 * mean height follows the progress, and then writes the percent on top after the clip is restored,
 * so the text is not clipped. The two paths are fields that are reset on each draw rather than
 * allocated per frame.
 */
package com.velvatra.fileexplorer.filebrowser.activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/** A round gauge filled with a wave up to the given percent, with the percent written on it. */
class WaveProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var progress = 0
        private set
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#BBDEFB") }
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1565C0") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textAlign = Paint.Align.CENTER }
    private val clip = Path()
    private val wave = Path()

    fun setProgress(percent: Int) {
        progress = percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val r = minOf(w, h) / 2
        clip.reset()
        clip.addCircle(w / 2, h / 2, r, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        canvas.drawCircle(w / 2, h / 2, r, backPaint)
        // Mean wave height measured from the top: at progress 25 on a 200 px view, level = 200 *
        // 75 / 100 = 150, so the lower quarter fills.
        val level = h * (100 - progress) / 100
        wave.reset()
        wave.moveTo(0f, h)
        var x = 0f
        while (x <= w) {
            // One sine period spans the width with amplitude h / 20, which is 10 px on a 200 px
            // view, sampled every 4 px.
            wave.lineTo(x, level + sin(x / w * 2 * Math.PI).toFloat() * h / 20)
            x += 4f
        }
        wave.lineTo(w, h)
        wave.close()
        canvas.drawPath(wave, wavePaint)
        canvas.restore()
        textPaint.textSize = r / 2
        canvas.drawText("$progress%", w / 2, h / 2 + textPaint.textSize / 3, textPaint)
    }
}
