/*
 * A clickable, underlined text span that passes its fixed position to a callback when clicked. The
 * link color comes from the TextView's context each time the span is drawn.
 */
package text.link;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.teltavel.wallet.R;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Underlined clickable span that reports its position to a callback when clicked.
 */
public final class LinkSpan extends ClickableSpan {

    public final TextView textView;
    public final Function1<Integer, Unit> callback;
    public final int position;

    public LinkSpan(TextView textView, Function1<Integer, Unit> callback, int position) {
        this.textView = textView;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is the one given at construction, not where the click landed.
        callback.invoke(position);

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Both linkColor and the paint color are set, so the text is drawn in the same color
        // whether or not the link is treated as active.
        ds.setUnderlineText(true);
        ds.linkColor = ContextCompat.getColor(textView.getContext(), R.color.ultramarine_u500);
        ds.setColor(ContextCompat.getColor(textView.getContext(), R.color.ultramarine_u500));
    }
}
