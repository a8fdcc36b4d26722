/*
 * Rx Action0 callback for the card-saving steps of a CardDetailsPresenter. Each variant takes a
 * fixed view action singleton, saveCard$1$1 for 0 and saveCard$2$1 for 1, and applies it to the
 * presenter's current view. When no view is attached, the action goes into the presenter's
 * pendingActions instead of running. The view field is read once per call, so a view attached
 * after that read does not receive this call's action directly.
 */
package unnamed;

import com.ellenia.direto.interfaces.views.BaseView;
import com.ellenia.direto.presenters.CardDetailsPresenter;
import com.ellenia.direto.presenters.CardDetailsPresenter$saveCard$1$1;
import com.ellenia.direto.presenters.CardDetailsPresenter$saveCard$2$1;
import com.ellenia.direto.presenters.SimplePresenter;

import rx.functions.Action0;

public final class CardDetailsActionCallback implements Action0 {
    // Selects which save-card step this callback runs.
    public final int variant;
    public final Object target;

    public CardDetailsActionCallback(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void call() {
        switch (this.variant) {
            case 0: {
                // The presenter is held as a SimplePresenter, whose view and pendingActions fields
                // this branch reads.
                SimplePresenter presenter = (CardDetailsPresenter) this.target;
                CardDetailsPresenter$saveCard$1$1 action = CardDetailsPresenter$saveCard$1$1.INSTANCE;
                // Runs on the attached view, or queues until one is attached.
                BaseView view = presenter.view;
                if (view != null) {
                    action.invoke(view);
                } else {
                    presenter.pendingActions.add(action);
                }
                return;
            }
            case 1: {
                SimplePresenter presenter = (CardDetailsPresenter) this.target;
                CardDetailsPresenter$saveCard$2$1 action = CardDetailsPresenter$saveCard$2$1.INSTANCE;
                // Same run-or-queue step as variant 0, applied to the second action singleton.
                BaseView view = presenter.view;
                if (view != null) {
                    action.invoke(view);
                } else {
                    presenter.pendingActions.add(action);
                }
                return;
            }
            default:
                throw null;
        }
    }
}
