/*
 * Extends the AppCompat toolbar with its own vertical title and subtitle layout, added in setUp,
 * and cross-fades between that title and an optional custom view while fading the navigation icon.
 * Two shared ObjectAnimators, hideAnimator and showAnimator, are cancelled and replaced for every
 * title and custom-view fade. An animated title change runs setTitle, then replaceTitle, then
 * hideTitle, and at the end of that fade showTitleOrCustomView. Installing a custom view clears
 * showTitleEnabled and chains hideTitle into showCustomView; removing it runs hideCustomView and
 * then showTitleOrCustomView. The requested icon state (showNavigationIcon) is kept apart from the
 * applied one (navigationIconVisible).
 */
package ru.cyvatix.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.content.res.ResourcesCompat;

import ru.cyvatix.base.R;
import ru.cyvatix.utils.AndroidUtils;
import ru.cyvatix.utils.ReflectionUtils;
import ru.cyvatix.utils.StringUtils;

public class Toolbar extends androidx.appcompat.widget.Toolbar {

    public LinearLayout titleLayout;
    public View customView;
    public ActionBar.LayoutParams customViewLayoutParams;

    /**
     * Holds the latest requested text even when it is not shown, because showTitle reads these
     * fields rather than taking parameters.
     */
    public CharSequence title;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public CharSequence subtitle;
    public ActionMenuView menuView;

    /**
     * Tracks the target state, not the current alpha: hideTitle clears it when its fade starts,
     * not when it ends.
     */
    public boolean titleVisible;
    public boolean showTitleEnabled = true;

    public ObjectAnimator hideAnimator;
    public ObjectAnimator showAnimator;
    /**
     * The drawable is kept here while hidden, so the icon can be restored after the base toolbar's
     * icon has been set to null.
     */
    public Drawable navigationIcon;
    /**
     * The last alpha applied by a fade, from 0 to 255. A value below 255 makes
     * animateNavIconAppearance true so that the next show restores the icon.
     */
    public int navigationIconAlpha = 255;
    public boolean showNavigationIcon;
    public boolean navigationIconVisible;

    public Toolbar(Context context) {
        super(context);
        setUp();
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    /**
     * Listeners are cleared while cancelling, so no end callback can remove views or start new
     * fades after teardown.
     */
    public void prepareToDestroy() {
        cancelAnimator(hideAnimator);
        cancelAnimator(showAnimator);
        if (customView != null) {
            removeView(customView);
            customView = null;
        }
    }

    public void setTitle(CharSequence title, boolean animate, boolean showNavigationIcon) {
        setTitle(title, "", animate, showNavigationIcon);
    }

    /**
     * A null title never counts as unchanged, so it always passes this check. The navigation icon
     * flag is compared with the applied state, not the requested one.
     */
    public void setTitle(CharSequence title, CharSequence subtitle, boolean animate, boolean showNavigationIcon) {
        if (title != null && title.equals(this.title)
                && ((subtitle != null && subtitle.equals(this.subtitle)) || (subtitle == null && this.subtitle == null))
                && showNavigationIcon == navigationIconVisible) {
            return;
        }

        this.title = title;
        this.subtitle = subtitle;
        this.showNavigationIcon = showNavigationIcon;
        // The new values are stored even while a custom view suppresses the title, so
        // showTitleOrCustomView later shows the latest text.
        if (!showTitleEnabled) return;

        if (!animate) {
            setTitleWithoutAnimation(title, subtitle, showNavigationIcon);
            return;
        }

        // While a hide fade runs, the stored values are picked up when its end listener calls
        // showTitle.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }

        // A visible title first fades out and then fades back in with the new text; an already
        // hidden title only needs to fade in.
        if (titleVisible) {
            replaceTitle();
        } else {
            titleTextView.setText(title);
            subtitleTextView.setText(subtitle);
            setUpSubtitleVisibility(subtitle);
            if (showTitleEnabled) {
                showTitle(showNavigationIcon);
                updateNavigationIconVisibility(showNavigationIcon);
            }
        }
    }

    private void setUpSubtitleVisibility(CharSequence subtitle) {
        if (StringUtils.nullOrEmpty(subtitle)) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            subtitleTextView.setVisibility(View.VISIBLE);
        }
    }

    public final void setTitleWithoutAnimation(CharSequence title, CharSequence subtitle, boolean showNavigationIcon) {
        titleTextView.setText(title);
        setUpSubtitleVisibility(subtitle);
        subtitleTextView.setText(subtitle);
        titleLayout.setVisibility(View.VISIBLE);
        titleVisible = true;

        if (showNavigationIcon) {
            showNavigationIcon();
        } else {
            hideNavigationIcon();
        }
    }

    /**
     * The nav icon fades with the title only when it is currently shown but requested hidden. At a
     * fraction of 0.4 the alpha is 255 - 102 = 153.
     */
    public void hideTitle(final Animator.AnimatorListener listener, boolean showNavigationIcon) {
        this.showNavigationIcon = showNavigationIcon;
        cancelAnimator(hideAnimator);
        cancelAnimator(showAnimator);
        // With nothing to hide, the listener runs synchronously and receives whatever hideAnimator
        // currently holds, which can be null.
        if (!titleVisible) {
            if (listener != null) {
                listener.onAnimationEnd(hideAnimator);
            }
            return;
        }

        // With a single value, the fade starts from the layout's current alpha, so an interrupted
        // fade continues smoothly.
        hideAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0);

        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                titleLayout.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

        });

        if (animateNavIconDisappearance()) {
            hideAnimator.addUpdateListener(animation ->
                    setNavigationIconAlpha((int) (255 - (255 * animation.getAnimatedFraction()))));
        }
        hideAnimator.setDuration(150);
        hideAnimator.start();
        titleVisible = false;
    }

    public void showTitle(boolean showNavigationIcon) {
        this.showNavigationIcon = showNavigationIcon;
        cancelAnimator(showAnimator);

        if (!titleVisible && showTitleEnabled) {
            titleTextView.setText(title);
            subtitleTextView.setText(subtitle);
            titleLayout.setVisibility(View.VISIBLE);
            setUpSubtitleVisibility(subtitle);
            // This fades from the current alpha to 1. If the icon is animated, a fraction of 0.4
            // gives an icon alpha of 102.
            showAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 1);

            if (animateNavIconAppearance()) {
                showAnimator.addUpdateListener(
                        animation -> setNavigationIconAlpha((int) (255 * animation.getAnimatedFraction())));
            }
            showAnimator.setDuration(150);
            showAnimator.start();

            titleVisible = true;
        }
    }

    public void setCustomView(View view, boolean showNavigationIcon) {
        setCustomView(view, null, showNavigationIcon);
    }

    public void setCustomView(final View view, @Nullable ActionBar.LayoutParams layoutParams, boolean showNavigationIcon) {
        // Passing the view that is already installed does nothing.
        if (customView == view) {
            return;
        }
        if (customView != null) {
            removeCustomView(customView, showNavigationIcon);
        }

        this.customView = view;
        this.customViewLayoutParams = layoutParams;
        this.showNavigationIcon = showNavigationIcon;
        // The title stays suppressed until showTitleOrCustomView finds no custom view.
        showTitleEnabled = false;

        if (getMenuView() != null) {
            getMenuView().setVisibility(View.GONE);
        }
        // When an old view was just removed, its hide fade is still running. Its end listener
        // calls showTitleOrCustomView, which then adds and shows this new view, so adding it here
        // would add it twice.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }
        addCustomView();
        hideTitle(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showCustomView(animateNavIconAppearance());
                updateNavigationIconVisibility(showNavigationIcon);
            }
        }, showNavigationIcon);
    }

    /**
     * This requires that view is the installed custom view. The second check only matters when
     * both are null.
     */
    public void removeCustomView(final View view, boolean showNavigationIcon) {
        if (customView != view) {
            return;
        }
        if (customView == null) {
            return;
        }

        this.showNavigationIcon = showNavigationIcon;

        hideCustomView(view, animateNavIconDisappearance());
        // This listener is added after hideCustomView creates the new hideAnimator. By the time it
        // runs, customView has been cleared or replaced, and showTitleOrCustomView acts on that.
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
                showTitleOrCustomView();
            }
        });

        customView = null;
        customViewLayoutParams = null;
    }

    public void setShowTitleEnabled(boolean showTitleEnabled) {
        this.showTitleEnabled = showTitleEnabled;
    }

    /**
     * The toolbar must already have layout params, which means it is attached to a parent.
     */
    public void setToolbarHeight(int height) {
        this.getLayoutParams().height = height;
        this.requestLayout();
    }

    /**
     * The size is read in dp, whereas createTitleTextView sets it in pixels from a dimension.
     */
    public void setTitleTextSize(int textSize) {
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    public boolean hasCustomView() {
        return customView != null;
    }

    /**
     * The drawable is stored even when hidden, so showNavigationIcon can restore it later.
     */
    public void setNavigationIcon(@Nullable Drawable navigationIcon, boolean visible) {
        this.navigationIcon = navigationIcon;
        navigationIconVisible = visible;
        if (visible) {
            setNavigationIcon(navigationIcon);
        } else {
            setNavigationIcon(null);
        }
    }

    /**
     * Only the request flag is updated when the icon is already applied.
     */
    public void showNavigationIcon() {
        showNavigationIcon = true;
        if (navigationIconVisible) {
            return;
        }
        updateNavigationIconVisibility(true);
    }

    public void hideNavigationIcon() {
        showNavigationIcon = false;
        if (!navigationIconVisible) {
            return;
        }
        updateNavigationIconVisibility(false);
    }

    /**
     * Passing null to the base toolbar removes the icon. The stored navigationIcon is unaffected.
     */
    public void updateNavigationIconVisibility(boolean show) {
        showNavigationIcon = show;
        setNavigationIcon(show ? navigationIcon : null);
        navigationIconVisible = show;
    }

    @Nullable
    public View getCustomView() {
        return customView;
    }

    /**
     * ArgbEvaluator interpolates each colour channel separately, starting from the title's current
     * colour. The subtitle colour is not changed.
     */
    public void animateToolbarTextColor(int endColor) {
        int startColor = titleTextView.getCurrentTextColor();
        AnimatorSet colorAnimation = new AnimatorSet();
        ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        ofObject.addUpdateListener(animation -> titleTextView.setTextColor((Integer) animation.getAnimatedValue()));
        colorAnimation.play(ofObject);
        colorAnimation.start();
    }

    /**
     * The height is reset to the default toolbar height first, which undoes any growth made for a
     * larger custom view. The custom-view branch may then grow it again.
     */
    public final void showTitleOrCustomView() {
        setToolbarHeight(AndroidUtils.getToolbarHeight(getContext()));

        if (customView == null) {
            showTitleEnabled = true;
            if (getMenuView() != null) {
                getMenuView().setVisibility(View.VISIBLE);
            }
            showTitle(showNavigationIcon);
        } else {
            addCustomView();
            showCustomView(animateNavIconAppearance());
        }

        updateNavigationIconVisibility(showNavigationIcon);
    }

    /**
     * Both the title text and the navigation icon state are read when the fade ends, so changes
     * stored during the fade still apply.
     */
    public final void replaceTitle() {
        hideTitle(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showTitleOrCustomView();
                updateNavigationIconVisibility(showNavigationIcon);
            }
        }, showNavigationIcon);
    }

    public final void showCustomView(boolean animateNavIcon) {
        if (customView == null) {
            return;
        }

        // Listeners are kept, so the cancelled fade's end callbacks still run.
        cancelAnimator(showAnimator, false);
        setUpToolbarHeightForView(customView);
        customView.setAlpha(0f);
        customView.setVisibility(View.VISIBLE);
        showAnimator = ObjectAnimator.ofFloat(customView, View.ALPHA, 1);
        if (animateNavIcon) {
            showAnimator.addUpdateListener(
                    animation -> setNavigationIconAlpha((int) (255 * animation.getAnimatedFraction())));
        }
        showAnimator.setDuration(150);
        showAnimator.start();
    }

    /**
     * measure(0, 0) measures with an unspecified size, giving the view its natural height. The
     * toolbar only grows here: a 56 px toolbar holding an 80 px view becomes 80 px. A MATCH_PARENT
     * or WRAP_CONTENT height (-1 or -2) is also smaller than any measured height.
     */
    private void setUpToolbarHeightForView(View view) {
        view.measure(0, 0);
        int toolbarHeight = getLayoutParams().height;
        int viewHeight = view.getMeasuredHeight();
        if (toolbarHeight < viewHeight) {
            setToolbarHeight(viewHeight);
        }
    }

    public final void hideCustomView(final View view, boolean animateNavIcon) {
        // Both fades are cancelled with their listeners kept, so an earlier hide still removes its
        // view and schedules the follow-up display.
        cancelAnimator(hideAnimator, false);
        cancelAnimator(showAnimator, false);
        hideAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0);
        hideAnimator.setDuration(150);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        if (animateNavIcon) {
            hideAnimator.addUpdateListener(
                    animation -> setNavigationIconAlpha((int) (255 - (255 * animation.getAnimatedFraction()))));
        }
        hideAnimator.start();
    }

    /**
     * The title layout is added before the insets are zeroed, so the title starts at the toolbar's
     * left edge.
     */
    public final void setUp() {
        addView(titleLayout = createTitleLayout());
        setContentInsetsAbsolute(0, 0);
        setContentInsetStartWithNavigation(0);
        ReflectionUtils.invokeMethod(this, "ensureMenu");
    }

    public final LinearLayout createTitleLayout() {
        LinearLayout layout = new LinearLayout(getContext());

        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // The value 1 is LinearLayout.VERTICAL, which stacks the subtitle under the title.
        layout.setOrientation(1);
        layout.addView(createTitleTextView());
        layout.addView(createSubtitleTextView());

        // The title starts as visible, so the first animated setTitle fades out and back in
        // through replaceTitle.
        titleVisible = true;
        return layout;
    }

    public final TextView createTitleTextView() {
        titleTextView = new TextView(getContext());
        titleTextView.requestLayout();
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.title_text_size));
        // Font loading is skipped in the layout editor preview, where isInEditMode returns true.
        if (!isInEditMode()) {
            titleTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_medium));
        }
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        titleTextView.setMaxLines(1);
        titleTextView.setSingleLine(true);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        titleTextView.setPadding(getResources().getDimensionPixelSize(R.dimen.guides_standard_margin), 0, getResources().getDimensionPixelSize(R.dimen.guides_standard_margin), 0);

        return titleTextView;
    }

    public final TextView createSubtitleTextView() {
        subtitleTextView = new TextView(getContext());
        subtitleTextView.requestLayout();
        subtitleTextView.setTextColor(Color.WHITE);
        subtitleTextView.setAlpha(0.7f);
        subtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.subtitle_text_size));
        if (!isInEditMode()) {
            subtitleTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));
        }
        subtitleTextView.setGravity(Gravity.CENTER_VERTICAL);
        // The subtitle starts hidden, and setUpSubtitleVisibility shows it only for non-empty
        // text.
        subtitleTextView.setVisibility(GONE);
        subtitleTextView.setMaxLines(1);
        subtitleTextView.setSingleLine(true);
        subtitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleTextView.setPadding(getResources().getDimensionPixelSize(R.dimen.guides_standard_margin), 0, getResources().getDimensionPixelSize(R.dimen.guides_standard_margin), 0);

        return subtitleTextView;
    }

    /**
     * The icon is animated when it is being newly shown, or when an interrupted fade left its
     * alpha partial, for example 153.
     */
    public final boolean animateNavIconAppearance() {
        return (!navigationIconVisible && showNavigationIcon) || navigationIconAlpha != 255;
    }

    public final boolean animateNavIconDisappearance() {
        return (navigationIconVisible && !showNavigationIcon);
    }
    public final void addCustomView() {
        // The view is added as GONE, so showCustomView can make it visible at alpha 0 and fade it
        // in.
        customView.setVisibility(GONE);

        if (customViewLayoutParams == null) {
            addView(customView);
        } else {
            addView(customView, customViewLayoutParams);
        }
    }

    public final void cancelAnimator(@Nullable Animator animator) {
        cancelAnimator(animator, true);
    }

    /**
     * Only running animators are cancelled. Cancelling calls onAnimationEnd on the listeners that
     * remain, which is why clearListeners decides whether those callbacks still run.
     */
    public final void cancelAnimator(@Nullable Animator animator, boolean clearListeners) {
        if (animator == null) {
            return;
        }
        if (animator.isRunning()) {
            if (clearListeners) {
                animator.removeAllListeners();
            }
            animator.cancel();
        }
    }

    /**
     * navigationIcon must be set before any fade calls this method, because the drawable's alpha
     * is changed directly.
     */
    private void setNavigationIconAlpha(int alpha) {
        this.navigationIconAlpha = alpha;
        navigationIcon.setAlpha(alpha);
    }

    @Nullable
    private ActionMenuView getMenuView() {
        // the menu view of the base toolbar is only reachable through reflection
        if (menuView != null) {
            return menuView;
        } else {
            // The lookup result is cached, and a null result is looked up again on the next call.
            return menuView = (ActionMenuView) ReflectionUtils.getField(this, "mMenuView");
        }
    }
}
