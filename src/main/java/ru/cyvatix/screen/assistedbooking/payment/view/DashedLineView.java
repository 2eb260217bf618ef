/*
 * Draws one dashed line, either horizontal along the top edge or vertical through the middle, and
 * stretches the dash and gap lengths so the pattern fits the view's length. Defaults come from the
 * field initializers, and XML attributes override them in initAttrs. The Paint is rebuilt in
 * onSizeChanged because the spacing depends on the measured size, and onDraw draws nothing until
 * that first happens.
 */
package ru.cyvatix.screen.assistedbooking.payment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.cyvatix.base.R;
import ru.cyvatix.utils.AndroidUtils;

public class DashedLineView extends View {
    public static final int TYPE_HORIZONTAL = 0;
    public static final int TYPE_VERTICAL = 1;

    public Paint linePaint;
    /**
     * Field initializers run after the View constructor and before initAttrs, so these values are
     * the defaults that XML attributes replace.
     */
    public int lineColor = ContextCompat.getColor(getContext(), R.color.gray_B8B8B8);
    public int strokeWidth = getResources().getDimensionPixelSize(R.dimen.dashed_line_height);
    public int dashWidth = AndroidUtils.convertDPtoPixels(getContext(), 3.0f);
    /**
     * Any value other than TYPE_HORIZONTAL measures along the height in calculateDelimiterWidth,
     * but onDraw only draws for the two named constants.
     */
    public int type = TYPE_HORIZONTAL;

    public DashedLineView(Context context) {
        super(context);
        setUp();
    }

    public DashedLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        setUp();
    }

    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        setUp();
    }

    public final void setUp() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint stays null until the first onSizeChanged builds it.
        if (linePaint == null) {
            return;
        }

        switch (type) {
            case TYPE_HORIZONTAL:
                canvas.drawLine(0, 0, getWidth(), 0, linePaint);
                break;
            case TYPE_VERTICAL:
                canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), linePaint);
                break;
        }
    }

    public final Paint createDashedLinePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The same length is used for dashes and gaps, so dashWidth only sets roughly how many
        // dash and gap pairs fit.
        float delimiterWidth = calculateDelimiterWidth(dashWidth);
        paint.setPathEffect(new DashPathEffect(new float[]{delimiterWidth, delimiterWidth}, 0));
        return paint;
    }

    public final float calculateDelimiterWidth(float dashWidth) {
        float length = type == TYPE_HORIZONTAL ? getMeasuredWidth() : getMeasuredHeight();
        // Example: a 100 px line with dashWidth 3 gives 97 / 6 truncated to 16 dividers, and the
        // next line returns (100 - 48) / 17, about 3.06 px per dash and gap.
        int dividerCount = (int) ((length - dashWidth) / (dashWidth * 2));
        return (length - 1.0f * dashWidth * dividerCount) / (dividerCount + 1);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The paint is recreated on every size change because its interval length comes from
        // getMeasuredWidth or getMeasuredHeight.
        linePaint = createDashedLinePaint();
    }

    public final void initAttrs(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.DashedLineView);
        // Any attribute missing from the XML keeps the current field value, which is passed in as
        // the default.
        type = attributes.getInt(R.styleable.DashedLineView_dlv_orientation, TYPE_HORIZONTAL);
        lineColor = attributes.getColor(R.styleable.DashedLineView_lineColor, lineColor);
        strokeWidth = attributes.getDimensionPixelSize(R.styleable.DashedLineView_strokeWidth, strokeWidth);
        dashWidth = attributes.getDimensionPixelSize(R.styleable.DashedLineView_dashWidth, dashWidth);
        attributes.recycle();
    }
}
