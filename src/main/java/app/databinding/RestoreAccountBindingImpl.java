/*
 * Connects a phrase-restore form to a RestoreAccountViewModel: it shows the current word, its
 * position, an input error and three suggested words, and turns clicks and the enter key into
 * view-model calls. Changes mark bits in bindingFlags, coming from setViewModel, invalidateAll or
 * LiveData changes reported to onFieldChange, and the rebind they request leads to
 * executeBindings, which takes and clears the bits and refreshes only the views whose masks they
 * hit. Typed text flows back through textCallback into currentWord, and the view model itself is
 * attached as a text watcher on the input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.teltavel.wallet.R;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel;

import callback.ChangeListener;
import callback.ClickHandler;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** RestoreAccountBindingImpl: implementation */
public class RestoreAccountBindingImpl extends RestoreAccountFormBinding implements ClickHandler.Listener, ChangeListener.Listener {

  /**
   * Maps four views found by id to slots 10 to 13 of the 14-slot bindings array built in the
   * constructor.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.teltavel.wallet.R.id.layout_ledger_navigation, 13);
    viewIds.put(com.teltavel.wallet.R.id.textViewHeadline, 10);
    viewIds.put(com.teltavel.wallet.R.id.imageViewUnderline, 11);
    viewIds.put(com.teltavel.wallet.R.id.backgroundBottom, 12);
  }

  /**
   * Built with source id 1. onClick has no case for 1; the click listeners below use ids 2 to
   * 8.
   */
  public final Function0 editTextListener;

  /**
   * Each click listener carries the source id that onClick switches on. If an id changes here
   * but its case does not, the click does nothing, because the switch has no default.
   */
  public final View.OnClickListener wordThreeListener;
  public final View.OnClickListener clearListener;
  public final View.OnClickListener decrementListener;
  public final View.OnClickListener refreshListener;
  public final View.OnClickListener resetListener;
  public final View.OnClickListener wordOneListener;
  public final View.OnClickListener wordTwoListener;
  /**
   * Handed to TextViewBindingAdapter.setTextWatcher for phraseInput in the first pass of executeBindings(). It copies the field's text into
   * viewModel.currentWord, and drops the text if the view model or currentWord is null. This is
   * the reverse of the currentWord write in executeBindings().
   */
  public InverseBindingListener textCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
          // localize variables for thread safety
          // viewModel.currentWord
          MutableLiveData<java.lang.String> viewModelCurrentWord = null;
          // viewModel
          RestoreAccountViewModel viewModel = RestoreAccountBindingImpl.this.mViewModel;
          // viewModel.currentWord != null
          boolean viewModelCurrentWordJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // phraseInput.getText()
          java.lang.String phraseInputGetText = null;
          // (phraseInputGetText)
          java.lang.String callbackArg_0 = null;



          phraseInputGetText = TextViewBindingAdapter.getTextString(phraseInput);

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelCurrentWord = viewModel.currentWord;

              viewModelCurrentWordJavaLangObjectNull = (viewModelCurrentWord) != (null);
              if (viewModelCurrentWordJavaLangObjectNull) {

                  callbackArg_0 = (phraseInputGetText);
                  // setValue changes currentWord at once and must run on the main thread, where
                  // text watcher callbacks run. The change comes back through slot 3 as flag 0x8,
                  // so the next pass writes the same word into phraseInput again.
                  viewModelCurrentWord.setValue(callbackArg_0);
              }
          }
      }
  };

  /**
   * mapBindings walks the root view and fills a 14-slot array, indices 0 to 13, which the private
   * constructor casts into the superclass views.
   */
  public RestoreAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
  }
  private RestoreAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 covers local field slots 0 to 3, used by updateLiveDataRegistration in executeBindings() and by the cases in onFieldChange().
    super(bindingComponent, root, 4
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (com.teltavel.wallet.view.HorizontalMultilineLayout) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // setTag(null) on each bound view removes the layout tag mapBindings used to find it; the root
    // is then tagged with this binding so DataBindingUtil.getBinding can return it.
    this.backIcon.setTag(null);
    this.helpIcon.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.phraseInput.setTag(null);
    this.rootLayout.setTag(null);
    this.errorView.setTag(null);
    this.hintView.setTag(null);
    this.counterView.setTag(null);
    this.actionView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    wordThreeListener = new ClickHandler(this, 6);
    clearListener = new ClickHandler(this, 2);
    decrementListener = new ClickHandler(this, 7);
    refreshListener = new ClickHandler(this, 3);
    resetListener = new ClickHandler(this, 8);
    wordOneListener = new ClickHandler(this, 4);
    editTextListener = new ChangeListener(this, 1);
    wordTwoListener = new ClickHandler(this, 5);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so the all-ones initial value is replaced by 0x20 alone. 0x20 is
      // in every mask in executeBindings(), so this one bit still runs every section, including the listener
      // wiring.
      bindingFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the all-ones starting value; executeBindings clears
    // the bits when it takes them.
    synchronized(this) {
      if (bindingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 34 is the only one accepted and goes to setViewModel; a non-null value of
    // another type throws ClassCastException at the cast. Other ids change nothing and return
    // false.
    if (34 == variableId) {
      setViewModel((com.teltavel.wallet.viewmodel.RestoreAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.teltavel.wallet.viewmodel.RestoreAccountViewModel ViewModel) {
    // The field is written before the lock, and executeBindings and onClick each copy it once into
    // a local, so a single pass or click works with one view model throughout.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every view-model mask in executeBindings() (0x34, 0x31, 0x32, 0x38, 0x30), so a new view
      // model refreshes all of them.
      bindingFlags |= 0x10L;
    }
    // Tells property observers of this binding that variable 34 changed, then schedules a pass.
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the first argument of updateLiveDataRegistration in executeBindings(): 0 inputError, 1 suggestions, 2
    // wordIndex, 3 currentWord. Each handler marks its bit only for fieldId 0. Any other fieldId
    // leaves the flags unchanged and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInputError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSuggestions((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
      case 2 :
        return onChangeViewModelWordIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelCurrentWord((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * The LiveData argument is ignored; only the bit matters, since executeBindings reads the value
   * afresh from the view model.
   */
  private boolean onChangeViewModelInputError(androidx.lifecycle.LiveData<java.lang.String> ViewModelInputError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          bindingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSuggestions(androidx.lifecycle.LiveData<java.lang.String[]> ViewModelSuggestions, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          bindingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 refreshes the position label, step-back visibility and start-over state, all of which
   * come from wordIndex.
   */
  private boolean onChangeViewModelWordIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWordIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          bindingFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 rewrites phraseInput from currentWord, including after textCallback's own write.
   */
  private boolean onChangeViewModelCurrentWord(MutableLiveData<java.lang.String> ViewModelCurrentWord, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          bindingFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each case does nothing when the view model is null, so clicks made before setViewModel are
   * dropped.
   */
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.teltavel.wallet.viewmodel.RestoreAccountViewModel viewModel = this.mViewModel;


    switch(sourceId) {
      case 7: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // step back to the previous word unless at the first one
            java.lang.Integer viewModelWordIndexValue = viewModel.wordIndex.getValue();
            // A null wordIndex counts as 0 and is left alone. Example: 3 becomes 2 through
            // setValue, which takes effect at once, while 0 stays 0.
            if ((viewModelWordIndexValue != null ? viewModelWordIndexValue.intValue() : 0) > 0) {
                MutableLiveData<java.lang.Integer> viewModelWordIndex = viewModel.wordIndex;
                java.lang.Integer currentIndex = viewModelWordIndex.getValue();
                viewModelWordIndex.setValue(currentIndex != null ? java.lang.Integer.valueOf(currentIndex.intValue() - 1) : null);
            }
            // postValue is queued for the main thread, so currentWord clears after this click
            // returns, whereas wordIndex and enteredWordsData change immediately.
            viewModel.currentWord.postValue(null);
            // The last entered word is dropped only if one exists, because removeLast throws
            // NoSuchElementException on an empty list; the same list is then set again so
            // observers of enteredWordsData are notified.
            if (!viewModel.enteredWords.isEmpty()) {
                CollectionsKt.removeLast(viewModel.enteredWords);
            }
            viewModel.enteredWordsData.setValue(viewModel.enteredWords);
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Confirming is left wholly to the view model; getCallbackTrigger makes the same call.
            viewModel.confirmWord();
        }
        break;
      }
      case 6: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.suggestions
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelSuggestions = null;
        // viewModel.suggestions != null
        boolean viewModelSuggestionsJavaLangObjectNull = false;
        // viewModel.suggestions.getValue()
        java.lang.String[] vmSuggestions = null;
        // vmSuggestions != null
        boolean vmSuggestionsJavaLangObjectNull = false;
        // vmSuggestions[2]
        java.lang.String vmSuggestions2 = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSuggestions = viewModel.suggestions;

            viewModelSuggestionsJavaLangObjectNull = (viewModelSuggestions) != (null);
            // The suggestions field and its current value may each be null; either one makes the
            // click do nothing.
            if (viewModelSuggestionsJavaLangObjectNull) {


                vmSuggestions = viewModelSuggestions.getValue();

                vmSuggestionsJavaLangObjectNull = (vmSuggestions) != (null);
                if (vmSuggestionsJavaLangObjectNull) {

                    // getFromArray yields null when the array has fewer than three entries, so
                    // submitWord can receive null.
                    vmSuggestions2 = ViewDataBinding.getFromArray(vmSuggestions, 2);

                    viewModel.submitWord(vmSuggestions2);
                }
            }
        }
        break;
      }
      case 5: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.suggestions
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelSuggestions = null;
        // viewModel.suggestions != null
        boolean viewModelSuggestionsJavaLangObjectNull = false;
        // viewModel.suggestions.getValue()
        java.lang.String[] vmSuggestions = null;
        // vmSuggestions != null
        boolean vmSuggestionsJavaLangObjectNull = false;
        // vmSuggestions[1]
        java.lang.String vmSuggestions1 = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSuggestions = viewModel.suggestions;

            viewModelSuggestionsJavaLangObjectNull = (viewModelSuggestions) != (null);
            if (viewModelSuggestionsJavaLangObjectNull) {


                vmSuggestions = viewModelSuggestions.getValue();

                vmSuggestionsJavaLangObjectNull = (vmSuggestions) != (null);
                if (vmSuggestionsJavaLangObjectNull) {

                    // Slot 1; null when the array has fewer than two entries.
                    vmSuggestions1 = ViewDataBinding.getFromArray(vmSuggestions, 1);

                    viewModel.submitWord(vmSuggestions1);
                }
            }
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Both values are posted, so the input text and the three suggestion texts clear on a
            // later main-thread pass.
            viewModel.currentWord.postValue(null);
            // Three null slots, one per word button, matching slots 0 to 2 read in executeBindings() and in
            // cases 4 to 6.
            viewModel.suggestions.postValue(new java.lang.String[3]);
        }
        break;
      }
      case 8: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // start over from the first word
            MutableLiveData<java.lang.Integer> viewModelWordIndex = viewModel.wordIndex;
            // wordIndex and wordCounter are posted and reset later, while enteredWords is cleared
            // and set again at once. Example: after three entered words the list is empty before
            // this click returns, and the label shows position 1 once the posted 0 arrives.
            java.lang.Integer zero = 0;
            viewModelWordIndex.postValue(zero);
            viewModel.wordCounter.postValue(zero);
            viewModel.currentWord.postValue(null);
            viewModel.enteredWords.clear();
            viewModel.enteredWordsData.setValue(viewModel.enteredWords);
        }
        break;
      }
      case 4: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.suggestions
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelSuggestions = null;
        // viewModel.suggestions != null
        boolean viewModelSuggestionsJavaLangObjectNull = false;
        // viewModel.suggestions.getValue()
        java.lang.String[] vmSuggestions = null;
        // vmSuggestions != null
        boolean vmSuggestionsJavaLangObjectNull = false;
        // vmSuggestions[0]
        java.lang.String vmSuggestions0 = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSuggestions = viewModel.suggestions;

            viewModelSuggestionsJavaLangObjectNull = (viewModelSuggestions) != (null);
            if (viewModelSuggestionsJavaLangObjectNull) {


                vmSuggestions = viewModelSuggestions.getValue();

                vmSuggestionsJavaLangObjectNull = (vmSuggestions) != (null);
                if (vmSuggestionsJavaLangObjectNull) {

                    // Slot 0; null for an empty array.
                    vmSuggestions0 = ViewDataBinding.getFromArray(vmSuggestions, 0);

                    viewModel.submitWord(vmSuggestions0);
                }
            }
        }
        break;
      }
    }
  }
  /**
   * Ignores its id argument and always returns null as the Unit result; its only effect is
   * confirmWord on a non-null view model.
   */
  @Override
  public final Unit getCallbackTrigger(int callbackArg_0) {
    // localize variables for thread safety
    com.teltavel.wallet.viewmodel.RestoreAccountViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.confirmWord();
    }

    return null;
  }

  /**
   * dirtyFlags is taken and bindingFlags zeroed inside one lock, so a change arriving during the
   * pass sets a fresh bit for the next pass instead of being lost. Values are read first and views
   * written after; each view section runs only when its mask shares a bit with dirtyFlags.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = bindingFlags;
        bindingFlags = 0;
    }
        // Every local starts at null, 0 or false, which is what a view receives when the view
        // model or a LiveData is null.
        androidx.lifecycle.LiveData<java.lang.String> viewModelInputError = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWordIndex = null;
        java.lang.String vmSuggestionsAndroidxDatabindingViewDataBindingJ1 = null;
        java.lang.String viewModelCurrentWordI = null;
        int viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnbox = 0;
        MutableLiveData<java.lang.String> viewModelCurrentWord = null;
        java.lang.String viewModelInputErrorI = null;
        int viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboolViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatResourcesGetStringWordLabelTemplate = null;
        java.lang.String[] vmSuggestions = null;
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelSuggestions = null;
        boolean viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboolViewVISIBLEViewGONEI = false;
        int viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboxI = 0;
        boolean viewModelWordIndexI2 = false;
        android.content.res.Resources errorViewGetResources = null;
        java.lang.String vmSuggestionsAndroidxDatabindingViewDataBindingJJavaLangObjectNoII = null;
        java.lang.String vmSuggestionsAndroidxDatabindingViewDataBindingJIJavaLangObjectNul = null;
        java.lang.Integer viewModelWordIndexValue = null;
        com.teltavel.wallet.viewmodel.RestoreAccountViewModel viewModel = this.mViewModel;
        int phraseLength = 0;

    // 0x3f covers bits 0 to 5, so the reads run for any pending change.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.getPhraseLength() and viewModel.wordIndex
                if (viewModel != null) {
                    // With no view model, phraseLength stays 0 and the word index unboxes to 0.
                    phraseLength = viewModel.getPhraseLength();
                    viewModelWordIndex = viewModel.wordIndex;
                }
            // Slot 2 here must match case 2 in onFieldChange().
            updateLiveDataRegistration(2, viewModelWordIndex);


            if (viewModelWordIndex != null) {
                // read viewModel.wordIndex.getValue()
                viewModelWordIndexValue = viewModelWordIndex.getValue();
            }


            // safeUnbox turns a null Integer into 0. Example: wordIndex 2 gives position 3,
            // subtitleView visible and titleView enabled; wordIndex 0 or null gives position 1,
            // subtitleView gone and titleView disabled, since 1 is not above 1.
            viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelWordIndexValue);
            viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboxI = (viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnbox) + (1);


            viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboolViewVISIBLEViewGONEI = ((viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnbox) > (0));
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboolViewVISIBLEViewGONEI) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


        // read android.content.res.Resources.getString(int)
        errorViewGetResources = this.errorView.getResources();
        // The template is filled with the 1-based position and phraseLength, in that order, using
        // errorView's resources. Example: wordIndex 4 and phraseLength 12 pass 5 and 12.
        stringFormatResourcesGetStringWordLabelTemplate = java.lang.String.format(errorViewGetResources.getString(R.string.word_label_template), viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboxI, phraseLength);


            viewModelWordIndexI2 = ((viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboxI) > (1));


            viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboolViewVISIBLEViewGONE = (viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboolViewVISIBLEViewGONEI)
                ? android.view.View.VISIBLE
                : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.inputError
                if (viewModel != null) {
                    viewModelInputError = viewModel.inputError;
                }
            // Slot 0 must match case 0 in onFieldChange; passing null drops any earlier
            // registration in that slot.
            updateLiveDataRegistration(0, viewModelInputError);


            if (viewModelInputError != null) {
                // read viewModel.inputError.getValue()
                viewModelInputErrorI = viewModelInputError.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.suggestions
                if (viewModel != null) {
                    viewModelSuggestions = viewModel.suggestions;
                }
            // Slot 1; registering a new view model's LiveData moves the observer off the old one.
            updateLiveDataRegistration(1, viewModelSuggestions);


            if (viewModelSuggestions != null) {
                // read viewModel.suggestions.getValue()
                vmSuggestions = viewModelSuggestions.getValue();
            }


            // Each slot is read separately, so an array shorter than three leaves the missing
            // texts null.
            if (vmSuggestions != null) {
                // read vmSuggestions[2]
                vmSuggestionsAndroidxDatabindingViewDataBindingJJavaLangObjectNoII = ViewDataBinding.getFromArray(vmSuggestions, 2);
                // read vmSuggestions[1]
                vmSuggestionsAndroidxDatabindingViewDataBindingJ1 = ViewDataBinding.getFromArray(vmSuggestions, 1);
                // read vmSuggestions[0]
                vmSuggestionsAndroidxDatabindingViewDataBindingJIJavaLangObjectNul = ViewDataBinding.getFromArray(vmSuggestions, 0);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.currentWord
                if (viewModel != null) {
                    viewModelCurrentWord = viewModel.currentWord;
                }
            // Slot 3 must match case 3 in onFieldChange.
            updateLiveDataRegistration(3, viewModelCurrentWord);


            if (viewModelCurrentWord != null) {
                // read viewModel.currentWord.getValue()
                viewModelCurrentWordI = viewModelCurrentWord.getValue();
            }
        }
    }
    // Only invalidateAll() sets 0x20, so listeners are wired only on passes it starts. backIcon sends id 3
    // (confirm) and helpIcon id 2 (clear). titleView sends 8 (start over) and subtitleView 7 (step
    // back). hintView, counterView and actionView send 4 to 6 (submit suggestion 0 to 2).
    if ((dirtyFlags & 0x20L) != 0) {

        this.backIcon.setOnClickListener(refreshListener);
        this.helpIcon.setOnClickListener(clearListener);
        this.titleView.setOnClickListener(resetListener);
        this.subtitleView.setOnClickListener(decrementListener);
        BindingAdaptersKt.bindEnterKeyAction(this.phraseInput, editTextListener);
        // textCallback runs after each change to phraseInput's text; the three null arguments
        // leave the before, on and after text callbacks unset.
        TextViewBindingAdapter.setTextWatcher(this.phraseInput, null, null, null, textCallback);

        this.hintView.setOnClickListener(wordOneListener);

        this.counterView.setOnClickListener(wordTwoListener);

        this.actionView.setOnClickListener(wordThreeListener);
    }

    if ((dirtyFlags & 0x34L) != 0) {

        // Start-over is enabled only from the second word on, and step-back shows only once
        // wordIndex is above 0.
        this.titleView.setEnabled(viewModelWordIndexI2);
        this.subtitleView.setVisibility(viewModelWordIndexAndroidxDatabindingViewDataBindingSafeUnboolViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.errorView, stringFormatResourcesGetStringWordLabelTemplate);
    }


    if ((dirtyFlags & 0x31L) != 0) {

        // A null error clears any error shown on the field.
        this.phraseInput.setError(viewModelInputErrorI);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Runs on a full refresh and on each setViewModel, not on LiveData changes. The previous
        // view model is removed first so a replaced one stops receiving text changes;
        // boundTextWatcher keeps the one last added.
        if (boundTextWatcher != null) {
            this.phraseInput.removeTextChangedListener(boundTextWatcher);
        }
        boundTextWatcher = viewModel;
        this.phraseInput.addTextChangedListener(viewModel);
    }


    if ((dirtyFlags & 0x38L) != 0) {

        // Writing currentWord into phraseInput fires textCallback, which sets currentWord back;
        // TextViewBindingAdapter.setText skips text equal to what is shown, which ends the round
        // trip.
        TextViewBindingAdapter.setText(this.phraseInput, viewModelCurrentWordI);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Slots 0, 1 and 2 go to hintView, counterView and actionView, the same views whose clicks
        // submit those slots.
        TextViewBindingAdapter.setText(this.hintView, vmSuggestionsAndroidxDatabindingViewDataBindingJIJavaLangObjectNul);
        TextViewBindingAdapter.setText(this.counterView, vmSuggestionsAndroidxDatabindingViewDataBindingJ1);
        TextViewBindingAdapter.setText(this.actionView, vmSuggestionsAndroidxDatabindingViewDataBindingJJavaLangObjectNoII);
    }
  }
  // dirty flag
  public  long bindingFlags = -1L;
  // view model currently added as a text watcher on phraseInput
  private com.teltavel.wallet.viewmodel.RestoreAccountViewModel boundTextWatcher;
  /* flag mapping
      flag 0 (0x1L): viewModel.inputError
      flag 1 (0x2L): viewModel.suggestions
      flag 2 (0x4L): viewModel.wordIndex
      flag 3 (0x8L): viewModel.currentWord
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.wordIndex <= 0
      flag 7 (0x80L): viewModel.wordIndex > 0
    flag mapping end*/
}
