/*
 * Connects the recovery-phrase backup screen to a RecoveryPhraseBackupViewModel, where words are
 * typed or picked one at a time. Four LiveData values of the view model (status text, suggestions,
 * word index and current input) are observed in slots 0 to 3. Each change sets a bit in
 * mDirtyFlags, and executeBindings takes the bits under the lock and rewrites only the views those
 * bits cover. Clicks arrive in onClick through ClickHandler ids 2 to 8, and the input's action
 * reaches getCallbackTrigger through ChangeListener id 1. Typed text flows back to the
 * current-input LiveData through phraseInputandroidTextAttrChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltavel.wallet.R;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.view.HorizontalMultilineLayout;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel;

import callback.ChangeListener;
import callback.ClickHandler;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class RecoveryPhraseBackupBinding10 extends RecoveryPhraseBackupBinding9 implements ClickHandler.Listener, ChangeListener.Listener {

    /**
     * Maps four layout ids to slots 10 to 13 of the 14-slot array from mapBindings; slots 1 to 9
     * are the tagged views read in the constructor, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewHeadline, 10);
        sViewsWithIds.put(R.id.imageViewClose, 11);
        sViewsWithIds.put(R.id.imageViewUnderline, 12);
        sViewsWithIds.put(R.id.selectedWordsContainer, 13);
    }
    // listeners
    public final View.OnClickListener mCallback6;
    /**
     * Each handler calls onClick with its own id: 2 for imageViewEnd, 3 for imageViewStart, 4 to 6
     * for the three suggestion views, 7 for subtitleText and 8 for titleText; mCallback1 routes to
     * getCallbackTrigger instead.
     */
    public final View.OnClickListener mCallback3;
    public final Function0<Unit> mCallback1;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in status text, suggestions, word index and current
     * input; 0x20 marks a new view model and 0x40 a full rebind. The starting value -1 is replaced
     * by 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // the view model currently attached to phraseInput as a text watcher
    private RecoveryPhraseBackupViewModel mAddedTextWatcher;

    public RecoveryPhraseBackupBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RecoveryPhraseBackupBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves the observer slots 0 to 3 used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (EditText) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[1]
            , (HorizontalMultilineLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.imageViewStart.setTag(null);
        this.imageViewEnd.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.phraseInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewIndex.setTag(null);
        this.textViewPhrase.setTag(null);
        this.textViewPhrase2.setTag(null);
        this.textViewPhrase3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback7 = new ClickHandler(this, 7);
        mCallback4 = new ClickHandler(this, 4);
        mCallback8 = new ClickHandler(this, 8);
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ChangeListener(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 2);
        // The listeners are assigned before invalidateAll, so they exist when the requested rebind
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 8 for the base activity view model and id 34 for the screen view
        // model; any other id returns false.
        if (8 == variableId) {
            setBaseActivityViewModel((BaseActivityViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((RecoveryPhraseBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RecoveryPhraseBackupViewModel ViewModel) {
        // The 0x20 bit makes the next executeBindings reread every LiveData and move the observers
        // to the new view model's values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBaseActivityViewModel(BaseActivityViewModel BaseActivityViewModel) {
        // Stored without setting a dirty bit or requesting a rebind; executeBindings never reads
        // this field.
        this.mBaseActivityViewModel = BaseActivityViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWords((LiveData<String[]>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedCount((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInputText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the status-text bit; the other three
        // handlers follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWords(LiveData<String[]> ViewModelWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(LiveData<Integer> ViewModelSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(MutableLiveData<String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecoveryPhraseBackupViewModel viewModel = mViewModel;
        boolean titleTextEnabled = false;
        int subtitleTextVisibility = 0;
        String textViewIndexText = null;
        String viewModelTitleGet = null;
        String viewModelWordsGetIndex0 = null;
        String viewModelWordsGetIndex1 = null;
        String viewModelWordsGetIndex2 = null;
        String viewModelInputTextGet = null;

        // 0x6f covers the four LiveData bits plus the view-model and full-rebind bits. Each inner
        // block combines its own LiveData bit with 0x20 and 0x40, so a new view model or a full
        // rebind refreshes all four blocks.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                int viewModelWordCount = 0;
                LiveData<Integer> viewModelSelectedCount = null;
                if (viewModel != null) {
                    viewModelWordCount = viewModel.getWordCount();
                    viewModelSelectedCount = viewModel.getWordIndex();
                }
                // Registering a null LiveData drops any observer left in slot 2 from an earlier
                // view model.
                updateLiveDataRegistration(2, viewModelSelectedCount);
                // A missing LiveData or a null value unboxes to 0, so an unset index is shown as
                // the first word.
                int safeUnboxViewModelSelectedCount = safeUnbox(viewModelSelectedCount != null ? viewModelSelectedCount.getValue() : null);
                // the label shows the 1-based number of the current word
                int wordNumber = safeUnboxViewModelSelectedCount + 1;
                boolean viewModelSelectedCountGreaterThanZero = safeUnboxViewModelSelectedCount > 0;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelSelectedCountGreaterThanZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // For example, index 2 with a word count of 12 formats the template with 3 and 12,
                // enables titleText and shows subtitleText. Index 0 gives 1, a disabled titleText
                // and a hidden subtitleText.
                textViewIndexText = String.format(this.textViewIndex.getResources().getString(R.string.word_label_template),
                        Integer.valueOf(wordNumber), Integer.valueOf(viewModelWordCount));
                titleTextEnabled = wordNumber > 1;
                subtitleTextVisibility = viewModelSelectedCountGreaterThanZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getStatusText();
                }
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String[]> viewModelWords = null;
                if (viewModel != null) {
                    viewModelWords = viewModel.getSuggestions();
                }
                updateLiveDataRegistration(1, viewModelWords);
                String[] viewModelWordsGet = null;
                if (viewModelWords != null) {
                    viewModelWordsGet = viewModelWords.getValue();
                }
                if (viewModelWordsGet != null) {
                    // getFromArray returns null for an index beyond the array, so with fewer than
                    // three suggestions the remaining views are cleared.
                    viewModelWordsGetIndex2 = getFromArray(viewModelWordsGet, 2);
                    viewModelWordsGetIndex1 = getFromArray(viewModelWordsGet, 1);
                    viewModelWordsGetIndex0 = getFromArray(viewModelWordsGet, 0);
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> viewModelInputText = null;
                if (viewModel != null) {
                    viewModelInputText = viewModel.getCurrentInput();
                }
                updateLiveDataRegistration(3, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextGet = viewModelInputText.getValue();
                }
            }
        }
        // 0x40 is only set by invalidateAll(), so listeners are attached once
        if ((dirtyFlags & 0x40L) != 0) {
            this.imageViewStart.setOnClickListener(mCallback3);
            this.imageViewEnd.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback8);
            this.subtitleText.setOnClickListener(mCallback7);
            // mCallback1 is handed to bindEnterKeyAction; it routes to getCallbackTrigger, which
            // submits the current word.
            BindingAdaptersKt.bindEnterKeyAction(this.phraseInput, mCallback1);
            // The first three watcher callbacks are null; the last argument makes each text change
            // call phraseInputandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.phraseInput, null, null, null, phraseInputandroidTextAttrChanged);
            this.textViewPhrase.setOnClickListener(mCallback4);
            this.textViewPhrase2.setOnClickListener(mCallback5);
            this.textViewPhrase3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.titleText.setEnabled(titleTextEnabled);
            this.subtitleText.setVisibility(subtitleTextVisibility);
            TextViewBindingAdapter.setText(this.textViewIndex, textViewIndexText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Shows the status text as the input's error; a null status text clears the error.
            this.phraseInput.setError(viewModelTitleGet);
        }
        // This runs on every new view model and every full rebind, replacing any earlier text
        // watcher with the current view model.
        if ((dirtyFlags & 0x60L) != 0) {
            EditText phraseInput = this.phraseInput;
            // Both checks throw on null, so a view model must be set before any pass that carries
            // 0x20 or 0x40, including the first pass after construction.
            Intrinsics.checkNotNullParameter(phraseInput, "editText");
            Intrinsics.checkNotNullParameter(viewModel, "textWatcher");
            if (mAddedTextWatcher != null) {
                // Without this removal, a replaced view model would keep receiving every edit
                // alongside the new one.
                phraseInput.removeTextChangedListener(mAddedTextWatcher);
            }
            phraseInput.addTextChangedListener(viewModel);
            mAddedTextWatcher = viewModel;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // setText leaves the view alone when the text already matches, so echoing back the
            // value the inverse listener just wrote neither resets editing nor loops.
            TextViewBindingAdapter.setText(this.phraseInput, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.textViewPhrase, viewModelWordsGetIndex0);
            TextViewBindingAdapter.setText(this.textViewPhrase2, viewModelWordsGetIndex1);
            TextViewBindingAdapter.setText(this.textViewPhrase3, viewModelWordsGetIndex2);
        }
    }
    // writes text typed into phraseInput back to viewModel.getCurrentInput()
    public InverseBindingListener phraseInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // setValue must run on the main thread, which is where text-change callbacks arrive,
            // so observers of the current input see the new text at once.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phraseInput);
            RecoveryPhraseBackupViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInputText = viewModel.getCurrentInput();
                if (viewModelInputText != null) {
                    viewModelInputText.setValue(callbackArg_0);
                }
            }
        }
    };

    @Override
    public final Unit getCallbackTrigger(int sourceId) {
        // sourceId is ignored because mCallback1 is the only ChangeListener; null is returned as
        // the Unit result.
        RecoveryPhraseBackupViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitWord();
        }
        return null;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Clears the input and resets the suggestions to three nulls; postValue applies both
            // later on the main thread.
            case 2: {
                RecoveryPhraseBackupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getCurrentInput().postValue(null);
                    viewModel.getSuggestions().postValue(new String[3]);
                }
                break;
            }
            case 3: {
                RecoveryPhraseBackupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Does the same as mCallback1: submits the current word.
                    viewModel.submitWord();
                }
                break;
            }
            // Cases 6, 4 and 5 select suggestion index 2, 0 and 1, matching textViewPhrase3,
            // textViewPhrase and textViewPhrase2; getFromArray passes null if the array is
            // shorter.
            case 6: {
                RecoveryPhraseBackupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<String[]> viewModelWords = viewModel.getSuggestions();
                    if (viewModelWords != null) {
                        String[] viewModelWordsGet = viewModelWords.getValue();
                        if (viewModelWordsGet != null) {
                            viewModel.selectSuggestion(getFromArray(viewModelWordsGet, 2));
                        }
                    }
                }
                break;
            }
            case 4: {
                RecoveryPhraseBackupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<String[]> viewModelWords = viewModel.getSuggestions();
                    if (viewModelWords != null) {
                        String[] viewModelWordsGet = viewModelWords.getValue();
                        if (viewModelWordsGet != null) {
                            viewModel.selectSuggestion(getFromArray(viewModelWordsGet, 0));
                        }
                    }
                }
                break;
            }
            case 5: {
                RecoveryPhraseBackupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<String[]> viewModelWords = viewModel.getSuggestions();
                    if (viewModelWords != null) {
                        String[] viewModelWordsGet = viewModelWords.getValue();
                        if (viewModelWordsGet != null) {
                            viewModel.selectSuggestion(getFromArray(viewModelWordsGet, 1));
                        }
                    }
                }
                break;
            }
            case 7: {
                // steps back to the previous word
                RecoveryPhraseBackupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Integer viewModelSelectedCountGet = viewModel.getWordIndex().getValue();
                    // For example, index 3 becomes 2, while index 0 or an unset index stays as it
                    // is; either way the input is cleared and the last selected word is dropped.
                    if ((viewModelSelectedCountGet != null ? viewModelSelectedCountGet.intValue() : 0) > 0) {
                        MutableLiveData<Integer> viewModelSelectedCount = viewModel.getWordIndex();
                        Integer currentCount = viewModelSelectedCount.getValue();
                        viewModelSelectedCount.setValue(currentCount != null ? Integer.valueOf(currentCount.intValue() - 1) : null);
                    }
                    viewModel.getCurrentInput().postValue(null);
                    if (!viewModel.getSelectedWords().isEmpty()) {
                        CollectionsKt.removeLast(viewModel.getSelectedWords());
                    }
                    // Publishes the shortened list through selectedWordsLive, so its observers see
                    // the removal.
                    viewModel.getSelectedWordsLive().setValue(viewModel.getSelectedWords());
                }
                break;
            }
            // Comes from titleText, which executeBindings enables only past the first word.
            case 8: {
                RecoveryPhraseBackupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.resetInput();
                }
                break;
            }
            default:
                break;
        }
    }
}
