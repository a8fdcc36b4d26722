/*
 * Supplies two shared RxJava Action1 instances that take a value, cast it to Throwable and then
 * drop it.
 */
package unnamed;

import rx.functions.Action1;

// Error callback that ignores the received throwable; both variants behave the same.
public final class NoOpAction<T> implements Action1 {
    public static final NoOpAction EMPTY = new NoOpAction(0);
    public static final NoOpAction EMPTY_ALT = new NoOpAction(1);
    public final int kind;

    @Override
    public final void call(Object o) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // The cast throws ClassCastException for a non-Throwable value, so these actions fit
            // only error callbacks.
            Throwable throwable = (Throwable) o;
            return;
        }
        Throwable throwable = (Throwable) o;
    }

    public NoOpAction(int kind) {
        this.kind = kind;
    }
}
