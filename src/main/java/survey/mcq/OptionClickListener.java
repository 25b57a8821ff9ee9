/*
 * Handles a click on one option row. It makes that row the adapter's selection, redraws the list
 * so the highlight moves, then reports the option's text to the adapter's listener.
 */
package survey.mcq;

import android.view.View;

public class OptionClickListener implements View.OnClickListener {

    public final int position;
    public final String answer;
    public final McqAdapter adapter;

    public OptionClickListener(McqAdapter adapter, int position, String answer) {
        this.adapter = adapter;
        this.position = position;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        // adapter.listener must be non-null here. McqAdapter only attaches this listener when it
        // has one.
        adapter.listener.onAnswerSelected(v, answer);
    }
}
