package sendstepone;

import android.content.Intent;
import android.view.View;

import com.teltavel.wallet.QRCodeActivity;
import com.teltavel.wallet.send_transaction.step_one.view.SendStepOneFragment;

/**
 * Opens the QR scanner; its result comes back to the fragment's onActivityResult with request
 * code 1001.
 */
public final class ScanQrClickListener implements View.OnClickListener {
    public final SendStepOneFragment fragment;

    public ScanQrClickListener(SendStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Coming back from the scanner must not ask for the PIN again.
        Intent hostIntent = fragment.requireActivity().getIntent();
        if (hostIntent != null) {
            hostIntent.putExtra("skipPinAuthentication", true);
        }
        fragment.startActivityForResult(new Intent(fragment.requireContext(), QRCodeActivity.class), 1001);
    }
}
