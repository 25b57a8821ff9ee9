/*
 * Presenter for a ProcessTransactionView; it only passes the view to BasePresenter.
 */
package app.ui.process;

import com.instabug.library.core.ui.BasePresenter;

public class ProcessTransactionPresenter extends BasePresenter<ProcessTransactionView> {

    public ProcessTransactionPresenter(ProcessTransactionView fragment) {
        super(fragment);
    }

}
