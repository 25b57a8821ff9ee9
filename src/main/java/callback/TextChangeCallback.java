package callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text-change listener a binding hands to TextViewBindingAdapter.setTextWatcher; each change is
 * passed on to the binding with the source id the listener was made with.
 */
public final class TextChangeCallback implements TextViewBindingAdapter.OnTextChanged {

    final TextChangeListener mListener;
    final int mSourceId;

    public TextChangeCallback(TextChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mListener.onTextChanged(mSourceId, s, start, before, count);
    }

    public interface TextChangeListener {
        void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
