/*
 * Draws a centered row of dots and animates them as a wave: each dot grows, then shrinks, as the
 * one after it grows. onMeasure sets the height and calls setup, which sizes the dot array to fit
 * the width left after margins and padding. startDotsAnimation starts an UpdateThread that posts
 * updateRunnable to the main-thread handler every 42 ms. That runnable advances the sizes in
 * dotsDiameter and schedules a redraw. stopDotsAnimation, also run on detach, stops the thread and
 * drops pending posts.
 */
package ru.cyvatix.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

import ru.cyvatix.base.R;
import ru.cyvatix.utils.AndroidUtils;

public class AsProgressBar extends View {
  /**
   * Created with the constructing thread's looper, so posted updates run on the thread that built
   * the view.
   */
  public final Handler handler = new Handler();
  public static final float PROGRESS_BAR_DOT_IN_DP = 5.33F;
  public static final float PROGRESS_BAR_DOT_INTERVAL_IN_DP = 8F;
  public static final float PROGRESS_BAR_DOT_MAX_SIZE_IN_DP = PROGRESS_BAR_DOT_IN_DP * 2F;
  public static final float PROGRESS_BAR_DOT_TIME_FROM_SMALL_TO_BIG_IN_MS = 400F;
  public static final int INVALIDATE_VIEW_RATE_IN_MS = 42;
  public static final String INSTANCE_STATE = "instanceState";

  public int dotWidth;
  public int dotsCount;
  public int intervalWidth;
  public float[] dotsDiameter;

  public float maxDotWidth;
  public float dotIncrementStepSizeInPx;

  public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public int dotColor;
  public int pbWidth = 0;

  public boolean isBackgroundWhite = false;

  public boolean animationStarted = false;

  public UpdateThread updateThread;

  public AsProgressBar(Context context) {
    super(context);
    init();
  }

  public AsProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AsProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public final void init() {
    dotWidth = toPixels(PROGRESS_BAR_DOT_IN_DP);
    intervalWidth = toPixels(PROGRESS_BAR_DOT_INTERVAL_IN_DP);
    maxDotWidth = toPixels(PROGRESS_BAR_DOT_MAX_SIZE_IN_DP);
    // The growth per tick spreads a base-dot width over 400 ms: 5.33 dp / 400 × 42 ≈ 0.56 dp, so a
    // dot takes about ten ticks to grow from base to its roughly double maximum.
    dotIncrementStepSizeInPx = (float) toPixels(PROGRESS_BAR_DOT_IN_DP)
        / (float) PROGRESS_BAR_DOT_TIME_FROM_SMALL_TO_BIG_IN_MS * (float) INVALIDATE_VIEW_RATE_IN_MS;

    // dotColor is still 0 here, so the paint starts with the brand colour.
    setColor(this.dotColor);
  }

  public final void setup() {
    // getMarginLeft and getMarginRight cast the layout params, so the view must sit in a parent
    // whose params are MarginLayoutParams.
    final int viewWidth = getMeasuredWidth() - (getMarginLeft() + getMarginRight()) - (getPaddingLeft() + getPaddingRight());

    // As many dots as fit into the available width
    dotsCount = viewWidth / (dotWidth + intervalWidth);
    // Example: with dotWidth 5 px, intervalWidth 8 px and 100 px available, dotsCount is 100 / 13
    // = 7 and pbWidth is 7 × 13 − 8 = 83, because there is no gap after the last dot.
    pbWidth = dotsCount * (dotWidth + intervalWidth) - intervalWidth;
    dotsDiameter = new float[dotsCount];
    clearDotsDiameter();
  }

  public final int toPixels(float sizeInDp) {
    return AndroidUtils.convertDPtoPixels(getContext(), sizeInDp);
  }

  public final void clearDotsDiameter() {
    // dotsDiameter stays null until the first measure runs setup.
    if (dotsDiameter == null) {
      return;
    }
    for (int i = 0; i < dotsDiameter.length; i++) {
      dotsDiameter[i] = dotWidth;
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.drawColor(0);
    for (int i = 0; i < dotsCount; i++) {
      // The x offset centres the row: with width 100 and pbWidth 83, dot 0 sits at 50 − 41 + 2 =
      // 11 and each later dot is 13 px further right. The radius is half the animated diameter.
      canvas.drawCircle(getWidth() / 2 - pbWidth / 2 + (dotWidth / 2) + (dotWidth + intervalWidth) * i,
          getHeight() / 2, dotsDiameter[i] / 2f, bgPaint);
    }

    super.onDraw(canvas);
  }


  public static class UpdateThread extends Thread {
    public WeakReference<AsProgressBar> view;
    public boolean interrupt = false;
    public Handler handler;

    public UpdateThread(AsProgressBar view, Handler handler) {
      this.view = new WeakReference<>(view);
      this.handler = handler;
    }

    @Override
    public void run() {
      // The progress bar is already gone
      if (view.get() == null) {
        // The thread can start after the view has been collected; it then ends without posting
        // anything.
        interrupt();
        handler = null;
        return;
      }
      // Runs until interrupt() sets the flag; an InterruptedException from sleep only cuts that
      // wait short and does not end the loop.
      while (!interrupt) {
        try {
          Thread.sleep(INVALIDATE_VIEW_RATE_IN_MS);
        } catch (InterruptedException e) {

        }
        if (view.get() != null) {
          handler.post(view.get().updateRunnable);
        }
      }

      if (view.get() != null) {
        // Once the loop ends, every dot goes back to its base size on this background thread.
        view.get().clearDotsDiameter();
      }
    }

    public boolean isInterrupt() {
      return interrupt;
    }

    @Override
    public void interrupt() {
      interrupt = true;
    }
  }

  public final Runnable updateRunnable = () -> {
    updateDotsSize();
    ViewCompat.postInvalidateOnAnimation(AsProgressBar.this);
  };

  public final void updateDotsSize() {
    if (dotsDiameter == null || dotsDiameter.length == 0) {
      return;
    }

    // When every dot is at base size, nothing would match the rules below, so dot 0 is pushed up
    // to start the wave.
    if (isProgressBarDotsHaveOneSize()) {
      dotsDiameter[0] += dotIncrementStepSizeInPx;
      return;
    }

    for (int i = 0; i < dotsDiameter.length; i++) {
      // A dot between the bounds keeps growing while the next dot is smaller, i.e. it is still the
      // front of the wave.
      if (dotsDiameter[i] > dotWidth
          && dotsDiameter[i] < maxDotWidth
          && getNextDotRadius(i) < dotsDiameter[i]
          ) {
        dotsDiameter[i] += dotIncrementStepSizeInPx;
        if (dotsDiameter[i] > maxDotWidth) {
          dotsDiameter[i] = maxDotWidth;
        }
      } else if (dotsDiameter[i] > dotWidth
          && dotsDiameter[i] < maxDotWidth
          && getNextDotRadius(i) > dotsDiameter[i]
          ) {
        dotsDiameter[i] -= dotIncrementStepSizeInPx;
        if (dotsDiameter[i] < dotWidth) {
          dotsDiameter[i] = dotWidth;
        }
      } else if (dotsDiameter[i] == dotWidth && getPrevDotRadius(i) >= dotWidth + (maxDotWidth - dotWidth) / 3.3F) {
        dotsDiameter[i] += dotIncrementStepSizeInPx;
      } else if (dotsDiameter[i] >= maxDotWidth) {
        dotsDiameter[i] -= dotIncrementStepSizeInPx;
      }

    }
  }

  @Override
  public void onDetachedFromWindow() {
    stopDotsAnimation();
    super.onDetachedFromWindow();
  }

  public final boolean isProgressBarDotsHaveOneSize() {
    for (int i = 0; i < dotsDiameter.length; i++) {
      if (dotsDiameter[i] != dotWidth) {
        return false;
      }
    }
    return true;
  }

  public final float getNextDotRadius(int currentIndex) {
    int index = currentIndex + 1;
    if (index >= dotsDiameter.length) {
      // Wraps around: the last dot's next dot is dot 0, so the wave circles the row.
      return dotsDiameter[0];
    }
    return dotsDiameter[index];
  }

  public final float getPrevDotRadius(int currentIndex) {
    int index = currentIndex - 1;
    if (index < 0) {
      // Wraps around: dot 0's previous dot is the last one.
      return dotsDiameter[dotsDiameter.length - 1];
    }
    return dotsDiameter[index];
  }

  @Override
  public Parcelable onSaveInstanceState() {
    final Bundle bundle = new Bundle();
    // Only the superclass state is saved; whether the animation was running is not kept.
    bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
    return bundle;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      final Bundle bundle = (Bundle) state;
      final Parcelable instanceState = bundle.getParcelable(INSTANCE_STATE);
      super.onRestoreInstanceState(instanceState);
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  public boolean isAnimationStarted() {
    return animationStarted;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    float newWidth = getMeasuredWidth();
    float newHeight;
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
        || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
      // Without an exact height, the view uses a fixed 14.66 dp, even under an AT_MOST limit.
      newHeight = AndroidUtils.convertDPtoPixels(getContext(), 14.66F);
    } else {
      newHeight = getMeasuredHeight();
    }
    this.setMeasuredDimension(Math.round(newWidth), Math.round(newHeight));
    // setup runs on every measure and rebuilds dotsDiameter at base sizes, so a remeasure during
    // animation restarts the wave.
    setup();
  }

  public boolean isBackgroundWhite() {
    return isBackgroundWhite;
  }

  public void setBackgroundWhite(boolean backgroundWhite) {
    isBackgroundWhite = backgroundWhite;
  }

  public void startDotsAnimation() {
    // Repeated calls while running are ignored, so only one update thread is started per run.
    if (animationStarted) {
      return;
    }
    animationStarted = true;
    if (updateThread != null && !updateThread.isInterrupt()) {
      updateThread.interrupt();
    }
    updateThread = new UpdateThread(this, handler);
    // One immediate step starts dot 0 growing before the first 42 ms tick.
    updateDotsSize();
    updateThread.start();
  }

  public void stopDotsAnimation() {
    this.animationStarted = false;
    if (updateThread != null && !updateThread.isInterrupt()) {
      updateThread.interrupt();
    }
    // Removes runnables already posted but not yet run, so no dot update lands after stopping.
    handler.removeCallbacks(updateRunnable);
  }

  private int getMarginLeft() {
    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
    return mlp.leftMargin;
  }

  private int getMarginRight() {
    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
    return mlp.rightMargin;
  }

  public void setColor(int color) {
    this.dotColor = color;
    // A colour of 0 means no custom colour and falls back to the brand colour, so fully
    // transparent dots cannot be chosen.
    bgPaint.setColor(this.dotColor == 0 ? ResourcesCompat.getColor(getResources(), R.color.brand_primary_500, null) : this.dotColor);
  }
}
