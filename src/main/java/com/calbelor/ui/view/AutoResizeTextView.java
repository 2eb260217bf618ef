/*
 * A single-line TextView that ends overflowing text with an ellipsis and, on each measure, shrinks
 * its font one pixel at a time and remeasures. It stops once the last line is no longer ellipsised
 * or the next size would not exceed minTextSize. Shrinking persists, and the code never grows the
 * size back when the text gets shorter.
 */
package com.calbelor.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

@Deprecated
public class AutoResizeTextView extends AppCompatTextView {

	public AutoResizeTextView(Context context) {
		super(context);
		init();
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.END);
	}

	public int minTextSize = 0;

	@Override
	@SuppressLint("WrongCall")
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final Layout layout = getLayout();
		if (layout != null) {
			final int lines = layout.getLineCount();
            if (lines > 0) {
                final int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    final float textSize = getTextSize();
                    // Example: size 14 with minTextSize 12 gives 13 > 12, so it shrinks to 13; at
                    // 13, 12 > 12 fails and it stays at 13 even if still ellipsised.
                    if (textSize - 1 > minTextSize) { //text is still too big, shrink font a bit
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1);
                        onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                }
            }
		}
	}

	public void setMinTextSize(int minTextSize){
		this.minTextSize = minTextSize;
	}

}
