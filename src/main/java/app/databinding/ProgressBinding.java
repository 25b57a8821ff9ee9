/*
 * Holds the views of a transaction-progress layout: a circular indicator, close, completed and
 * error images, close and retry buttons, and cancel, message and title texts. inflate builds it
 * from fragment_process_transaction with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CircularProgressIndicator progressIndicator;
    public final ImageView imageViewClose;
    public final ImageView imgCompleted;
    public final ImageView imgError;
    public final Button btnClose;
    public final Button btnRetry;
    public final TextView tvCancel;
    public final TextView tvMessage;
    public final TextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are sorted by name rather than in field order, so a caller must pass the views in
     * exactly this sequence.
     */
    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnClose, Button btnRetry, Group group2, ImageView imageViewClose, ImageView imgCompleted, ImageView imgError, CircularProgressIndicator progressIndicator, TextView tvCancel, TextView tvMessage, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnRetry = btnRetry;
        this.imageViewClose = imageViewClose;
        this.imgCompleted = imgCompleted;
        this.imgError = imgError;
        this.progressIndicator = progressIndicator;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_process_transaction, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
