/*
 * Draws one line of text, built from today's step count, centred horizontally near the bottom of a
 * canvas the caller supplies. Screen size, margin and paint are fixed at construction. todayStep
 * is the only changing state and is written on the main thread by StepCounterService callbacks.
 * Because each callback is posted, a draw may show the value from an earlier callback rather than
 * the one it just requested.
 */
package com.syvetor.wallpager.stepoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.step.R;
import com.syvetor.step.step.StepCounterService;
import com.syvetor.step.step.StepServiceData;
import com.syvetor.step.utils.BarHeights;
import com.syvetor.step.utils.DecimalCalculator;
import com.syvetor.vipgift.StringDecryptor;

public class StepCountOverlay {

    private final int screenWidth;
    private final int screenHeight;
    private final Paint textPaint;
    /**
     * Pixel distance from the screen bottom up to the text baseline, which is the y that drawText
     * uses.
     */
    private final int textBottomMargin;

    private Context context;
    private long todayStep;

    /**
     * todayStep stays 0 until the first posted callback runs.
     */
    public StepCountOverlay(Context context) {
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth();
        textBottomMargin = BarHeights.getDimenPixelSize(R.dimen.gz_dp_145);
        screenHeight = ScreenUtils.getScreenHeight();
        
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        textPaint.setTextSize(BarHeights.getDimenPixelSize(R.dimen.gz_dp_14));
        textPaint.setFakeBoldText(true);

        textPaint.setAntiAlias(true);

        // 注册监听器
        StepCounterService.Companion.get().getStepServiceData(value ->
                ThreadHelper.postAlwaysToMain(() -> {
                    // 更新步数数据
                    todayStep = value.getTodayStep();
                }));
    }

    public void drawStepText(Canvas canvas) {

        // Each frame asks for fresh data, and the update lands in a later frame.
        StepCounterService.Companion.get().getStepServiceData(value ->
                ThreadHelper.postAlwaysToMain(() -> {
                    // 更新步数数据
                    todayStep = value.getTodayStep();
                }));

        // The amount is todayStep × 0.05 rounded to 2 decimals: 1234 steps gives 61.7. The x
        // position is (screenWidth − textWidth) / 2, so a 1080-pixel screen with 200-pixel text
        // starts the text at 440.
        try {
            // 创建文本
            String text = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    DecimalCalculator.formatDecimal(DecimalCalculator.multiplyRounded(todayStep, 0.05d, 2))
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            // 测量文本宽度
            float textWidth = textPaint.measureText(text);
            // 计算 x 坐标以水平居中
            float x = (screenWidth - textWidth) / 2;
            // 计算 y 坐标，假设文本位于底部
            float y = screenHeight - textBottomMargin;
            // 绘制文本
            canvas.drawText(text, x, y, textPaint);
        } catch (Exception e) {
            // If building or drawing the text throws, nothing is drawn for that frame.
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }
}
