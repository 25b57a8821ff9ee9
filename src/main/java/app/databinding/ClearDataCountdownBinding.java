/*
 * Binds a countdown screen to a ResetAppDataViewModel: the model's countdown LiveData drives a
 * progress indicator and a formatted text line, and a button click calls the model's cancel().
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views that depend on them. The constructor must run invalidateAll once, so the first pass
 * registers the countdown observer and attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teltavel.wallet.R;
import app.viewmodel.ResetAppDataViewModel;

/**
 * Binds the reset-data countdown: remaining-time text, a progress indicator and a cancel button.
 * Bits of mDirtyFlags: 0x1 countdown, 0x2 model, 0x4 full rebind.
 */
public class ClearDataCountdownBinding extends ProgressBindingBase implements ClickHandler.Listener {

    /**
     * Maps two layout ids to binding slots 4 and 5. These views carry no binding expression, so
     * mapBindings finds them by id instead of by tag, and the base constructor receives them as
     * bindings[4] and bindings[5].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.txtResettingIn, 5);
    }
    // views
    public final View.OnClickListener mCallback19;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ClearDataCountdownBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root into a 6-slot array. Slot 0 is the root
        // ConstraintLayout, which is why the private constructor casts bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ClearDataCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (CircularProgressIndicator) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Clearing the tags removes the markers mapBindings used to find bound views, so the views
        // no longer carry them once they are wired up.
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        this.textView.setTag(null);
        // Tagging root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback19 = new ClickHandler(this, 1);
        // The field starts at -1, so every bit is set. invalidateAll narrows it to the full-rebind
        // bit alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is done under the same lock that setters and change callbacks use when they
            // set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted. Any other id returns false, so the caller learns the
        // variable was not consumed.
        if (34 == variableId) {
            setModel((ResetAppDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ResetAppDataViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property change for id 34 is announced before the rebind is scheduled. The 0x2 bit
        // falls inside the 0x7 mask, so a new model makes the next pass re-read its countdown.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot that executeBindings passes to
                // updateLiveDataRegistration for the countdown, so changes from that LiveData
                // arrive here.
                return onChangeModelCountdown((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties"
    private boolean onChangeModelCountdown(MutableLiveData ModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // model.cancel()
        // model != null
        boolean model2 = false;
        // model
        ResetAppDataViewModel model = mModel;

        // mModel is read when the click happens, so a model set after construction is used. With
        // no model, the click does nothing.
        model2 = (model) != (null);
        if (model2) {

            model.cancel();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are copied and reset inside the lock. A change that arrives during
            // the pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetAppDataViewModel model = mModel;
        // The 0x7 mask joins countdown, model and full-rebind bits, so any one of them recomputes
        // both the text and the progress.
        long countdownFlags = 0x7L & dirtyFlags;
        int progressValue = 0;
        Integer modelCountdownGetValue = null;
        String countdownText = null;

        if (countdownFlags != 0) {
                LiveData modelCountdown;
                if (model != null) {
                    // read model.countdown
                    modelCountdown = model.countdown;
                } else {
                    modelCountdown = null;
                }
                // Slot 0 now observes the current model's countdown. Passing null when there is no
                // model drops the observer of any earlier model.
                updateLiveDataRegistration(0, modelCountdown);

                // countdown is in milliseconds, shown in seconds
                int countdownSeconds = safeUnbox(modelCountdown != null ? (Integer) modelCountdown.getValue() : modelCountdownGetValue) / 1000;
                // The countdown value is integer-divided by 1000. For example, 9500 gives 9 and
                // 999 gives 0. A null value or a missing model unboxes to 0. The seconds then fill
                // the placeholder of the clear_app_data_countdown_text resource.
                countdownText = String.format(textView.getResources().getString(R.string.clear_app_data_countdown_text), Integer.valueOf(countdownSeconds));
                // The indicator gets the seconds, not the milliseconds, so 9500 sets progress 9.
                progressValue = safeUnbox(countdownSeconds);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback19 is final and never changes, so the listener is attached only on a full
            // rebind.
            this.button.setOnClickListener(mCallback19);
        }
        if (countdownFlags != 0) {
            this.progress.setProgress(progressValue);
            TextViewBindingAdapter.setText(this.textView, countdownText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending bits in favour of 0x4. The 0x7 mask still
                // includes 0x4, so the next pass rebuilds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
