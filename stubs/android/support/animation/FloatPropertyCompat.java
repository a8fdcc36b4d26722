// Stand-in for FloatPropertyCompat of the support dynamic-animation library (not served here).
// getValue(object) reads the value, setValue(object, value) writes it.
package android.support.animation;

public abstract class FloatPropertyCompat<T> {
    public FloatPropertyCompat(String name) {
    }

    public abstract float getValue(T object);

    public abstract void setValue(T object, float value);
}
