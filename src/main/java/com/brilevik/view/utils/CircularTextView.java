/*
 * Draws a TextView inside a filled circle with a coloured ring around it, with the text painted on
 * top. The diameter is the larger of the width and height, and each draw resizes the view to a
 * square of that size. The ring width is set in dp and stored in pixels, and the colours are
 * parsed from strings.
 */
package com.brilevik.view.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircularTextView extends TextView {
    /**
     * These fields start at 0, so the stroke has no width and both colours are fully transparent
     * until the setters are called.
     */
    private float strokeWidth;
    int solidColor,strokeColor;

    //Constructor
    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void draw(Canvas canvas) {

        Paint solidPaint = new Paint();
        solidPaint.setColor(solidColor);
        solidPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);


        //Calculate x and y for drawing circle
        int height = this.getHeight();
        int width = this.getWidth();
        // The larger side becomes the diameter: for a 40 by 60 pixel view the diameter is 60, so
        // cx and cy are both 30.
        height = height > width ? height : width;

        int cx = height / 2;
        int cy = cx;

        //Set height and width of TextView same
        setHeight(height);
        setWidth(height);

        //Draw the stroke circle, then the solid circle inside it
        canvas.drawCircle(cx, cy, cy, strokePaint);
        // The fill circle's radius is smaller by strokeWidth, which leaves a ring of that width: a
        // radius of 30 and a 4 px stroke give a fill radius of 26.
        canvas.drawCircle(cx, cy, (float) cy - strokeWidth, solidPaint);

        //Draw text
        super.draw(canvas);
    }

    /**
     * Set stroke dp
     * @param dp
     */
    public void setStrokeWidth(int dp){
        // Converts dp to pixels using the screen density, so 2 dp at density 2.0 is stored as 4
        // px.
        float scale = getContext().getResources().getDisplayMetrics().density;
        strokeWidth = (float) dp * scale;
    }
    /**
     * Set color
     */
    public void setStrokeColor(String color){
        // Color.parseColor throws IllegalArgumentException when it does not recognise the string.
        strokeColor = Color.parseColor(color);
    }
    public void setSolidColor(String color){
        solidColor = Color.parseColor(color);
    }
}
