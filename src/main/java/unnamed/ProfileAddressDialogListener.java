package unnamed;

import android.content.DialogInterface;

import com.ellenia.direto.presenters.ProfilePresenter;
import com.ellenia.direto.presenters.ProfilePresenter$onClickAddress$1;

/**
 * Item click handler for the address options dialog. i is the chosen item index; target carries
 * the ProfilePresenter and the address.
 */
public final class ProfileAddressDialogListener implements DialogInterface.OnClickListener {
    // Variant 0 offers only the first address option, variant 1 offers three.
    public final int variant;
    public final Object target;

    public ProfileAddressDialogListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                // Variant 0 ignores every index except 0, so only the first listed option has any
                // effect.
                if (i == 0) {
                    ProfilePresenter$onClickAddress$1 onClickAddress = (ProfilePresenter$onClickAddress$1) this.target;
                    onClickAddress.this$0.onFirstAddressOption(onClickAddress.$address);
                }
                return;
            case 1:
                if (i == 0) {
                    ProfilePresenter$onClickAddress$1 onClickAddress = (ProfilePresenter$onClickAddress$1) this.target;
                    onClickAddress.this$0.onFirstAddressOption(onClickAddress.$address);
                    return;
                } else if (i == 1) {
                    ProfilePresenter$onClickAddress$1 onClickAddress = (ProfilePresenter$onClickAddress$1) this.target;
                    ProfilePresenter.onSecondAddressOption(onClickAddress.this$0, onClickAddress.$address);
                    return;
                } else if (i == 2) {
                    ProfilePresenter$onClickAddress$1 onClickAddress = (ProfilePresenter$onClickAddress$1) this.target;
                    ProfilePresenter.onThirdAddressOption(onClickAddress.this$0, onClickAddress.$address);
                    return;
                } else {
                    return;
                }
            default:
                // Other variants throw NullPointerException.
                throw null;
        }
    }
}
