// Stand-in for the ezy RoundButton widget (not served by any registry): a TextView whose plain colour background gets fully rounded ends.
package ezy.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundButton extends TextView {
    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getBackground() instanceof ColorDrawable) {
            GradientDrawable round = new GradientDrawable();
            round.setColor(((ColorDrawable) getBackground()).getColor());
            round.setCornerRadius(Math.min(w, h) / 2f);
            setBackground(round);
        } else if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setCornerRadius(Math.min(w, h) / 2f);
        }
    }
}
