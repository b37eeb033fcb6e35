/*
 * Draws a filled arrow spanning its bounds, with its point at the bottom center and its stem
 * reaching the top edge. The path is cached and rebuilt only when the bounds change size.
 */
package ui.drawable;

import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public class PointerDrawable extends PaintDrawable {

    public int lastWidth = 0;
    public int lastHeight = 0;

    public Path arrowPath;

    public PointerDrawable() {
        super();
        arrowPath = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // lastWidth and lastHeight start at zero, so empty bounds never build the path and an
        // empty path is drawn.
        if (lastWidth != width || lastHeight != height) {
            // Stem width scales with width, e.g. width 225 gives 30. The wing offset is then 30 *
            // sin 45° ≈ 21.2, and the stem length term is 30 / sin 45° ≈ 42.4.
            int arrowStemBaseWidth = 30 * width / 225;
            arrowPath.reset();
            float arrowRightLength = (float) ((double) (arrowStemBaseWidth) * Math.sin(Math.PI / 4));
            float arrowStemLength = (float) ((double) (arrowStemBaseWidth) / Math.sin(Math.PI / 4));
            arrowPath.moveTo(width / 2, height);
            arrowPath.lineTo(0, height / 2);
            arrowPath.lineTo(arrowRightLength, height / 2 - arrowRightLength);
            arrowPath.lineTo(width / 2 - arrowStemBaseWidth / 2, height - arrowStemLength - arrowStemBaseWidth / 2);
            arrowPath.lineTo(width / 2 - arrowStemBaseWidth / 2, 0);
            arrowPath.lineTo(width / 2 + arrowStemBaseWidth / 2, 0);
            arrowPath.lineTo(width / 2 + arrowStemBaseWidth / 2, height - arrowStemLength - arrowStemBaseWidth / 2);
            arrowPath.lineTo(width - arrowRightLength, height / 2 - arrowRightLength);
            arrowPath.lineTo(width, height / 2);
            arrowPath.close();

            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(arrowPath, paint);
    }
}
