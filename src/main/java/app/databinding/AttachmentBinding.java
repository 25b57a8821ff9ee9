/*
 * Abstract binding that holds an icon, a progress bar, a content-loading bar and a status text
 * view. Its two public mutable fields, the attachment and its click listener, have no setters, so
 * callers assign them directly.
 */
package app.databinding;

public abstract class AttachmentBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.ProgressBar progressBar;

    public AttachmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView iconView, android.widget.ProgressBar progressBar, androidx.core.widget.ContentLoadingProgressBar loadingBar, android.widget.TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.statusView = statusView;
    }
    public com.teltavel.wallet.model.AttachmentObservable attachment;

    public com.teltavel.wallet.model.AttachmentObservable.OnClickListener clickListener;

    public final androidx.core.widget.ContentLoadingProgressBar loadingBar;
    public final android.widget.TextView statusView;
}
