/*
 * Rx Action0 callback that runs show (variant 0) or hide (variant 1) on its MainAddressViewModel
 * target, in the same way as BrandViewModelAction.
 */
package unnamed;

import com.ellenia.direto.viewmodel.MainAddressViewModel;

import rx.functions.Action0;

public final class MainAddressViewModelAction implements Action0 {
    // Selects which view model action this callback runs.
    public final int variant;
    public final Object target;

    public MainAddressViewModelAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void call() {
        switch (this.variant) {
            case 0:
                MainAddressViewModel.show((MainAddressViewModel) this.target);
                return;
            case 1:
                MainAddressViewModel.hide((MainAddressViewModel) this.target);
                return;
            default:
                // Other variants throw a NullPointerException when call runs, not when the action
                // is built.
                throw null;
        }
    }
}
