/*
 * Base binding for a recovery phrase screen that keeps an input field, two images, an index text,
 * three phrase texts and a title and subtitle as final fields. It carries two variables, a
 * RecoveryPhraseBackupViewModel and a BaseActivityViewModel. Their setters are abstract, and the
 * getters return the protected fields mViewModel and mBaseActivityViewModel, which stay null until
 * a subclass assigns them. There is no inflate method here, and the class is abstract, so every
 * instance comes from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.view.HorizontalMultilineLayout;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel;

/** RecoveryPhraseBackupBinding9: base class */
public abstract class RecoveryPhraseBackupBinding9 extends ViewDataBinding {

  // views
  public final EditText phraseInput;
  public final ImageView imageViewEnd;
  public final ImageView imageViewStart;
  public final TextView textViewIndex;
  public final TextView textViewPhrase3;
  public final TextView textViewPhrase;
  public final TextView subtitleText;
  public final TextView textViewPhrase2;
  public final TextView titleText;

  // variables
  protected RecoveryPhraseBackupViewModel mViewModel;

  public static final int NO_ID = 0;

  /**
   * Views are passed by position, so a caller must follow this argument order rather than the
   * field order; a swap between two arguments of the same type still compiles but binds the wrong
   * view.
   */
  public RecoveryPhraseBackupBinding9(Object bindingComponent, View root,
      int localFieldCount, ImageView imageViewStart, ImageView imageViewEnd, TextView titleText,
      TextView subtitleText, EditText phraseInput, ImageView unusedImageView1,
      ImageView unusedImageView2, TextView textViewIndex,
      HorizontalMultilineLayout unusedLayout, android.widget.TextView unusedTextView,
      TextView textViewPhrase, TextView textViewPhrase2, TextView textViewPhrase3) {
    super(bindingComponent, root, localFieldCount);
    this.imageViewStart = imageViewStart;
    this.imageViewEnd = imageViewEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.phraseInput = phraseInput;
    this.textViewIndex = textViewIndex;
    this.textViewPhrase = textViewPhrase;
    this.textViewPhrase2 = textViewPhrase2;
    this.textViewPhrase3 = textViewPhrase3;
  }
  /**
   * Backing field for getBaseActivityViewModel; nothing in this class assigns it, so it reads null
   * until a subclass sets it.
   */
  protected BaseActivityViewModel mBaseActivityViewModel;

  public abstract void setBaseActivityViewModel(BaseActivityViewModel BaseActivityViewModel);
  public abstract void setViewModel(RecoveryPhraseBackupViewModel ViewModel);

  public RecoveryPhraseBackupViewModel getViewModel() {
    return mViewModel;
  }

    public BaseActivityViewModel getBaseActivityViewModel() {
        return mBaseActivityViewModel;
    }
}
