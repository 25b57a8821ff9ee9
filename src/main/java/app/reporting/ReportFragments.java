package app.reporting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.bug.R;

import message.BugMessageFragment;
import detail.DetailMessageFragment;

/**
 * Each method replaces the fragment container's content with a new fragment. That fragment
 * receives the message under "bug_message".
 */
public final class ReportFragments {

    /**
     * Show Message Fragment
     *
     * @param fragmentManager: fragmentManager object
     * @param message: message passed to the fragment
     * @param addAnnotationToBackStack: whether the fragment is added to the back stack
     */
    public static void showMessageFragment(FragmentManager fragmentManager, String message, boolean addAnnotationToBackStack) {
        // Replace fragment
        int containerResId = R.id.instabug_fragment_container;
        Fragment fragment = new BugMessageFragment();
        Bundle bundle = new Bundle();
        // The same "bug_message" key is used by both methods.
        bundle.putString("bug_message", message);
        fragment.setArguments(bundle);
        String tag = BugMessageFragment.TAG;
        androidx.fragment.app.c_2 transaction = new androidx.fragment.app.c_2(fragmentManager);
        transaction.l(containerResId, fragment, tag);
        // The fragment's TAG doubles as the back stack name. When the flag is false, no back stack
        // entry is added.
        if (addAnnotationToBackStack) {
            transaction.e(tag);
        }
        transaction.f();
    }

    /**
     * Show Detail Fragment
     *
     * @param fragmentManager: fragmentManager object
     * @param message: message passed to the fragment
     * @param addAnnotationToBackStack: whether the fragment is added to the back stack
     */
    public static void showDetailFragment(FragmentManager fragmentManager, String message, boolean addAnnotationToBackStack) {
        // Replace fragment
        int containerResId = R.id.instabug_fragment_container;
        // Same steps as showMessageFragment; only the fragment class and tag differ.
        Fragment fragment = new DetailMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bug_message", message);
        fragment.setArguments(bundle);
        String tag = DetailMessageFragment.TAG;
        androidx.fragment.app.c_2 transaction = new androidx.fragment.app.c_2(fragmentManager);
        transaction.l(containerResId, fragment, tag);
        if (addAnnotationToBackStack) {
            transaction.e(tag);
        }
        transaction.f();
    }
}
