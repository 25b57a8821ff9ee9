/*
 * Binds the create-account layout to a CreateAccountViewModel. The title text shows a formatted
 * subline with the view model's word count, and clicking the create button calls finish on the
 * view model. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. The button's listener is a ClickHandler that calls back into onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavel.wallet.R;
import com.teltavel.wallet.view.HorizontalMultilineLayout;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

import callback.ClickHandler;

public class CreateAccountBinding2 extends CreateAccountBinding implements ClickHandler.Listener  {

    /**
     * Maps two layout ids to slots 3 and 4 of the five-slot array that mapBindings fills; the
     * constructor reads the title text from slot 1 and the create button from slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewHeadline, 3);
        sViewsWithIds.put(2131363210, 4);
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; the starting value -1 is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener onClickListener1;

    public CreateAccountBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private CreateAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (HorizontalMultilineLayout) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.createButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        onClickListener1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 34 is the only variable this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (34 == variableId) {
            setViewModel((CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTextAndroidStringRecoveryPhraseBackupWordsSublineViewModelWordCount = null;
        CreateAccountViewModel viewModel = mViewModel;

        // Either bit rebuilds the title text. For example, a word count of 12 formats the subline
        // with 12, while a null view model leaves the count at 0 and formats it with 0.
        if ((dirtyFlags & 0x3L) != 0) {
            int viewModelWordCount = 0;
            if (viewModel != null) {
                viewModelWordCount = viewModel.getWordCount();
            }
            titleTextAndroidStringRecoveryPhraseBackupWordsSublineViewModelWordCount = String.format(
                    this.titleText.getResources().getString(R.string.recovery_phrase_backup_words_subline),
                    Integer.valueOf(viewModelWordCount));
        }
        // Only a full rebind attaches the click listener, because the listener object is created
        // once and never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.createButton.setOnClickListener(onClickListener1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringRecoveryPhraseBackupWordsSublineViewModelWordCount);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because this binding creates only one handler, with id 1.
        CreateAccountViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.finish();
        }
    }
}
