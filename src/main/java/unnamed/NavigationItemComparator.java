/*
 * Orders Map entries whose values are StoreParentFragment.NavigationItemInfo by ascending
 * getIndex, comparing boxed Integers through compareValues; variants 0 and 1 compare the same way.
 */
package unnamed;

import com.ellenia.direto.fragments.StoreParentFragment;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class NavigationItemComparator<T> implements Comparator<T> {
    // Both variants order map entries by navigation item index.
    public final int variant;

    public NavigationItemComparator(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(T obj, T obj2) {
        switch (this.variant) {
            case 0:
            case 1:
                // Example: entries with indexes 3 and 1 give a positive result, so a sort puts the
                // entry with index 1 first.
                return ComparisonsKt.compareValues(Integer.valueOf(((StoreParentFragment.NavigationItemInfo) ((Map.Entry) obj).getValue()).getIndex()), Integer.valueOf(((StoreParentFragment.NavigationItemInfo) ((Map.Entry) obj2).getValue()).getIndex()));
            default:
                throw null;
        }
    }
}
