/*
 * Rx Action0 callback that runs one static BrandViewModel step on its target: variant 0 calls show
 * and variant 1 calls hide. call takes no argument, so the view model target is its only input.
 */
package unnamed;

import com.ellenia.direto.viewmodel.BrandViewModel;

import rx.functions.Action0;

public final class BrandViewModelAction implements Action0 {
    // Selects which view model action this callback runs.
    public final int variant;
    public final Object target;

    public BrandViewModelAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void call() {
        switch (this.variant) {
            case 0:
                BrandViewModel.show((BrandViewModel) this.target);
                return;
            case 1:
                BrandViewModel.hide((BrandViewModel) this.target);
                return;
            default:
                throw null;
        }
    }
}
