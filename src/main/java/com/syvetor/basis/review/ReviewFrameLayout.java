/*
 * Draws rectangular marker views over an area split into eight frames: a left and a right column
 * (divided at half the width), each cut into four bands at quarter, half and three-quarter height.
 * showPoints makes the layout visible and defers renderPoints to the UI queue. renderPoints clears
 * all eight frames and reads the current size into the half and quarter fields. It then converts
 * each [left, top, right, bottom] entry from dp to px and passes it to addQuadrantViews. That
 * method depends on those size fields already being set, and places a copy of the rectangle in
 * each frame whose test passes, offset into that frame's coordinates.
 */
package com.syvetor.basis.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.R;

import java.util.HashMap;

import org.json.JSONArray;

public class ReviewFrameLayout extends FrameLayout {

    private final HashMap<String, View> viewCache = new HashMap<>();
    /**
     * The code treats lt1, lt2, lb1 and lb2 as starting at vertical offsets 0, quarterHeight,
     * halfHeight and halfHeight+quarterHeight, and the rt/rb frames at the same offsets shifted
     * right by halfWidth.
     */
    private FrameLayout ltFrame1,ltFrame2,lbFrame1,lbFrame2,
            rtFrame1,rtFrame2,rbFrame1,rbFrame2;
    /**
     * Recomputed from the current size on every renderPoints call; addQuadrantViews reads the half
     * and quarter values, so it must not run before they are set.
     */
    private int viewHeight, viewWidth, halfHeight,halfWidth,quarterHeight,quarterWidth;
    public ReviewFrameLayout(@NonNull Context context) {
        this(context,null);
    }

    public ReviewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ReviewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public ReviewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates the band frames into this view itself; the lookups below need them present, and
        // later methods use these fields without null checks.
        inflate(context, R.layout.hh_basic_review_layout2,this);
        ltFrame1 = findViewById(R.id.fl_lt1);
        ltFrame2 = findViewById(R.id.fl_lt2);
        lbFrame1 = findViewById(R.id.fl_lb1);
        lbFrame2 = findViewById(R.id.fl_lb2);
        rtFrame1 = findViewById(R.id.fl_rt1);
        rtFrame2 = findViewById(R.id.fl_rt2);
        rbFrame1 = findViewById(R.id.fl_rb1);
        rbFrame2 = findViewById(R.id.fl_rb2);
    }

    // Adds a view covering the given rectangle to every region frame it falls into,
    // with margins relative to that frame's origin.
    private void addQuadrantViews(String pointText, int left, int top, int right, int bottom) {
                // Top band of the left column. In every branch the size stays right-left by
                // bottom-top, and only the margins change.
                if(left < halfWidth && top < quarterHeight){

                    View view = new View(getContext());
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left,
                            bottom - top);
                    params.gravity = Gravity.TOP | Gravity.LEFT;
                    params.setMargins(left, top, 0, 0);
                    view.setLayoutParams(params);
                    ltFrame1.addView(view);
                }

            // Example: a 400x800 px view gives halfWidth 200, quarterHeight 200 and halfHeight
            // 400. For the rectangle 100,150,300,250, this branch and the one above both fire,
            // with margins (100,150) and (100,-50). The two upper right-column tests also fire,
            // with left margin -100.
            if(left < halfWidth && bottom > quarterHeight){

                View view = new View(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left,
                        bottom - top);
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.setMargins(left, top - quarterHeight, 0, 0);
                view.setLayoutParams(params);
                ltFrame2.addView(view);
            }

            // Third band: the rectangle must end below halfHeight and start above
            // halfHeight+quarterHeight; its top margin is measured from halfHeight.
            if(left < halfWidth && bottom > halfHeight && top < (halfHeight +quarterHeight)){

                View view = new View(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left,
                        bottom - top);
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.setMargins(left, top - halfHeight, 0, 0);
                view.setLayoutParams(params);
                lbFrame1.addView(view);
            }

            // The last band tests only the bottom edge; the top margin goes negative when the
            // rectangle starts higher than this band.
            if(left < halfWidth && bottom > (halfHeight +quarterHeight)){

                View view = new View(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left,
                        bottom - top);
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.setMargins(left, top - (halfHeight +quarterHeight), 0, 0);
                view.setLayoutParams(params);
                lbFrame2.addView(view);
            }

            // The right column repeats the left tests on right > halfWidth and subtracts halfWidth
            // from the left margin, so a rectangle crossing the middle is added to both columns.
            if(right > halfWidth && top < quarterHeight){

                View view = new View(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left,
                        bottom - top);
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.setMargins(left - halfWidth, top, 0, 0);
                view.setLayoutParams(params);
                rtFrame1.addView(view);
            }

            if(right > halfWidth && bottom > quarterHeight){

                View view = new View(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left,
                        bottom - top);
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.setMargins(left - halfWidth, top - quarterHeight, 0, 0);
                view.setLayoutParams(params);
                rtFrame2.addView(view);
            }

            if(right > halfWidth && bottom > halfHeight && top < (halfHeight +quarterHeight)){

                View view = new View(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left,
                        bottom - top);
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.setMargins(left - halfWidth, top - halfHeight, 0, 0);
                view.setLayoutParams(params);
                rbFrame1.addView(view);
            }

            if(right > halfWidth && bottom > (halfHeight +quarterHeight)){

                View view = new View(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left,
                        bottom - top);
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.setMargins(left - halfWidth, top - (halfHeight +quarterHeight), 0, 0);
                view.setLayoutParams(params);
                rbFrame2.addView(view);
            }
    }

    /**
     * Rebuilds all markers from scratch; clearing first means a repeated call replaces the earlier
     * views instead of stacking on them.
     */
    private void renderPoints(JSONArray points){
        // Any exception ends the whole pass silently; views already added stay, and the remaining
        // entries are dropped.
        try {
            ltFrame1.removeAllViews();
            ltFrame2.removeAllViews();
            lbFrame1.removeAllViews();
            lbFrame2.removeAllViews();
            rtFrame1.removeAllViews();
            rtFrame2.removeAllViews();
            rbFrame1.removeAllViews();
            rbFrame2.removeAllViews();

            // Sizes are read at render time; before the first layout getWidth and getHeight return
            // 0, which makes every band limit 0.
            viewHeight = getHeight();
            viewWidth = getWidth();
            halfHeight = getHeight() / 2;
            halfWidth = getWidth() / 2;
            quarterHeight = getHeight() / 4;
            quarterWidth = getWidth() / 4;
            if (points != null) {
                int count = points.length();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        // each entry is [left, top, right, bottom]
                        JSONArray point = points.optJSONArray(i);
                        // Entries with fewer than four values are skipped and values after the
                        // fourth are ignored; optInt gives 0 for a missing or non-numeric slot.
                        if (point.length() > 3) {
                            String pointText = point.toString();
                            int left = point.optInt(0);
                            int top = point.optInt(1);
                            int right = point.optInt(2);
                            int bottom = point.optInt(3);
                            // Coordinates arrive in dp and are converted to px so they share units
                            // with the band limits; for example, 100 dp at density 2 becomes 200
                            // px.
                            addQuadrantViews(pointText, SizeUtils.dp2px(left), SizeUtils.dp2px(top), SizeUtils.dp2px(right), SizeUtils.dp2px(bottom));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Public entry point; calling it again replaces the markers shown.
     */
    public void showPoints(JSONArray points){
        setVisibility(VISIBLE);
        // Runs later on the UI thread's queue, after the visibility change has been requested, so
        // the size renderPoints reads is taken then rather than at this call.
        post(()->{
            renderPoints(points);
        });
    }

}
