// Stand-in for Icepick's Bundler (Icepick is not served here): custom bundling of one field.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
