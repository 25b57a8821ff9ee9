/*
 * Binds a restore-account form to a RestoreAccountViewModel. Its accountName
 * MutableLiveData<String> is bound both ways to phraseInput, and the restore button is enabled
 * only while that text is non-empty. Each edit in the field reaches the view model twice: the
 * inverse listener stores the text, and onTextChanged clears the error LiveData. Clicking restore
 * calls validateAccountName. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind, which executeBindings consumes.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel;

public class RestoreAccountBinding2 extends RestoreAccountBinding implements callback.ClickHandler.Listener, callback.TextChangeCallback.TextChangeListener {

    /**
     * Layout ids of views without binding expressions, mapped to slots 3 and 4, after the root and
     * the two tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewHeadline, 3);
        sViewsWithIds.put(R.id.textInputAccountName, 4);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener phraseInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called on each text change in phraseInput; copies the text into viewModel.accountName
        // with setValue, which requires the main thread, and does nothing when the view model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName
            String status = TextViewBindingAdapter.getTextString(phraseInput);
            // viewModel
            RestoreAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.accountName != null
            boolean accountNameJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                // viewModel.accountName
                MutableLiveData<java.lang.String> accountName = viewModel.accountName;

                accountNameJavaLangObjectNull = (accountName) != (null);
                if (accountNameJavaLangObjectNull) {
                    accountName.setValue(status);
                }
            }
        }
    };

    /**
     * Bits: 0x1 accountName LiveData, 0x2 viewModel, 0x4 full rebind; all ones until invalidateAll
     * sets 0x4 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public RestoreAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RestoreAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, 0, for accountName.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[3]
        );
        this.restoreButton.setTag(null);
        this.phraseInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCreateClickListener = new callback.ClickHandler(this, 2);
        // The second argument of each callback is the id handed back to its listener method: 2 for
        // the click and 1 for text changes.
        mAccountNameValidator = new callback.TextChangeCallback(this, 1);
        // Comes after both callbacks exist, because the first full pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both masks executeBindings tests, 0x7 and 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((RestoreAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RestoreAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is within mask 0x7, so the next pass reads accountName from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is accountName; other slots return false.
                return onChangeViewModelAccountName((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelAccountName(MutableLiveData<String> ViewModelAccountName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marked for value changes, including those from the inverse listener, so the
                    // button's enabled state follows the typed text.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during this pass trigger another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelAccountName = null;
        // viewModel
        RestoreAccountViewModel viewModel = this.mViewModel;
        // !TextUtils.isEmpty(viewModel.accountName)
        boolean viewModelAccountNameIsNotEmpty = false;
        // viewModel.accountName
        java.lang.String viewModelAccountNameGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if(viewModel != null) {
                viewModelAccountName = viewModel.accountName;
            }
            // Re-points slot 0 at the current accountName, or at null without a view model.
            updateLiveDataRegistration(0, viewModelAccountName);

            if(viewModelAccountName != null) {
                viewModelAccountNameGetValue = viewModelAccountName.getValue();
            }
            // TextUtils.isEmpty treats null and "" alike: for example, null or "" disables
            // restore, while "a" enables it.
            viewModelAccountNameIsNotEmpty = !TextUtils.isEmpty(viewModelAccountNameGetValue);
        }

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.restoreButton.setEnabled(viewModelAccountNameIsNotEmpty);
            // TextViewBindingAdapter.setText compares against the current text before writing, so
            // echoing back the user's own edit does not reset the field.
            TextViewBindingAdapter.setText(this.phraseInput, viewModelAccountNameGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.restoreButton.setOnClickListener(mCreateClickListener);
            // Installs one watcher whose on-change step both calls mAccountNameValidator and
            // notifies the inverse listener; the before and after hooks are left null.
            TextViewBindingAdapter.setTextWatcher(this.phraseInput, null, mAccountNameValidator, null, phraseInputandroidTextAttrChanged);
        }
    }
    // callback impls
    public final android.view.View.OnClickListener mCreateClickListener;
    public final TextViewBindingAdapter.OnTextChanged mAccountNameValidator;

    /**
     * One ClickHandler (id 2) feeds this method, so sourceId is not checked; the view model is
     * read into a local first, so the check and the call use one reference.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        RestoreAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            // validate the account name in the view model's coroutine scope
            viewModel.validateAccountName();
        }
    }

    // clears the error shown for the account name whenever the text changes
    @Override
    public final void onTextChanged(int b, CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        RestoreAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Parameter b is the callback id, always 1 here, and the text arguments are not used; any
        // change just posts null to error, which is delivered later on the main thread.
        if (viewModelJavaLangObjectNull) {
            viewModel.error.postValue(null);
        }
    }
}
