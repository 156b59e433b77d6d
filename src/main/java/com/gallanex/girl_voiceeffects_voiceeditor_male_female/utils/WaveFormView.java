package com.gallanex.girl_voiceeffects_voiceeditor_male_female.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a sine wave across the view in the colour of paint. Its height is amplitude (never below
 * minAmplitude) times half the view's height, capped at the view. While isActive, each frame moves
 * the wave by offset (in cycles) and asks for the next frame.
 */
public class WaveFormView extends View {
    public float offset;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean isActive;
    public float amplitude;
    public float minAmplitude = 0.2f;
    private float phase;
    private final Path path = new Path();

    public WaveFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float middle = getHeight() / 2f;
        // Clamped to between minAmplitude and 1 of half the height. For example, an amplitude of
        // 0.05 draws at 0.2 and 1.5 draws at 1.
        float height = Math.min(1f, Math.max(amplitude, minAmplitude)) * middle;
        if (isActive) {
            // Advances only while active, so a stopped wave keeps its last phase.
            phase += offset;
        }
        path.reset();
        // Two cycles across the width.
        for (int x = 0; x <= width; x += 4) {
            // 2*x/width runs from 0 to 2 across the view. phase is in cycles, so a phase of 0.25
            // shifts the wave by a quarter cycle.
            double angle = 2 * Math.PI * (2 * x / width + phase);
            float y = middle + (float) Math.sin(angle) * height;
            if (x == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
        if (isActive) {
            // Asks for the next frame only while active, so clearing isActive ends the loop after
            // one more draw.
            postInvalidateOnAnimation();
        }
    }
}
