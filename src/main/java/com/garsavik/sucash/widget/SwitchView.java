package com.garsavik.sucash.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * An on/off switch that only shows its state. The row around it takes the tap and sets the
 * new state, so the switch itself is not clickable and passes touches on to the row.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setColor(checked ? Color.parseColor("#FF4CAF50") : Color.parseColor("#FFD5D5D5"));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? w - r : r, r, r * 0.8f, paint);
    }
}
