/*
 * Rx Action1 that ignores the emitted value and passes the address held by its ProfileItems target
 * to that address's onAddressSelected callback; variants 0 and 1 take the same path.
 */
package unnamed;

import com.ellenia.direto.adapters.ProfileAdapter;
import com.ellenia.direto.model.entity.Address;

import rx.functions.Action1;

public final class ProfileAddressAction<T> implements Action1 {
    // Both variants forward the address to its selection callback.
    public final int variant;
    public final Object target;

    public ProfileAddressAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void call(Object obj) {
        switch (this.variant) {
            case 0:
            case 1:
                ProfileAdapter.ProfileItems items = (ProfileAdapter.ProfileItems) this.target;
                // The target, getAddress() and address are each null-checked, and a null at any of
                // them makes the call do nothing instead of throwing.
                if (items != null) {
                    ProfileAdapter.ProfileAddress profileAddress = items.getAddress();
                    if (profileAddress != null) {
                        Address address = profileAddress.address;
                        if (address != null) {
                            profileAddress.getOnAddressSelected().invoke(address);
                        }
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
