/*
 * A frame-layout button that swaps its icon for a white-tinted spinner while work is in progress.
 * After inflation it looks up its children by id, so the layout must contain an image and a
 * progress bar with those ids, and it starts with the spinner hidden. Showing the spinner turns
 * clicks off. Hiding it turns clicks back on only if a listener was ever attached through
 * setOnClickListener.
 */
package ru.cyvatix.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ru.cyvatix.base.R;

public class ActionBarButton extends FrameLayout {

    public ImageView imageView;
    public ProgressBar progressBar;

    /**
     * Set once a click listener is attached and never cleared; it decides whether the button
     * becomes clickable again when the spinner hides.
     */
    public boolean clickable;

    public ActionBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setUpView() {
        imageView = (ImageView) findViewById(R.id.image);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        setVisibleProgressBar(false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setUpView();
    }

    private void setVisibleProgressBar(boolean visible) {
        if (visible) {
            // INVISIBLE rather than GONE keeps the image's space in the layout, so the button
            // keeps its size while the spinner shows.
            imageView.setVisibility(INVISIBLE);
            progressBar.setVisibility(VISIBLE);
            setClickable(false);
        } else {
            imageView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            setClickable(clickable);
        }
    }

    public boolean isProgressVisible() {
        return progressBar.getVisibility() == VISIBLE;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        clickable = true;
        super.setOnClickListener(l);
    }

    public void startProgressBarAnimation() {
        setVisibleProgressBar(true);
    }

    public void stopProgressBarAnimation() {
        setVisibleProgressBar(false);
    }
}
