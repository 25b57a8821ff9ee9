/*
 * View contract over a Fragment, adding calls that show loading and errors.
 */
package app.ui.process;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface ProcessTransactionView extends BaseContract.View<Fragment> {

    void showLoading();

    void showError();
}
