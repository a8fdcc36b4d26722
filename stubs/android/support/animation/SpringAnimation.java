// Stand-in for SpringAnimation of the support dynamic-animation library (not served here).
// A spring driven frame by frame by the Choreographer. Fields keep the library's names, which their
// caller sets: mMinVisibleChange is the smallest visible change, mSpring the spring.
package android.support.animation;

import android.view.Choreographer;

public final class SpringAnimation implements Choreographer.FrameCallback {
    private static final long MAX_FRAME_NANOS = 100_000_000L;

    private final Object target;
    private final FloatPropertyCompat<Object> property;
    public float mMinVisibleChange = 1f;
    private boolean mRunning;
    public SpringForce mSpring;

    private float value;
    private float velocity;
    private long lastFrameNanos;

    @SuppressWarnings("unchecked")
    public <K> SpringAnimation(K object, FloatPropertyCompat<K> property) {
        this.target = object;
        this.property = (FloatPropertyCompat<Object>) property;
    }

    public void cancel() {
        if (mRunning) {
            mRunning = false;
            Choreographer.getInstance().removeFrameCallback(this);
        }
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void start() {
        if (mRunning) return;
        mRunning = true;
        value = property.getValue(target);
        velocity = 0f;
        lastFrameNanos = 0L;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!mRunning) return;
        if (lastFrameNanos != 0L) {
            long elapsed = Math.min(frameTimeNanos - lastFrameNanos, MAX_FRAME_NANOS);
            float[] next = mSpring.update(value, velocity, elapsed / 1e9);
            value = next[0];
            velocity = next[1];
            if (mSpring.isAtEquilibrium(value, velocity, mMinVisibleChange)) {
                value = mSpring.mFinalPosition;
                velocity = 0f;
                mRunning = false;
            }
            property.setValue(target, value);
        }
        lastFrameNanos = frameTimeNanos;
        if (mRunning) Choreographer.getInstance().postFrameCallback(this);
    }
}
