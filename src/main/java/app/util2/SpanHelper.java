/*
 * appendClickable builds a SpannableString and gives each found part a ClickableSpan that paints
 * it in the colour, without underline, and reports the part's argument index. showLinksIn puts the
 * result on a TextView and enables tapping.
 */
package app.util2;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Makes parts of a text clickable: each given part, found in the text, gets the colour and reports
 * its index to the listener when tapped.
 */
public class SpanHelper {

    public interface SpanClickListener {
        void onSpanClick(int position);
    }

    public static SpanBuilder newBuilder() {
        return new SpanBuilder();
    }

    public static class SpanBuilder {

        private SpannableString text;

        public SpanBuilder appendClickable(String text, int color, SpanClickListener listener, String... parts) {
            // Each call starts a new text, so a second call replaces the first one's spans rather
            // than adding to them.
            this.text = new SpannableString(text);
            for (int i = 0; i < parts.length; i++) {
                // Only the first occurrence is marked. A missing part is skipped but still counts
                // for indexing: with parts x, y, z and y absent, z reports 2.
                int start = text.indexOf(parts[i]);
                if (start < 0) {
                    continue;
                }
                final int position = i;
                this.text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onSpanClick(position);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, start, start + parts[i].length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public void showLinksIn(TextView textView) {
            textView.setText(text);
            // LinkMovementMethod routes taps to the spans; the transparent highlight hides the
            // pressed-link background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }
}
