// Stand-in for FloatPropertyCompat of the support dynamic-animation library (not served here).
// Members keep the names their callers use: a(object) reads the value, a(object, value) writes it.
package android.support.animation;

public abstract class FloatPropertyCompat<T> {
    public FloatPropertyCompat(String name) {
    }

    public abstract float a(T object);

    public abstract void a(T object, float value);
}
