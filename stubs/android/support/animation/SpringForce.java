// Stand-in for SpringForce of the support dynamic-animation library (not served here).
// Fields keep the library's names, which their caller sets: mNaturalFreq natural frequency (square
// root of the stiffness), mDampingRatio damping ratio, mInitialized whether the derived
// coefficients are computed, mFinalPosition final position.
package android.support.animation;

public final class SpringForce {
    private static final double STEP_SECONDS = 0.001;

    public double mNaturalFreq = Math.sqrt(1500.0);
    public float mDampingRatio = 0.5f;
    public boolean mInitialized;
    public float mFinalPosition;

    private double stiffness;
    private double damping;

    /** Advances value and velocity by the given time; returns {value, velocity}. */
    float[] update(double value, double velocity, double seconds) {
        if (!mInitialized) {
            stiffness = mNaturalFreq * mNaturalFreq;
            damping = 2.0 * mDampingRatio * mNaturalFreq;
            mInitialized = true;
        }
        for (double t = 0; t < seconds; t += STEP_SECONDS) {
            double h = Math.min(STEP_SECONDS, seconds - t);
            velocity += (-stiffness * (value - mFinalPosition) - damping * velocity) * h;
            value += velocity * h;
        }
        return new float[] {(float) value, (float) velocity};
    }

    /** At rest once it moves less than threshold per frame and is within threshold of the end. */
    boolean isAtEquilibrium(float value, float velocity, float threshold) {
        return Math.abs(velocity) < threshold * 60f && Math.abs(value - mFinalPosition) < threshold;
    }
}
