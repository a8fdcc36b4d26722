// Stand-in for SpringAnimation of the support dynamic-animation library (not served here).
// A spring driven frame by frame by the Choreographer. Members keep the names their callers use:
// a() (and cancel()) cancels, b() starts, g is the smallest visible change, l tells whether it runs, s the spring.
package android.support.animation;

import android.view.Choreographer;

public final class SpringAnimation implements Choreographer.FrameCallback {
    private static final long MAX_FRAME_NANOS = 100_000_000L;

    private final Object target;
    private final FloatPropertyCompat<Object> property;
    public float g = 1f;
    public boolean l;
    public SpringForce s;

    private float value;
    private float velocity;
    private long lastFrameNanos;

    @SuppressWarnings("unchecked")
    public <K> SpringAnimation(K object, FloatPropertyCompat<K> property) {
        this.target = object;
        this.property = (FloatPropertyCompat<Object>) property;
    }

    public void a() {
        if (l) {
            l = false;
            Choreographer.getInstance().removeFrameCallback(this);
        }
    }

    public void cancel() {
        a();
    }

    public void b() {
        if (l) return;
        l = true;
        value = property.a(target);
        velocity = 0f;
        lastFrameNanos = 0L;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!l) return;
        if (lastFrameNanos != 0L) {
            long elapsed = Math.min(frameTimeNanos - lastFrameNanos, MAX_FRAME_NANOS);
            float[] next = s.update(value, velocity, elapsed / 1e9);
            value = next[0];
            velocity = next[1];
            if (s.isAtEquilibrium(value, velocity, g)) {
                value = s.i;
                velocity = 0f;
                l = false;
            }
            property.a(target, value);
        }
        lastFrameNanos = frameTimeNanos;
        if (l) Choreographer.getInstance().postFrameCallback(this);
    }
}
