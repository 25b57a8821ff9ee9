/*
 * Shows a one-line tag made of an optional bold prefix followed by optional content text, each in
 * its own color. The constructor reads both strings from styled attributes and then calls
 * updateText. updateText rebuilds the whole spanned text and also reapplies the background,
 * gravity, padding, font and size. Each setter stores its value and calls updateText, so any
 * change redraws the full tag.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.teltavel.wallet.R;

public final class TagView extends AppCompatTextView {

    /**
     * Both colors start as greyscale_1000, so prefix and content look alike until a color setter
     * runs.
     */
    private int prefixColor  = ContextCompat.getColor(getContext(), R.color.greyscale_1000);
    private int contentColor = ContextCompat.getColor(getContext(), R.color.greyscale_1000);

    // Private with getters, so Kotlin's `tagView.prefixText = …` goes through the setters and redraws.
    private String prefixText;
    private String contentText;

    public TagView(Context context) {
        super(context, null, android.R.attr.textViewStyle);

        // A null AttributeSet is passed, so only theme-level values for TagView can be read, and
        // either string may come back null.
        TypedArray ta = context.obtainStyledAttributes(null, R.styleable.TagView );

        prefixText = ta.getString(2);
        contentText = ta.getString(0);

        ta.recycle();

        updateText();
    }

    public final void updateText() {

        final SpannableStringBuilder builder = new SpannableStringBuilder();

        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tag_background));
        setGravity(Gravity.CENTER);
        // These are raw pixels, not dp: 24 on the left and right, 2 on the top and bottom.
        setPadding(24,2,24,2);
        setLines(1);

        // we use the notosans regular font by default
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));


        // A null or empty prefix adds nothing, so when both texts are empty the view shows empty
        // text.
        if(prefixText != null && !TextUtils.isEmpty(prefixText)) {

            final SpannableString prefix = new SpannableString(prefixText);

            // set the text color of the prefix
            prefix.setSpan(new ForegroundColorSpan(prefixColor), 0, prefixText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // make the prefix bold
            prefix.setSpan(new StyleSpan(Typeface.BOLD), 0, prefixText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            builder.append(prefix);
        }

        if(contentText != null && !TextUtils.isEmpty(contentText)) {

            final SpannableString contents = new SpannableString(contentText);
            // make this text colored differently than the prefix
            contents.setSpan(new ForegroundColorSpan(contentColor), 0, contentText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Content is appended directly after the prefix with no separator, so prefix "ID:" and
            // content "42" show as "ID:42".
            builder.append(contents);
        }

        setText(builder);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // Clear the builder.
        builder.clear();
    }


    public final int getContentColor() {
        return contentColor;
    }
    public final void setContentColor(int color) {
        this.contentColor = color;
        updateText();
    }
    public final String getContentText() {
        return contentText;
    }
    public final void setContentText(String text) {
        this.contentText = text;
        updateText();
    }

    public final int getPrefixColor() {
        return prefixColor;
    }
    public final void setPrefixColor(int color) {
        this.prefixColor = color;
        updateText();
    }
    public final String getPrefixText() {
        return prefixText;
    }
    public final void setPrefixText(String text) {
        this.prefixText = text;
        updateText();
    }
}
