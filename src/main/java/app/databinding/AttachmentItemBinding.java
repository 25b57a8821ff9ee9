/*
 * Binds one attachment row made of an icon, a progress bar, a loading bar and a status text.
 * setVariable stores the attachment and click listener and raises dirty bits. The attachment is
 * also registered as an observable, so its own change notices arrive through onFieldChange and
 * raise further bits. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose bits are set. Taps on the icon reach onClick, which hands the current attachment
 * to the listener's onDeleteClick.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class AttachmentItemBinding extends AttachmentBinding implements callback.ClickHandler.Listener {

    public long mDirtyFlags = -1L;
    public final android.view.View.OnClickListener mCallback2;

    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots and no id table, so every view is found through its binding tag; the
        // constructor clears those tags afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private AttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the attachment observable registered in setVariable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.loadingBar.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback2 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind; 0x1 is the attachment, 0x2 the click listener
                // and 0x4 a progress change.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            this.clickListener = (com.teltavel.wallet.model.AttachmentObservable.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (6 == variableId) {
            com.teltavel.wallet.model.AttachmentObservable Attachment = (com.teltavel.wallet.model.AttachmentObservable) variable;
            // Registers the new attachment in slot 0 so its property changes call onFieldChange
            // with localFieldId 0.
            updateRegistration(0, Attachment);
            this.attachment = Attachment;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachment((com.teltavel.wallet.model.AttachmentObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachment(com.teltavel.wallet.model.AttachmentObservable Attachment, int fieldId) {
        // 0 marks a change of the whole object, 10 a change of its progress
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change made during this pass marks a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachmentAttachmentName = null;
        int attachmentCurrentProgress = 0;
        int attachmentUploadingViewVISIBLEViewGONE = 0;
        com.teltavel.wallet.model.AttachmentObservable attachment = this.attachment;
        int attachmentUploadingViewGONEViewVISIBLE = 0;
        com.teltavel.wallet.model.Attachment attachmentAttachment = null;
        boolean attachmentUploading1 = false;

        // Mask 0xd is 0x1, 0x4 or 0x8, so progress is read for a new attachment, a progress change
        // or a full rebind. With only 0x4 set, 0x4 & 0x9 is 0, so visibility and name are skipped
        // and just the loading bar moves.
        if ((dirtyFlags & 0xdL) != 0) {

                if (attachment != null) {
                    attachmentCurrentProgress = attachment.getCurrentProgress();
                }
            if ((dirtyFlags & 0x9L) != 0) {

                if (attachment != null) {
                    attachmentAttachment = attachment.getAttachment();
                    attachmentUploading1 = attachment.isUploading();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(attachmentUploading1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // Uploading shows the progress bar and hides the icon; not uploading does the
                    // reverse. A null attachment counts as not uploading.
                    attachmentUploadingViewVISIBLEViewGONE = ((attachmentUploading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    attachmentUploadingViewGONEViewVISIBLE = ((attachmentUploading1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // Name stays null when the attachment or its inner Attachment is null.
                if (attachmentAttachment != null) {
                    attachmentAttachmentName = attachmentAttachment.getName();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full rebind sets the click listener, since mCallback2 is final. Bit 0x2 from
            // a new click listener updates no view, because onClick reads the field at tap time.
            this.iconView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setVisibility(attachmentUploadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(attachmentUploadingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.statusView, attachmentAttachmentName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingBar.setProgress(attachmentCurrentProgress);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        com.teltavel.wallet.model.AttachmentObservable.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;
        com.teltavel.wallet.model.AttachmentObservable attachment = this.attachment;

        // Nothing happens without a listener, and the attachment passed may be null. sourceId is
        // ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onDeleteClick(attachment);
        }
    }

}
