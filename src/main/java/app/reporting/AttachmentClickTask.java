package app.reporting;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.bug.R;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.internal.video.VideoPlayerFragment;
import com.instabug.library.model.Attachment;
import com.instabug.library.util.KeyboardUtils;

import app.screenshot.AnnotationFragment;

import java.io.File;

/**
 * Task that handles various click interactions on attachment views.
 * 
 * This task is responsible for handling clicks on different elements of attachment views, including:
 * - Opening a screenshot for annotation when clicked
 * - Removing an attachment when the remove button is clicked
 * - Opening a video player when a video attachment is clicked
 */
public class AttachmentClickTask implements Runnable {
    // UI elements
    /** The view containing the clicked attachment */
    public final View view;
    
    /** The fragment displaying the attachment */
    public final com.instabug.bug.view.reporting.a_2 fragment;
    
    /** The ID of the clicked view */
    public final int viewId;
    
    /** The attachment being clicked */
    public final Attachment attachment;

    /**
     * Creates a new attachment click task.
     *
     * @param fragment The fragment containing the attachment view
     * @param id The ID of the clicked view element
     * @param v The view containing the attachment
     * @param attachment The attachment being clicked
     */
    public AttachmentClickTask(com.instabug.bug.view.reporting.a_2 fragment, int id, View v, Attachment attachment) {
        this.fragment = fragment;
        this.viewId = id;
        this.view = v;
        this.attachment = attachment;
    }

    /**
     * Executes the attachment click task.
     * 
     * This method:
     * 1. Determines which element was clicked based on viewId
     * 2. Performs the appropriate action for the clicked element
     * 3. Cancels the scheduled action since it's now been handled
     */
    @Override
    public void run() {
        // viewId chooses one of three actions. Any other id goes straight to the cleanup at the
        // end.
        if (viewId == R.id.instabug_attachment_img_item) {
            // open image for annotation
            BaseContract.Presenter presenter = fragment.presenter;
            if (presenter != null) {
                // The presenter must implement ReportAttachmentsPresenter or this cast throws
                // ClassCastException.
                String title = ((ReportAttachmentsPresenter) presenter).getTitle();
                if (fragment.getActivity() != null) {
                    KeyboardUtils.hide(fragment.getActivity());
                }
                if (attachment.getLocalPath() != null) {
                    fragment.E(false);
                    androidx.fragment.app.c_2 transaction;
                    // Without a fragment manager the transaction stays null. Then no shared
                    // element is set and no annotation screen opens.
                    if (fragment.getFragmentManager() != null) {
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        transaction = new androidx.fragment.app.c_2(fragmentManager);
                    } else {
                        transaction = null;
                    }
                    // Builds a file URI from the attachment's local path; it is passed to the
                    // annotation screen as "image_uri".
                    Uri uri = Uri.fromFile(new File(attachment.getLocalPath()));
                    int imageId = R.id.instabug_img_attachment;
                    if (fragment.findViewById(imageId) != null
                            && view.findViewById(imageId) != null) {
                        View imageView = view.findViewById(imageId);
                        String transitionName = imageView.getTransitionName();
                        if (transitionName != null && transaction != null) {
                            // Pairs the image inside the clicked view with its own transition
                            // name.
                            transaction.d(view.findViewById(imageId), transitionName);
                        }
                    }
                    // The annotation screen opens only if the clicked image already holds a
                    // drawable. That drawable must be a BitmapDrawable or the cast throws.
                    if (fragment.findViewById(imageId) != null
                            && (BitmapDrawable) ((ImageView) view.findViewById(imageId)).getDrawable() != null
                            && transaction != null) {
                        String name = attachment.getName();
                        Fragment annotationFragment = new AnnotationFragment();
                        Bundle bundle = new Bundle();
                        // The title comes from the presenter. It is passed with the file URI and
                        // attachment name as "title", "image_uri" and "name".
                        bundle.putString("title", title);
                        bundle.putParcelable("image_uri", uri);
                        bundle.putString("name", name);
                        annotationFragment.setArguments(bundle);
                        // The "annotation" tag lets the fragment be found later by that name.
                        transaction.l(R.id.instabug_fragment_container, annotationFragment, "annotation");
                        transaction.e("annotation");
                        transaction.f();
                    }
                }
            }
        } else if (viewId == R.id.instabug_btn_remove_attachment) {
            // remove attachment
            if (fragment.presenter != null) {
                ((ReportAttachmentsPresenter) fragment.presenter).removeAttachment(attachment);
            }
        }else if (viewId == R.id.instabug_attachment_video_item){
            // play video
            {
                String localPath = attachment.getLocalPath();
                // A null path means the file is not ready yet, so the loading state is shown.
                if (localPath != null && fragment.getFragmentManager() != null) {
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    androidx.fragment.app.c_2 transaction = new androidx.fragment.app.c_2(fragmentManager);
                    // The player goes into the same container as the report, under the tag
                    // "video_player".
                    transaction.j(R.id.instabug_fragment_container, VideoPlayerFragment.newInstance(localPath), "video_player", 1);
                    transaction.e("play video");
                    transaction.f();
                } else {
                    // show the progress bar and hide the play image
                    ProgressBar progressBar = fragment.O.h;
                    // The progress bar is made visible only when it is not already visible, and
                    // only if it exists.
                    if (!(progressBar != null && progressBar.getVisibility() == View.VISIBLE)) {
                        if (fragment.O.h != null) {
                            fragment.O.h.setVisibility(View.VISIBLE);
                        }
                    }
                    ImageView playImage = fragment.O.i;
                    // The play image is hidden only when it is currently visible.
                    if (playImage != null && playImage.getVisibility() == View.VISIBLE) {
                        if (fragment.O.i != null) {
                            fragment.O.i.setVisibility(View.GONE);
                        }
                    }
                }
            }

        }

        // Cancel the scheduled action since it's now been handled
        if(fragment.Y != null && fragment.X != null)
            fragment.Y.removeCallbacks(fragment.X);
        // Cleared on every path, even when nothing was removed, so a later run has no pending
        // action to cancel.
        fragment.X = null;
    }
}
