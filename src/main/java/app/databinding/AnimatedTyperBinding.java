/*
 * Binds an AnimationViewModel's eleven LiveData fields to an onboarding screen: two buttons, two
 * Lottie animations, a logo, two typer text views and a background TextureView. It also sends the
 * two button clicks back into the model. A new model, a LiveData change or invalidateAll only sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * reads only the LiveData whose bits are set, registers them as observed slots 0 to 10 and writes
 * their values to the views. Bit n for n from 0 to 10 marks slot n, 0x800 marks a new model and
 * 0x1000 a full invalidation, so a mask such as 0x1801 means full, model or slot 0.
 */
package app.databinding;

import android.animation.AnimatorListenerAdapter;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.hanks.htextview.typer.TyperTextView;
import com.teltavel.wallet.model.TextureViewSize;
import com.teltavel.wallet.utility.BindingAdaptersKt;

import app.viewmodel.AnimationViewModel;
import kotlin.Unit;
import callback.ClickHandler;

public class AnimatedTyperBinding extends OnboardingBinding implements ClickHandler.Listener {

    /**
     * Sends continue-button clicks to onClick with source id 1; created once in the constructor
     * and attached to the button only on a full invalidation.
     */
    public final View.OnClickListener firstClickListener;
    
    /**
     * Sends back-button clicks to onClick with source id 2.
     */
    public final View.OnClickListener secondClickListener;
    
    /**
     * Pending-change bits; the initial all-ones value is replaced by 0x1000 when the constructor
     * calls invalidateAll, and every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Animator listener that this binding last attached to successAnimation, kept so the next pass
     * can detach it before attaching a new one; without it, listeners from earlier models would
     * stay on the view.
     */
    private AnimatorListenerAdapter mOldModelAnimatorListener;
    
    public AnimatedTyperBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 9 bound views into an array indexed by binding
        // position, with index 0 the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    
    private AnimatedTyperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the local field count, one observable slot for each LiveData read in
        // executeBindings; the array indices decide which view becomes which field.
        super(bindingComponent, root, 11, (Button)(bindings[7]), (Button)(bindings[8]), (LottieAnimationView)(bindings[4]), (LottieAnimationView)(bindings[3]), (ImageView)(bindings[2]), (TyperTextView)(bindings[6]), (TyperTextView)(bindings[5]), (TextureView)(bindings[1]));
        // The layout tags were needed only by mapBindings to find these views, so they are cleared
        // once the views are assigned.
        this.continueButton.setTag(null);
        this.backButton.setTag(null);
        this.loadingAnimation.setTag(null);
        this.successAnimation.setTag(null);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.backgroundTexture.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the values onClick switches on, so they must stay in step with that
        // switch.
        this.secondClickListener = new ClickHandler(this, 2);
        this.firstClickListener = new ClickHandler(this, 1);
        // Schedules the first full pass, which is also the only pass that attaches the click
        // listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is in every mask executeBindings tests, so the next pass rewrites every view;
            // the value is assigned rather than OR-ed because a full pass covers every other bit.
            mDirtyFlags = 4096;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first clears the bits, and again after
            // any later change.
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the model variable, id 34, exists here; any other id returns false so the
            // caller knows it was not handled.
            case 34 :
                setModel((AnimationViewModel)variable);
                return true;
        }
        return false;
    }
    
    @Override
    public void setModel(AnimationViewModel Model) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new model.
        this.mModel = Model;
        synchronized (this) {
            // 0x800 is part of every LiveData mask, so a new model makes the next pass re-read and
            // re-register all eleven LiveData fields and the animator listener.
            mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 1 is the continue button and id 2 the back button; any other id, or a click before a
        // model is set, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                AnimationViewModel model = this.mModel;
                if (model != null) {
                    // postValue delivers the Unit event on the main thread, and two posts made
                    // before delivery reach observers as one.
                    model.backClick.postValue(Unit.INSTANCE);
                }
            }
        } else {
            AnimationViewModel model = this.mModel;
            if (model != null) {
                model.continueClick.postValue(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each slot's handler sets bit 1 << slot; slot 10 sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescriptionTranslation((LiveData<Float>) object, fieldId);
            case 1 :
                return onChangeModelTitleText((LiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelSuccessTranslation((LiveData<Float>) object, fieldId);
            case 3 :
                return onChangeModelSuccessAlpha((LiveData<Float>) object, fieldId);
            case 4 :
                return onChangeModelDescriptionText((LiveData<CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelLoadingVisible((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelTitleVisibility((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeModelLogoVisibility((LiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeModelDescriptionVisibility((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeModelButtonsVisibility((LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeModelTextureSize((LiveData<TextureViewSize>) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeModelDescriptionTranslation(LiveData<Float> MODEL_DESCRIPTION_TRANSLATION, int fieldId) {
        
        // Only fieldId 0, a change of the LiveData's whole value, marks the slot dirty; any other
        // id returns false and no rebind follows.
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelTitleText(LiveData<CharSequence> MODEL_TITLE_TEXT, int fieldId) {
        
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    // Slot 1, the title text, sets 0x2, which only the 0x1802 block reads.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelSuccessTranslation(LiveData<Float> MODEL_SUCCESS_TRANSLATION, int fieldId) {
        
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    // Slot 2 sets 0x4, which drives both reading the success translation and
                    // writing it to successAnimation.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelSuccessAlpha(LiveData<Float> MODEL_SUCCESS_ALPHA, int fieldId) {
        
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelDescriptionText(LiveData<CharSequence> MODEL_DESCRIPTION_TEXT, int fieldId) {
        
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelLoadingVisible(LiveData<Boolean> MODEL_LOADING_VISIBLE, int fieldId) {
        
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    // Slot 5 sets 0x20, so a loading change rewrites only the loading animation's
                    // visibility.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelTitleVisibility(LiveData<Integer> MODEL_TITLE_VISIBILITY, int fieldId) {
        
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelLogoVisibility(LiveData<Integer> MODEL_LOGO_VISIBILITY, int fieldId) {
        
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelDescriptionVisibility(LiveData<Integer> MODEL_DESCRIPTION_VISIBILITY, int fieldId) {
        
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelButtonsVisibility(LiveData<Integer> MODEL_BUTTONS_VISIBILITY, int fieldId) {
        
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelTextureSize(LiveData<TextureViewSize> MODEL_TEXTURE_SIZE, int fieldId) {
        
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    // Slot 10 sets 0x400, tested through mask 0x1c00 for both the read and the
                    // texture write.
                    mDirtyFlags |= 0x400L;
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
            // Takes and clears the pending bits in one locked step, so changes that arrive while
            // views are being written set new bits and schedule another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if setModel runs in the
        // meantime.
        AnimationViewModel Model = mModel;
        TextureViewSize ModelTextureSizeGetValue = null;
        java.lang.Integer ModelTitleVisibilityGetValue = null;
        java.lang.Float ModelDescriptionTranslationGetValue;
        boolean ModelDescriptionTranslationIsNull;
        java.lang.Float ModelSuccessTranslationGetValue;
        boolean ModelSuccessTranslationIsNull;
        AnimatorListenerAdapter ModelAnimatorListener;
        float ModelSuccessAlphaGetValue;
        int ModelLoadingVisibleGetValueGetValueInt1;
        int ModelLogoVisibilityGetValue;
        java.lang.CharSequence ModelTitleTextGetValue;
        java.lang.Integer ModelDescriptionVisibilityGetValue1;
        boolean ModelDescriptionVisibilityIsNull;
        int ModelButtonsVisibilityGetValue;
        boolean ModelTitleVisibilityIsNull;
        java.lang.CharSequence ModelDescriptionTextGetValue;
        
        // 0x1fff covers the thirteen input bits; when none is set, the else branch gives every
        // value a neutral default.
        if (((dirtyFlags & 0x1fffL) != 0)) {
            
            // Example: after only setModel, dirtyFlags is 0x800 and 0x800 & 0x1801 is non-zero, so
            // this block runs; after only a description-text change, dirtyFlags is 0x10 and the
            // block is skipped.
            if (((dirtyFlags & 0x1801L) != 0)) {
                LiveData ModelDescriptionTranslation = null;
                if (Model != null) {
                    ModelDescriptionTranslation = Model.descriptionTranslation;
                }
                // Registers slot 0 so later changes to this LiveData arrive as onFieldChange(0,
                // ...); with no model, null is passed and any earlier registration for the slot is
                // dropped.
                updateLiveDataRegistration(0, ModelDescriptionTranslation);
                
                ModelDescriptionTranslationGetValue = null;
                if (ModelDescriptionTranslation != null) {
                    ModelDescriptionTranslationGetValue = (java.lang.Float) ModelDescriptionTranslation.getValue();
                }
                ModelDescriptionTranslationIsNull = ModelDescriptionTranslationGetValue == null;
                
                if (((dirtyFlags & 0x1801L) != 0)) {
                    // Records the branch taken in a bit above 0x1fff, on the local copy only;
                    // mDirtyFlags is not changed.
                    dirtyFlags |= ModelDescriptionTranslationIsNull ? 0x40000L : 0x20000L;
                }
            } else {
                ModelDescriptionTranslationIsNull = false;
                ModelDescriptionTranslationGetValue = null;
            }
            if (((dirtyFlags & 0x1802L) != 0)) {
                LiveData ModelTitleText = null;
                if (Model != null) {
                    ModelTitleText = Model.titleText;
                }
                updateLiveDataRegistration(1, ModelTitleText);
                
                ModelTitleTextGetValue = null;
                if (ModelTitleText != null) {
                    ModelTitleTextGetValue = (java.lang.CharSequence) ModelTitleText.getValue();
                }
            } else {
                ModelTitleTextGetValue = null;
            }
            if (((dirtyFlags & 0x1804L) != 0)) {
                LiveData ModelSuccessTranslation = null;
                if (Model != null) {
                    ModelSuccessTranslation = Model.successTranslation;
                }
                updateLiveDataRegistration(2, ModelSuccessTranslation);
                
                ModelSuccessTranslationGetValue = null;
                if (ModelSuccessTranslation != null) {
                    ModelSuccessTranslationGetValue = (java.lang.Float) ModelSuccessTranslation.getValue();
                }
                ModelSuccessTranslationIsNull = ModelSuccessTranslationGetValue == null;
                
                if (((dirtyFlags & 0x1804L) != 0)) {
                    dirtyFlags |= ModelSuccessTranslationIsNull ? 0x10000L : 0x8000L;
                }
            } else {
                ModelSuccessTranslationGetValue = null;
                ModelSuccessTranslationIsNull = false;
            }
            // The animator listener is a plain field, not LiveData, so only a new model or a full
            // invalidation (0x1800) re-reads it.
            if (((dirtyFlags & 0x1800L) != 0) && Model != null) {
                ModelAnimatorListener = Model.animatorListener;
            } else {
                ModelAnimatorListener = null;
            }
            if (((dirtyFlags & 0x1808L) != 0)) {
                LiveData ModelSuccessAlpha = null;
                if (Model != null) {
                    ModelSuccessAlpha = Model.successAlpha;
                }
                updateLiveDataRegistration(3, ModelSuccessAlpha);
                
                java.lang.Float ModelSuccessAlphaValue = null;
                if (ModelSuccessAlpha != null) {
                    ModelSuccessAlphaValue = (java.lang.Float) ModelSuccessAlpha.getValue();
                }
                // A missing alpha becomes 0f, which makes the success animation fully transparent.
                if (ModelSuccessAlphaValue != null) {
                    ModelSuccessAlphaGetValue = ModelSuccessAlphaValue;
                } else {
                    ModelSuccessAlphaGetValue = 0f;
                }
            } else {
                ModelSuccessAlphaGetValue = 0f;
            }
            if (((dirtyFlags & 0x1810L) != 0)) {
                LiveData ModelDescriptionText = null;
                if (Model != null) {
                    ModelDescriptionText = Model.descriptionText;
                }
                updateLiveDataRegistration(4, ModelDescriptionText);
                
                ModelDescriptionTextGetValue = null;
                if (ModelDescriptionText != null) {
                    ModelDescriptionTextGetValue = (java.lang.CharSequence) ModelDescriptionText.getValue();
                }
            } else {
                ModelDescriptionTextGetValue = null;
            }
            if (((dirtyFlags & 0x1820L) != 0)) {
                LiveData ModelLoadingVisible = null;
                if (Model != null) {
                    ModelLoadingVisible = Model.loadingVisible;
                }
                updateLiveDataRegistration(5, ModelLoadingVisible);
                
                // safeUnbox turns a null Boolean into false, so an unset loadingVisible hides the
                // loading animation.
                boolean ModelLoadingVisibleGetValueGetValue = ViewDataBinding.safeUnbox(ModelLoadingVisible != null ? (java.lang.Boolean) ModelLoadingVisible.getValue() : null);
                
                if (((dirtyFlags & 0x1820L) != 0)) {
                    dirtyFlags |= ModelLoadingVisibleGetValueGetValue ? 0x100000L : 0x80000L;
                }
                
                // GONE rather than INVISIBLE, so a hidden loading animation also takes no layout
                // space.
                ModelLoadingVisibleGetValueGetValueInt1 = (ModelLoadingVisibleGetValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            } else {
                ModelLoadingVisibleGetValueGetValueInt1 = 0;
            }
            if (((dirtyFlags & 0x1840L) != 0)) {
                LiveData ModelTitleVisibility = null;
                if (Model != null) {
                    ModelTitleVisibility = Model.titleVisibility;
                }
                updateLiveDataRegistration(6, ModelTitleVisibility);
                
                if (ModelTitleVisibility != null) {
                    ModelTitleVisibilityGetValue = (java.lang.Integer) ModelTitleVisibility.getValue();
                } else {
                    ModelTitleVisibilityGetValue = null;
                }
                // Null is noted here so that later the title can fall back to GONE instead of
                // unboxing null.
                ModelTitleVisibilityIsNull = ModelTitleVisibilityGetValue == null;
                
                if (((dirtyFlags & 0x1840L) != 0)) {
                    dirtyFlags |= ModelTitleVisibilityIsNull ? 0x4000L : 0x2000L;
                }
            } else {
                ModelTitleVisibilityGetValue = null;
                ModelTitleVisibilityIsNull = false;
            }
            if (((dirtyFlags & 0x1880L) != 0)) {
                LiveData ModelLogoVisibility = null;
                if (Model != null) {
                    ModelLogoVisibility = Model.logoVisibility;
                }
                updateLiveDataRegistration(7, ModelLogoVisibility);
                
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset
                // logoVisibility shows the logo, while title and description visibility fall back
                // to GONE.
                ModelLogoVisibilityGetValue = ViewDataBinding.safeUnbox(ModelLogoVisibility != null ? (java.lang.Integer) ModelLogoVisibility.getValue() : null);
            } else {
                ModelLogoVisibilityGetValue = 0;
            }
            if (((dirtyFlags & 0x1900L) != 0)) {
                LiveData ModelDescriptionVisibility = null;
                if (Model != null) {
                    ModelDescriptionVisibility = Model.descriptionVisibility;
                }
                updateLiveDataRegistration(8, ModelDescriptionVisibility);
                
                if (ModelDescriptionVisibility != null) {
                    ModelDescriptionVisibilityGetValue1 = (java.lang.Integer) ModelDescriptionVisibility.getValue();
                } else {
                    ModelDescriptionVisibilityGetValue1 = null;
                }
                // Same null check as the title, used when the description's visibility is computed
                // below.
                ModelDescriptionVisibilityIsNull = ModelDescriptionVisibilityGetValue1 == null;
                
                if (((dirtyFlags & 0x1900L) != 0)) {
                    dirtyFlags |= ModelDescriptionVisibilityIsNull ? 0x400000L : 0x200000L;
                }
            } else {
                ModelDescriptionVisibilityGetValue1 = null;
                ModelDescriptionVisibilityIsNull = false;
            }
            if (((dirtyFlags & 0x1a00L) != 0)) {
                LiveData ModelButtonsVisibility = null;
                if (Model != null) {
                    ModelButtonsVisibility = Model.buttonsVisibility;
                }
                updateLiveDataRegistration(9, ModelButtonsVisibility);
                
                // The same null-to-0 rule means an unset buttonsVisibility leaves both buttons
                // visible.
                ModelButtonsVisibilityGetValue = ViewDataBinding.safeUnbox(ModelButtonsVisibility != null ? (java.lang.Integer) ModelButtonsVisibility.getValue() : null);
            } else {
                ModelButtonsVisibilityGetValue = 0;
            }
            // This block has no else branch; ModelTextureSizeGetValue keeps its null initial value
            // when the bit is clear or no size is set.
            if (((dirtyFlags & 0x1c00L) != 0)) {
                LiveData ModelTextureSize = null;
                if (Model != null) {
                    ModelTextureSize = Model.textureSize;
                }
                updateLiveDataRegistration(10, ModelTextureSize);
                
                if (ModelTextureSize != null) {
                    ModelTextureSizeGetValue = (TextureViewSize) ModelTextureSize.getValue();
                }
            }
        } else {
            // Nothing changed, and none of these defaults reach a view, because each write below
            // is guarded by the same bits.
            ModelDescriptionVisibilityGetValue1 = null;
            ModelDescriptionTranslationGetValue = null;
            ModelSuccessTranslationGetValue = null;
            ModelAnimatorListener = null;
            ModelTitleTextGetValue = null;
            ModelDescriptionTextGetValue = null;
            ModelTextureSizeGetValue = null;
            ModelButtonsVisibilityGetValue = 0;
            ModelTitleVisibilityIsNull = false;
            ModelSuccessAlphaGetValue = 0f;
            ModelLoadingVisibleGetValueGetValueInt1 = 0;
            ModelLogoVisibilityGetValue = 0;
            ModelSuccessTranslationIsNull = false;
            ModelDescriptionTranslationIsNull = false;
            ModelDescriptionVisibilityIsNull = false;
        }
        // a missing value hides the view or falls back to no translation
        long titleVisibilityFlags = dirtyFlags & 0x1840L;
        // Example: a titleVisibility holding null gives GONE, while one holding View.INVISIBLE
        // passes that value through; the 0 used outside the mask is never written, because the
        // write below uses the same mask.
        int ModelTitleVisibilityGetValue1Int1 = titleVisibilityFlags != 0 ? (ModelTitleVisibilityIsNull ? android.view.View.GONE : ModelTitleVisibilityGetValue.intValue()) : 0;
        long successTranslationFlags = dirtyFlags & 0x1804L;
        // The null check comes before floatValue in the &&, so floatValue is never called on a
        // null Float.
        float ModelSuccessTranslationInt1 = successTranslationFlags != 0 && !ModelSuccessTranslationIsNull ? ModelSuccessTranslationGetValue.floatValue() : 0f;
        long descriptionTranslationFlags = dirtyFlags & 0x1801L;
        float ModelDescriptionTranslationInt1 = descriptionTranslationFlags != 0 ? (ModelDescriptionTranslationIsNull ? 0f : ModelDescriptionTranslationGetValue.floatValue()) : 0f;
        long descriptionVisibilityFlags = dirtyFlags & 0x1900L;
        int ModelDescriptionVisibilityGetValue1Int1;
        if (descriptionVisibilityFlags != 0) {
            ModelDescriptionVisibilityGetValue1Int1 = ModelDescriptionVisibilityIsNull ? android.view.View.GONE : ModelDescriptionVisibilityGetValue1.intValue();
        } else {
            ModelDescriptionVisibilityGetValue1Int1 = 0;
        }
        // Listeners are attached only on a full invalidation, since the listener objects never
        // change after construction.
        if (((dirtyFlags & 0x1000L) != 0)) {
            this.continueButton.setOnClickListener(this.firstClickListener);
            this.backButton.setOnClickListener(this.secondClickListener);
        }
        // Both buttons take one shared visibility value.
        if (((dirtyFlags & 0x1a00L) != 0)) {
            this.continueButton.setVisibility(ModelButtonsVisibilityGetValue);
            this.backButton.setVisibility(ModelButtonsVisibilityGetValue);
        }
        if (((dirtyFlags & 0x1820L) != 0)) {
            this.loadingAnimation.setVisibility(ModelLoadingVisibleGetValueGetValueInt1);
        }
        // Runs on a model swap or a full invalidation: the old animator listener is removed before
        // the new one is added, so at most one listener from this binding stays on
        // successAnimation.
        if (((dirtyFlags & 0x1800L) != 0)) {
            LottieAnimationView lottieView = this.successAnimation;
            if (mOldModelAnimatorListener != null) {
                lottieView.removeAnimatorListener(mOldModelAnimatorListener);
            }
            if (ModelAnimatorListener != null) {
                lottieView.addAnimatorListener(ModelAnimatorListener);
            }
            // Keeps the listener just attached, or null, so the next pass removes exactly that
            // one.
            mOldModelAnimatorListener = ModelAnimatorListener;
            // The model itself is passed as the title's animation listener and the texture's
            // surface listener; a null model is passed as null.
            this.titleText.setAnimationListener(Model);
            this.backgroundTexture.setSurfaceTextureListener(Model);
        }
        // Alpha and translation setters need API 11, so these writes depend on the build SDK
        // level.
        if (((dirtyFlags & 0x1808L) != 0) && getBuildSdkInt() >= 11) {
            this.successAnimation.setAlpha(ModelSuccessAlphaGetValue);
        }
        if (successTranslationFlags != 0 && getBuildSdkInt() >= 11) {
            this.successAnimation.setTranslationY(ModelSuccessTranslationInt1);
        }
        if (((dirtyFlags & 0x1880L) != 0)) {
            this.logoImage.setVisibility(ModelLogoVisibilityGetValue);
        }
        if (titleVisibilityFlags != 0) {
            this.titleText.setVisibility(ModelTitleVisibilityGetValue1Int1);
        }
        if (((dirtyFlags & 0x1802L) != 0)) {
            // The text goes through the shared setTypedText adapter, and null is passed when there
            // is no model or value.
            BindingAdaptersKt.setTypedText(this.titleText, ModelTitleTextGetValue);
        }
        if (descriptionTranslationFlags != 0 && getBuildSdkInt() >= 11) {
            // Example: a descriptionTranslation holding 40f moves the description down 40 pixels;
            // one holding null moves it back to 0f.
            this.descriptionText.setTranslationY(ModelDescriptionTranslationInt1);
        }
        if (descriptionVisibilityFlags != 0) {
            this.descriptionText.setVisibility(ModelDescriptionVisibilityGetValue1Int1);
        }
        if (((dirtyFlags & 0x1810L) != 0)) {
            BindingAdaptersKt.setTypedText(this.descriptionText, ModelDescriptionTextGetValue);
        }
        if (((dirtyFlags & 0x1c00L) != 0)) {
            TextureView textureView = this.backgroundTexture;
            // With no size value, the texture view keeps its current transform and layout params;
            // otherwise both are replaced, the params by new ConstraintLayout.LayoutParams with
            // the given width and height.
            if (ModelTextureSizeGetValue != null) {
                textureView.setTransform(ModelTextureSizeGetValue.getMatrix());
                textureView.setLayoutParams(new ConstraintLayout.LayoutParams(ModelTextureSizeGetValue.getViewWidth(), ModelTextureSizeGetValue.getViewHeight()));
            }
        }
    }
}
