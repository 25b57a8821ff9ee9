/*
 * Binds a word-count choice screen to a CreateAccountViewModel. Three radio buttons mirror three
 * Boolean LiveData values (12, 18 and 24 words) in both directions. The next button is enabled
 * when any value is true and calls finish when clicked. View-model changes arrive as dirty bits
 * from onFieldChange or setCreateAccountViewModel, which executeBindings later reads, clears and
 * turns into checked states. User taps travel back through the three InverseBindingListeners,
 * which write the new checked state into the matching LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

public class CreateAccountBinding6 extends CreateAccountOptionsBaseBinding implements ClickHandler.Listener {

    /**
     * Resolves the headline, description and radio group by id into slots 5 to 7 of the eight-slot
     * array. Slots 0 to 4 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.textViewHeadline, 5);
        viewIdIndexMap.put(R.id.textViewDescription, 6);
        viewIdIndexMap.put(R.id.radioGroupWordPhrase, 7);
    }

    /**
     * A single ClickHandler with id 1, attached to the next button. onClick does not look at the
     * id.
     */
    public final View.OnClickListener clickListener;
    /**
     * Runs when option1Button's checked state changes and copies it into getIs12Words; with no
     * view model or no LiveData, the change is dropped. setValue requires the main thread. The
     * resulting field change schedules a rebind that applies the same state back, which
     * CompoundButtonBindingAdapter.setChecked skips when it already matches.
     */
    public InverseBindingListener option1Listener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean isChecked = option1Button.isChecked();
            CreateAccountViewModel viewModel = CreateAccountBinding6.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.Boolean> currentOption = viewModel.getIs12Words();
                boolean currentOptionJavaLangObjectNull = (currentOption != null);
                if (currentOptionJavaLangObjectNull) {
                    currentOption.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Same as option1Listener, but for option2Button and getIs18Words.
     */
    public InverseBindingListener option2Listener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean isChecked = option2Button.isChecked();
            CreateAccountViewModel viewModel = CreateAccountBinding6.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.Boolean> currentOption = viewModel.getIs18Words();
                boolean currentOptionJavaLangObjectNull = (currentOption != null);
                if (currentOptionJavaLangObjectNull) {
                    currentOption.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Same again, for option3Button and getIs24Words. When the radio group unchecks another
     * option, that option's own listener writes false to its LiveData.
     */
    public InverseBindingListener option3Listener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean isChecked = option3Button.isChecked();
            CreateAccountViewModel viewModel = CreateAccountBinding6.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.Boolean> currentOption = viewModel.getIs24Words();
                boolean currentOptionJavaLangObjectNull = (currentOption != null);
                if (currentOptionJavaLangObjectNull) {
                    currentOption.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2 and 0x4 mark the 12-, 18- and 24-word LiveData as changed, 0x8 marks a new
     * view model and 0x10 a full refresh. executeBindings adds bits 0x20 to 0x100 to its local
     * copy to track branches.
     */
    public long mDirtyFlags = -1L;

    public CreateAccountBinding6(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The eight slots hold the five tagged views (0 to 4) and the three id-mapped views (5 to
        // 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    private CreateAccountBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves one LiveData slot per word count, in the order 12, 18, 24
        // that onFieldChange uses.
        super(bindingComponent, root, 3
                , (Button) bindings[4]
                , (RadioGroup) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
        );
        this.nextButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.option1Button.setTag(null);
        this.option2Button.setTag(null);
        this.option3Button.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Schedules the first pass with only bit 0x10, which sets the listeners and every checked
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing the flags is enough, because 0x10 lies inside 0x1f and inside each
                // per-option mask (0x19, 0x1a, 0x1c). A full refresh therefore rereads every value
                // and reattaches the listeners.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; the same id is passed to notifyPropertyChanged when the
        // view model changes.
        if (34 == variableId) {
            setCreateAccountViewModel((CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateAccountViewModel(@androidx.annotation.Nullable CreateAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // values and moves every LiveData observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Each handler
        // marks its option's bit only for fieldId 0 and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIs12Words((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIs18Words((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIs24Words((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIs12Words(MutableLiveData<java.lang.Boolean> ViewModelIs12Words, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIs18Words(MutableLiveData<java.lang.Boolean> ViewModelIs18Words, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIs24Words(MutableLiveData<java.lang.Boolean> ViewModelIs24Words, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Any click from this binding calls finish, whatever sourceId is, as long as a view model
        // is set.
        CreateAccountViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData change that arrives mid-pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> ViewModelIs12Words = null;
        boolean ViewModelIs12WordsGetValue = false;
        LiveData<java.lang.Boolean> ViewModelIs18Words = null;
        boolean ViewModelIs18WordsGetValue = false;
        LiveData<java.lang.Boolean> ViewModelIs24Words = null;
        boolean ViewModelIs24WordsGetValue = false;
        java.lang.Boolean ViewModelIs12WordsJavaLangBooleanViewModelGetValue = null;
        java.lang.Boolean ViewModelIs18WordsJavaLangBooleanViewModelGetValue = null;
        java.lang.Boolean ViewModelIs24WordsJavaLangBooleanViewModelGetValue = null;
        // is12Words || is18Words
        boolean stateCombine = false;
        // is12Words || is18Words || is24Words
        boolean nextButtonEnabled = false;

        CreateAccountViewModel viewModel = this.viewModel;
        // 0x1f covers every input. is12Words is always read in this case, because both the OR and
        // option1 depend on it.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIs12Words()
                    ViewModelIs12Words = viewModel.getIs12Words();
                }
                updateLiveDataRegistration(0, ViewModelIs12Words);

                if (ViewModelIs12Words != null) {
                    // read viewModel.getIs12Words().getValue()
                    ViewModelIs12WordsJavaLangBooleanViewModelGetValue = ViewModelIs12Words.getValue();
                }

                ViewModelIs12WordsGetValue = safeUnbox(ViewModelIs12WordsJavaLangBooleanViewModelGetValue);
        // 0x100 or 0x80 records whether is12Words was true. 0x80 forces a read of is18Words below
        // even when its own bits are clear, because the OR then depends on it.
        if((dirtyFlags & 0x1fL) != 0) {
            if(ViewModelIs12WordsGetValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                // is18Words is read here only when it, the view model or a full refresh is dirty;
                // otherwise the 0x80 branch below may still read it.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getIs18Words()
                            ViewModelIs18Words = viewModel.getIs18Words();
                        }
                        updateLiveDataRegistration(1, ViewModelIs18Words);

                        if (ViewModelIs18Words != null) {
                            // read viewModel.getIs18Words().getValue()
                            ViewModelIs18WordsJavaLangBooleanViewModelGetValue = ViewModelIs18Words.getValue();
                        }

                        ViewModelIs18WordsGetValue = safeUnbox(ViewModelIs18WordsJavaLangBooleanViewModelGetValue);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getIs24Words()
                            ViewModelIs24Words = viewModel.getIs24Words();
                        }
                        updateLiveDataRegistration(2, ViewModelIs24Words);

                        if (ViewModelIs24Words != null) {
                            // read viewModel.getIs24Words().getValue()
                            ViewModelIs24WordsJavaLangBooleanViewModelGetValue = ViewModelIs24Words.getValue();
                        }

                        ViewModelIs24WordsGetValue = safeUnbox(ViewModelIs24WordsJavaLangBooleanViewModelGetValue);
                }
        }
        // When is12Words is false, the result depends on is18Words, so it is read even if 0x1a was
        // not dirty.
        if((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIs18Words()
                    ViewModelIs18Words = viewModel.getIs18Words();
                }
                updateLiveDataRegistration(1, ViewModelIs18Words);

                if (ViewModelIs18Words != null) {
                    // read viewModel.getIs18Words().getValue()
                    ViewModelIs18WordsJavaLangBooleanViewModelGetValue = ViewModelIs18Words.getValue();
                }

                ViewModelIs18WordsGetValue = safeUnbox(ViewModelIs18WordsJavaLangBooleanViewModelGetValue);
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // stateCombine and the 0x40/0x20 bits act as a short-circuit OR: is24Words is fetched
            // under 0x20 only when is12Words and is18Words are both false.
            stateCombine = ViewModelIs12WordsGetValue ? true : ViewModelIs18WordsGetValue;
        if((dirtyFlags & 0x1fL) != 0) {
            if(stateCombine) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIs24Words()
                    ViewModelIs24Words = viewModel.getIs24Words();
                }
                updateLiveDataRegistration(2, ViewModelIs24Words);

                if (ViewModelIs24Words != null) {
                    // read viewModel.getIs24Words().getValue()
                    ViewModelIs24WordsJavaLangBooleanViewModelGetValue = ViewModelIs24Words.getValue();
                }

                ViewModelIs24WordsGetValue = safeUnbox(ViewModelIs24WordsJavaLangBooleanViewModelGetValue);
        }

        // Worked case with only 0x4 dirty: is24Words is read under 0x1c, and if is12Words is
        // false, 0x80 also reads is18Words. If is18Words is true, stateCombine is true and the
        // button is enabled without using is24Words.
        if ((dirtyFlags & 0x1fL) != 0) {
            nextButtonEnabled = stateCombine ? true : ViewModelIs24WordsGetValue;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
                this.nextButton.setEnabled(nextButtonEnabled);
        }
        // Listeners are attached only in a full refresh. Passing null as the
        // OnCheckedChangeListener leaves only the inverse listener to run.
        if ((dirtyFlags & 0x10L) != 0) {
                this.nextButton.setOnClickListener(clickListener);
                CompoundButtonBindingAdapter.setListeners(this.option1Button, null, option1Listener);
                CompoundButtonBindingAdapter.setListeners(this.option2Button, null, option2Listener);
                CompoundButtonBindingAdapter.setListeners(this.option3Button, null, option3Listener);
        }
        // Each button is set only when its own value, the view model or a full refresh changed. An
        // unrelated change therefore never applies a value that was left at its default false
        // without being read.
        if ((dirtyFlags & 0x19L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.option1Button, ViewModelIs12WordsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.option2Button, ViewModelIs18WordsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.option3Button, ViewModelIs24WordsGetValue);
        }
    }
}
