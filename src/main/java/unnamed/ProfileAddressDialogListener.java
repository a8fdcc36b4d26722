package unnamed;

import android.content.DialogInterface;

import com.ellenia.direto.presenters.ClickAddressAction;

/**
 * Item click handler for the address options dialog. i is the chosen item index; target is the
 * ClickAddressAction that showed the dialog, carrying the ProfilePresenter and the address.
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
                    ClickAddressAction onClickAddress = (ClickAddressAction) this.target;
                    onClickAddress.getPresenter().onFirstAddressOption(onClickAddress.getAddress());
                }
                return;
            case 1:
                if (i == 0) {
                    ClickAddressAction onClickAddress = (ClickAddressAction) this.target;
                    onClickAddress.getPresenter().onFirstAddressOption(onClickAddress.getAddress());
                    return;
                } else if (i == 1) {
                    ClickAddressAction onClickAddress = (ClickAddressAction) this.target;
                    onClickAddress.getPresenter().onSecondAddressOption(onClickAddress.getAddress());
                    return;
                } else if (i == 2) {
                    ClickAddressAction onClickAddress = (ClickAddressAction) this.target;
                    onClickAddress.getPresenter().onThirdAddressOption(onClickAddress.getAddress());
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
