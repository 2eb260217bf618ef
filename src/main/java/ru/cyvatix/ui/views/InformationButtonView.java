/*
 * Shows an icon next to a text label inside a frame, set up from XML attributes or from setters.
 * Each constructor reads the attributes into fields first and then inflates the layout. setUpView
 * then applies only the fields that hold non-default values. After XML inflation, onFinishInflate
 * puts the icon on the left or right according to iconGravity. It also gives the text a large
 * margin on the icon side and a standard margin on the other.
 */
package ru.cyvatix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import ru.cyvatix.base.R;

public class InformationButtonView extends FrameLayout {

    public ImageView icon;
    public TextView textView;
    /**
     * Filled by readAttrs; null here, or 0 in textColor and iconResId, counts as unset, and
     * setUpView then keeps the layout's own value.
     */
    public String text;
    @ColorInt
    public int textColor;
    public int iconResId;
    /**
     * 0, the attribute default, puts the icon on the left; any other value puts it on the right.
     */
    public int iconGravity;

    public InformationButtonView(Context context) {
        super(context);
        // Without attributes readAttrs returns at once, so every field keeps its default.
        readAttrs(context, null);
        setUpView(context);
    }

    public InformationButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(context, attrs);
        setUpView(context);
    }

    public InformationButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttrs(context, attrs);
        setUpView(context);
    }

    public void setTextSingleLine(boolean set) {
        textView.setSingleLine(set);
    }

    public void setEllipsize(TextUtils.TruncateAt ellipsize) {
        textView.setEllipsize(ellipsize);
    }

    /**
     * Must run after readAttrs, since it applies the fields readAttrs fills.
     */
    private void setUpView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.information_button_view, this, true);
        icon = (ImageView) findViewById(R.id.iv_information_button_view);
        textView = (TextView) findViewById(R.id.tv_information_button_view);

        if (iconResId != 0) {
            icon.setImageResource(iconResId);
        }
        if (text != null) {
            textView.setText(text);
        }
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
    }

    /**
     * The framework calls this after XML inflation but not for the code-only constructor, so views
     * built in code keep the layout's own icon gravity and margins.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setIconLayoutGravity();
        setTextMargins();

    }

    /**
     * Edits the text view's existing layout params in place; the cast requires the layout to give
     * the text view margin params.
     */
    public final void setTextMargins() {
        ViewGroup.MarginLayoutParams textMarginParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        if (iconGravity == 0) {
            textMarginParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.guides_content_left_margin_big_icon);
            textMarginParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.guides_standard_margin);
        } else {
            textMarginParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.guides_content_left_margin_big_icon);
            textMarginParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.guides_standard_margin);
        }

    }

    public final void setIconLayoutGravity() {
        if (iconGravity == 0) {
            LayoutParams params = (LayoutParams) icon.getLayoutParams();
            params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        } else {
            LayoutParams params = (LayoutParams) icon.getLayoutParams();
            params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        }
    }

    /**
     * Also stores the text in the field, so the field matches what is shown.
     */
    public void setText(String text) {
        this.text = text;
        textView.setText(text);
    }

    public void setImage(Drawable image) {
        icon.setImageDrawable(image);
    }

    /**
     * Takes a colour resource id, resolves it here, and tints the icon with SRC_ATOP so the icon's
     * own transparency is kept.
     */
    public void setImageColor(@ColorRes int colorId) {
        icon.setColorFilter(getResources().getColor(colorId), PorterDuff.Mode.SRC_ATOP);
    }

    public void setImageAlpha(float alpha) {
        icon.setAlpha(alpha);
    }

    public final void readAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Recycled at the end, after all four values have been copied out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InformationButtonView);
        text = array.getString(R.styleable.InformationButtonView_text_info);
        textColor = array.getColor(R.styleable.InformationButtonView_text_color, 0);
        iconResId = array.getResourceId(R.styleable.InformationButtonView_info_icon, 0);
        iconGravity = array.getInteger(R.styleable.InformationButtonView_icon_gravity, 0);
        array.recycle();
    }

    /**
     * Takes a colour resource id, unlike the textColor field, which holds a resolved colour; the
     * field is not updated.
     */
    public void setTextColor(@ColorRes int textColor) {
        this.textView.setTextColor(getResources().getColor(textColor));
    }
}
