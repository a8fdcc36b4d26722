/*
 * Wraps a BrandViewModel as an RxJava Action0 whose call runs one of two static BrandViewModel
 * routines, chosen by the kind fixed at construction.
 */
package unnamed;

import com.ellenia.direto.viewmodel.BrandViewModel;

import rx.functions.Action0;

// Kind 0 resets the loading views, kind 1 hides the nearest progress.
public final class BrandViewModelAction2 implements Action0 {
    public final int kind;
    public final Object viewModel;

    @Override
    public final void call() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 ends here in a NullPointerException.
                throw null;
            }
            BrandViewModel.hideNearestProgress((BrandViewModel) viewModel);
            return;
        }
        BrandViewModel.resetLoadingViews((BrandViewModel) viewModel);
    }

    public BrandViewModelAction2(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
