/*
 * Serves as the calendar library's day painter: onDrawDay is called for each day cell and draws
 * into that cell's rect. It uses the dates gathered by addPointList to decide where to put a dot.
 * Paints and colours are fixed at construction, and only a paint's colour changes between draws.
 */
package obbedor.intelligentfactory.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;

import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.DensityUtil;

// Draws each day's number, the selected day on a blue circle, and a dot under each marked date ("yyyy-MM-dd").
public class CustomPainter implements CalendarPainter {
    /**
     * Dates stored as strings that must match date.toString("yyyy-MM-dd") exactly, zero padding
     * included; the list only ever grows.
     */
    private final List<String> pointList = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int selectColor;
    private final int white;
    private final float pointRadius;

    public CustomPainter(Context context) {
        textColor = ContextCompat.getColor(context, R.color.color_1F1F1F);
        selectColor = ContextCompat.getColor(context, R.color.factory_blue);
        white = ContextCompat.getColor(context, R.color.white);
        // 2 dp in pixels, rounded, used as the dot radius.
        pointRadius = DensityUtil.dip2px(context, 2);
        textPaint.setTextSize(DensityUtil.dip2px(context, 15));
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    public void addPointList(List<String> list) {
        for (String date : list) {
            // Duplicates are skipped, so repeated calls with the same dates keep one entry each.
            if (!pointList.contains(date)) {
                pointList.add(date);
            }
        }
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean selected) {
        // For a 100 by 80 cell the circle radius is 32, and the dot below is centred 22.4 under
        // the cell's centre.
        float radius = Math.min(rect.width(), rect.height()) * 0.4f;
        if (selected) {
            circlePaint.setColor(selectColor);
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, circlePaint);
        }
        textPaint.setColor(selected ? white : textColor);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the digits' middle sits on the centre line; with ascent -14 and descent 4 the
        // baseline is the centre plus 5.
        float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), baseline, textPaint);
        if (pointList.contains(date.toString("yyyy-MM-dd"))) {
            // On the selected day the dot turns white so it shows against the blue circle.
            circlePaint.setColor(selected ? white : selectColor);
            canvas.drawCircle(rect.centerX(), rect.centerY() + radius * 0.7f, pointRadius, circlePaint);
        }
    }
}
