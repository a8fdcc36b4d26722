/*
 * Rx Action1 that ignores the emitted value and hands the card of its ProfileItems target to that
 * card's onCardSelected function; variants 0 and 1 take the same path.
 */
package unnamed;

import com.ellenia.direto.adapters.ProfileAdapter;
import com.ellenia.direto.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class ProfileCardAction<T> implements Action1 {
    // Both variants forward the card to its selection callback.
    public final int variant;
    public final Object target;

    public ProfileCardAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void call(Object obj) {
        switch (this.variant) {
            case 0:
            case 1:
                // A null card entry or a null onCardSelected ends the call without effect, while
                // profileCard.card is passed on as it is, null included.
                ProfileAdapter.ProfileCard profileCard = ((ProfileAdapter.ProfileItems) this.target).getCard();
                if (profileCard != null) {
                    Function1<Card, Unit> onCardSelected = profileCard.onCardSelected;
                    if (onCardSelected != null) {
                        onCardSelected.invoke(profileCard.card);
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
