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

/**
 * Progress screen binding. It declares no variables, only view fields.
 */
public abstract class ProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CircularProgressIndicator circularProgressIndicator;
    public final ImageView imageViewBackground;
    public final ImageView imageViewGreenCircle;
    public final ImageView imageViewIcon;
    public final Button positiveButton;
    public final Button textButton;
    public final TextView textViewDescription;
    public final TextView textViewHeadline;
    public final TextView textViewProgress;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * group2 is accepted but not stored, so no field of this class exposes that Group.
     */
    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button positiveButton, Button textButton, Group group2, ImageView imageViewBackground, ImageView imageViewGreenCircle, ImageView imageViewIcon, CircularProgressIndicator circularProgressIndicator, TextView textViewDescription, TextView textViewHeadline, TextView textViewProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.textButton = textButton;
        this.imageViewBackground = imageViewBackground;
        this.imageViewGreenCircle = imageViewGreenCircle;
        this.imageViewIcon = imageViewIcon;
        this.circularProgressIndicator = circularProgressIndicator;
        this.textViewDescription = textViewDescription;
        this.textViewHeadline = textViewHeadline;
        this.textViewProgress = textViewProgress;
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_process_transaction, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
