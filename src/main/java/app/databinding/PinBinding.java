/*
 * Declares the binding type for a PIN layout, exposing a progress indicator plus title and
 * subtitle text views, and holding a PinViewModel that subclasses supply through setViewModel.
 */
package app.databinding;

import android.view.View;

import com.teltavel.wallet.viewmodel.PinViewModel;

public abstract class PinBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

    public final android.widget.TextView textTitle;

    public final android.widget.TextView textSubtitle;

    protected PinViewModel mViewModel;

    public PinBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
        , android.widget.TextView textView, android.widget.TextView textView2
        , android.widget.TextView textViewSubtitle, android.widget.TextView textView3
        ) {
        super(bindingComponent, root, localFieldCount);
        // Of the five text-view parameters, only textView and textViewSubtitle are kept, as
        // textTitle and textSubtitle.
        this.progressIndicator = progressIndicator;
        this.textTitle = textView;
        this.textSubtitle = textViewSubtitle;
    }
    public abstract void setViewModel(PinViewModel ViewModel);

    public PinViewModel getViewModel() {
        return mViewModel;
    }
}
