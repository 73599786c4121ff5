// Stand-in for the unpublished-on-Maven library DotsLoader (com.agrawalsuneet.dotsloader):
// only the members this app calls (it is used purely as a View declared in layouts).
package com.agrawalsuneet.dotsloader.loaders;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A small loading indicator: three coloured dots in a row that pulse one after another. The
 * animation runs only while the view is attached and shown.
 */
public class AllianceLoader extends View {

    private static final int[] COLORS = {
            Color.parseColor("#F44336"), Color.parseColor("#4CAF50"), Color.parseColor("#2196F3")};
    private static final long CYCLE_MS = 900L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxRadius;
    private float gap;
    private float phase; // 0..1 through one pulse cycle
    private ValueAnimator animator;

    public AllianceLoader(Context context) {
        super(context);
        init();
    }

    public AllianceLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AllianceLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        maxRadius = 6f * density;
        gap = 6f * density;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(COLORS.length * 2 * maxRadius + (COLORS.length - 1) * gap)
                + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * maxRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = COLORS.length;
        float contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        // Fit the row of dots into the available space, centred.
        float rowW = n * 2 * maxRadius + (n - 1) * gap;
        float scale = Math.min(1f, Math.min(contentW / rowW, contentH / (2 * maxRadius)));
        if (scale <= 0f) {
            return;
        }
        float r = maxRadius * scale;
        float g = gap * scale;
        float startX = getPaddingLeft() + (contentW - (n * 2 * r + (n - 1) * g)) / 2f + r;
        float cy = getPaddingTop() + contentH / 2f;
        for (int i = 0; i < n; i++) {
            // Each dot lags the previous one by a third of a cycle; size goes 40%..100%.
            float local = (phase - (float) i / n + 1f) % 1f;
            float pulse = (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * local));
            paint.setColor(COLORS[i]);
            canvas.drawCircle(startX + i * (2 * r + g), cy, r * (0.4f + 0.6f * pulse), paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    private void startAnimation() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(CYCLE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
