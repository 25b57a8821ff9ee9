/*
 * Renders each option string of question.I as a row with a label and a radio icon. selectedIndex
 * marks the chosen row: it starts at the option equal to question.J, and OptionClickListener moves
 * it on click. The selected row is tinted with the primary color, and the others are drawn in the
 * theme's unselected colors. A click updates the selection, redraws the list, then tells the
 * AnswerListener.
 */
package survey.mcq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.util.DrawableUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;

import graphics.ColorHelper;

/**
 * Mcq Adapter.
 */
public class McqAdapter extends BaseAdapter {

    public final LayoutInflater inflater;

    public Context context;
    public Question question;
    /**
     * A value of -1 means no option is selected.
     */
    public int selectedIndex = -1;
    public AnswerListener listener;

    public McqAdapter(Activity activity, Question question, AnswerListener listener) {
        context = activity;
        inflater = LayoutInflater.from(activity);
        this.question = question;

        // Matching is exact and case-sensitive. The loop breaks at the first match, so with
        // duplicate options the earliest one is selected.
        if (question.I != null) {
            for (int i = 0; i < question.I.size(); i++) {
                if (question.J != null && question.J.equals(question.I.get(i))) {
                    selectedIndex = i;
                    break;

                }
            }
        }

        this.listener = listener;
    }


    @Override
    public int getCount() {
        // A missing question or option list shows zero rows.
        if (question != null &&
                question.I != null) {
            return question.I.size();
        } else {
            return 0;
        }
    }

    @Override
    public String getItem(int i) {
        // When the list is missing, this returns the text "null" instead of a null reference.
        if (question.I == null)
            return "null";
        else
            return question.I.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = null;
        OptionViewHolder holder;
        // A row is inflated only when there is no view to recycle, and its holder is kept in the
        // view's tag for later reuse.
        if (convertView == null) {

            holder = new OptionViewHolder();
            row = inflater.inflate(R.layout.instabug_survey_mcq_item, null);


            holder.container = row.findViewById(R.id.mcq_item);
            holder.label = row.findViewById(R.id.survey_optional_answer_textview);
            holder.icon = row.findViewById(R.id.selector_img);

            row.setTag(holder);
        } else {
            row = convertView;
            holder = (OptionViewHolder) row.getTag();
        }

        if (question.I != null) {
            holder.label.setText(question.I.get(position));
        }

        // Both branches set every styled property, so a recycled row never keeps the look of the
        // row it showed before. The highlight alpha is 25 in the light theme and 50 otherwise.
        if (position == selectedIndex) {
            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                DrawableUtils.setColor(holder.container, ColorHelper.withAlpha(Instabug.getPrimaryColor(), 25));
            } else {
                DrawableUtils.setColor(holder.container, ColorHelper.withAlpha(Instabug.getPrimaryColor(), 50));
            }

            holder.label.setTextColor(AttrResolver.resolveAttributeColor(context, R.attr.instabug_survey_mcq_text_color_selected));

            holder.icon.setColorFilter(Instabug.getPrimaryColor());
            holder.icon.setImageResource(R.drawable.ibg_survey_ic_mcq_selected);
        } else {
            DrawableUtils.setColor(holder.container, AttrResolver.resolveAttributeColor(context, R.attr.instabug_survey_mcq_unselected_bg));

            holder.label.setTextColor(AttrResolver.resolveAttributeColor(context, R.attr.instabug_survey_mcq_text_color));

            holder.icon.setColorFilter(AttrResolver.resolveAttributeColor(context, R.attr.instabug_survey_mcq_radio_icon_color));

            holder.icon.setImageResource(R.drawable.ibg_survey_ic_mcq_unselected);
        }

        // New listeners replace any set earlier on a recycled row, so each click reports this
        // row's current position and text. Without an AnswerListener, no click handlers are
        // attached.
        if (listener != null) {
            if (question.I != null) {
                holder.label.setOnClickListener(new OptionClickListener(this, position, question.I.get(position)));
                holder.icon.setOnClickListener(new OptionClickListener(this, position, question.I.get(position)));
            }
        }
        return row;
    }


    /**
     * Caches the row's views so getView does not look them up again on reuse.
     */
    public static class OptionViewHolder {

        public LinearLayout container;
        public TextView label;
        public ImageView icon;

    }


    /**
     * Answer listener interface
     */
    public interface AnswerListener {
        /**
         * Called after selectedIndex has changed and the list has been asked to redraw.
         */
        void onAnswerSelected(View view, String answer);
    }
}
