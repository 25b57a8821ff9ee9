/*
 * Binds the recovery phrase backup screen, where only the subline text view is driven by data: it
 * shows a string resource formatted with the view model's word count. setViewModel stores the view
 * model, raises bit 0x2 and asks for a rebind, and invalidateAll raises 0x4. executeBindings
 * redoes the text when either bit is set. A base view model can also be set but updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel;

public class RecoveryPhraseBackupBinding8 extends RecoveryPhraseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids here fill slots 2 to 10; slots 0 and 1 are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewHeadline, 2);
        sViewsWithIds.put(2131362382, 3);
        sViewsWithIds.put(R.id.wordsContainer, 4);
        sViewsWithIds.put(R.id.btnStartVerification, 5);
        sViewsWithIds.put(R.id.steps, 6);
        sViewsWithIds.put(R.id.ellipse2, 7);
        sViewsWithIds.put(R.id.ellipse1, 8);
        sViewsWithIds.put(R.id.ellipse3, 9);
        sViewsWithIds.put(R.id.ellipse4, 10);
    }
    public long mDirtyFlags = -1L;

    public RecoveryPhraseBackupBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private RecoveryPhraseBackupBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.teltavel.wallet.view.HorizontalMultilineLayout) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.phraseView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel ViewModel) {
        // Bit 0x2 marks the view model; notifyPropertyChanged uses the same id 34 that setVariable
        // routes here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringFormatBoundPhraseViewResourcesGetStringR_string_recovery_phrase_backup_words_sublineViewModelWordCount = null;
        // Read once from the field, so the whole pass uses the same view model.
        final RecoveryPhraseBackupViewModel viewModel = this.mViewModel;
        int viewModelWordCount = 0;
        // Mask 0x6 is a new view model or a full rebind. A null view model still formats, with a
        // word count of 0; with 12 words, the resource string is formatted with the argument 12.
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModel != null) {
                    viewModelWordCount = viewModel.getWordCount();
            }
            // String.format uses the default locale, and the template is looked up from the phrase
            // view's resources on every pass.
            stringFormatBoundPhraseViewResourcesGetStringR_string_recovery_phrase_backup_words_sublineViewModelWordCount = String.format(this.phraseView.getResources().getString(R.string.recovery_phrase_backup_words_subline), viewModelWordCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.phraseView, stringFormatBoundPhraseViewResourcesGetStringR_string_recovery_phrase_backup_words_sublineViewModelWordCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any pending 0x2 is folded into the full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // stored for getBaseViewModel; this layout binds nothing from it
            setBaseViewModel((BaseActivityViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(BaseActivityViewModel baseViewModel) {
        // Only stores the reference; no view reads it, so no dirty bit or rebind follows.
        this.mBaseViewModel = baseViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
