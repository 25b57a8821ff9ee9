package sendstepone;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the first send step. SendStepOneFragment checks the bundle itself:
 * accountName required and non-null, address required but nullable, the prefilled values optional.
 */
public final class SendStepOneFragmentArgs implements NavArgs {
    public final String accountName;
    public final String address;
    public final String prefilledAmount;
    public final String prefilledLabel;

    public SendStepOneFragmentArgs(String accountName, String address, String prefilledAmount, String prefilledLabel) {
        this.accountName = accountName;
        this.address = address;
        this.prefilledAmount = prefilledAmount;
        this.prefilledLabel = prefilledLabel;
    }
}
