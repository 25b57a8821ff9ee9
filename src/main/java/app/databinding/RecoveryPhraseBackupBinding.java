/*
 * Holds the continue button and confirmation checkbox of the recovery-phrase backup screen
 * together with two variables, the screen's view model and a shared BaseActivityViewModel. Its
 * constructor also receives the border views, the question icon, layout and texts, yet keeps only
 * the button and checkbox as fields. Concrete subclasses implement both setters, the getters
 * return the protected fields, and inflate builds it from fragment_recovery_phrase_backup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel;

public abstract class RecoveryPhraseBackupBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final Button continueButton;

    public final CheckBox confirmCheckBox;

    protected RecoveryPhraseBackupViewModel mViewModel;

    public RecoveryPhraseBackupBinding(Object bindingComponent, View root, int localFieldCount, Button continueButton, CheckBox confirmCheckBox, View phraseEightBorder, View phraseFiveBorder, View phraseFourBorder, View phraseOneBorder, ImageView phraseQuestionIcon, LinearLayout phraseQuestionLayout, TextView phraseQuestionText, TextView phraseQuestionWarning, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.confirmCheckBox = confirmCheckBox;
    }

    public abstract void setViewModel(RecoveryPhraseBackupViewModel viewModel);

    /**
     * An ordinary protected field despite sitting between the setters; getActivityViewModel
     * returns null while it is unassigned.
     */
    protected BaseActivityViewModel mActivityViewModel;

    public abstract void setActivityViewModel(BaseActivityViewModel activityViewModel);

    public RecoveryPhraseBackupViewModel getViewModel() {
        return mViewModel;
    }

    public BaseActivityViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    /**
     * Inflates with the default binding component, adding the view to root only when attachToRoot
     * is true.
     */
    public static RecoveryPhraseBackupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_recovery_phrase_backup, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
