package callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener a binding sets on a compound button; each change is passed on to the
 * binding with the source id the listener was made with.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    final CheckedCallback mListener;
    final int mSourceId;

    public CheckedChangeHandler(CheckedCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mListener.onCheckedChanged(mSourceId, buttonView, isChecked);
    }

    public interface CheckedCallback {
        void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
