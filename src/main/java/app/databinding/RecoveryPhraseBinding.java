/*
 * Abstract binding for a recovery phrase screen. It keeps the phrase text view and two view
 * models, a RecoveryPhraseBackupViewModel and a BaseActivityViewModel, whose setters a subclass
 * supplies.
 */
package app.databinding;

public abstract class RecoveryPhraseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public final android.widget.TextView phraseView;
    protected com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel mViewModel;

    /**
     * Ten views are passed in, but only phraseView is stored; the rest reach no field of this
     * class.
     */
    public RecoveryPhraseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.Button nextButton, android.view.View topView, android.view.View leftView, android.view.View rightView, android.view.View bottomView, android.widget.ImageView imageView, android.widget.LinearLayout linearLayout, android.widget.TextView phraseView, android.widget.TextView counterView, com.teltavel.wallet.view.HorizontalMultilineLayout wordsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phraseView = phraseView;
    }

    protected com.teltavel.wallet.viewmodel.BaseActivityViewModel mBaseViewModel;

    public abstract void setBaseViewModel(com.teltavel.wallet.viewmodel.BaseActivityViewModel BaseViewModel);

    public abstract void setViewModel(com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel ViewModel);

    /**
     * Both getters return the protected fields as the subclass setters last wrote them, or null
     * before the first set.
     */
    public com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel getViewModel() {
        return mViewModel;
    }

    public com.teltavel.wallet.viewmodel.BaseActivityViewModel getBaseViewModel() {
        return mBaseViewModel;
    }
}
