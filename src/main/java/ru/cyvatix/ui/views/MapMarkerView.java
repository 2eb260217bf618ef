/*
 * Renders a code label as a map marker. setIata sets the text and setColor picks one of three
 * looks. getBitmap measures and lays out the view itself before capturing it, so no parent layout
 * is needed to get an image of the right size.
 */
package ru.cyvatix.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.cyvatix.base.R;
import ru.cyvatix.utils.AndroidUtils;

public class MapMarkerView extends LinearLayout {

    /**
     * Selector values for setColor, not colours; any other value leaves the marker unchanged.
     */
    public static final int BLUE_DRAWABLE = 23;
    public static final int ORANGE_DRAWABLE = 24;
    public static final int BLUE_ROUND_DRAWABLE = 25;

    /**
     * Round-marker size in dp, converted to pixels in setUpSearchingMarker.
     */
    public static final int SEARCHING_MARKER_WIDTH = 60;
    public static final int SEARCHING_MARKER_HEIGHT = 25;

    public final TextView iata;

    public MapMarkerView(Context context) {
        this(context, null);
    }

    public MapMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.map_marker, this, true);
        iata = (TextView) findViewById(R.id.tv_iata);
    }

    public void setIata(String iata) {
        this.iata.setText(iata);
    }

    public void setColor(int color) {

        switch (color) {
            case BLUE_DRAWABLE:
                iata.setBackgroundResource(R.drawable.map_city_marker_destination);
                break;
            case ORANGE_DRAWABLE:
                iata.setBackgroundResource(R.drawable.map_city_marker);
                break;
            case BLUE_ROUND_DRAWABLE:
                setUpSearchingMarker();
                break;
        }
    }

    /**
     * Replaces the label's layout params with a fixed 60 by 25 dp box, removes padding and centres
     * 14 dp text so the code sits inside the round background.
     */
    public final void setUpSearchingMarker() {
        LayoutParams LayoutParams = new LinearLayout.LayoutParams(AndroidUtils.convertDPtoPixels(
                getContext(), SEARCHING_MARKER_WIDTH), AndroidUtils.convertDPtoPixels(getContext(), SEARCHING_MARKER_HEIGHT));
        iata.setLayoutParams(LayoutParams);
        iata.setBackgroundResource(R.drawable.map_city_marker_round);
        iata.setPadding(0, 0, 0, 0);
        iata.setGravity(Gravity.CENTER);
        iata.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        iata.setTextColor(getResources().getColor(R.color.brand_primary_500));
    }

    public Bitmap getBitmap() {
        setDrawingCacheEnabled(true);
        // UNSPECIFIED lets the content choose its own size, and laying out at the origin gives the
        // drawing cache exactly those dimensions.
        measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        buildDrawingCache();
        return getDrawingCache();
    }
}
