/*
 * Comparators that sort model entities by a numeric key, with the entity type and the key picked
 * by the variant: 0 orders PropertyWithOptions by its property's view order, 1 orders Option by
 * view order, and 2 orders ItemWithProperties by its item's timestamp. The three nested subclasses
 * fix both the variant and the generic type, so a caller gets a typed comparator without passing a
 * number.
 */
package unnamed;

import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public class SortKeyComparator<T> implements Comparator<T> {
    // Selects which entity type and sort key are compared.
    public final int variant;

    public SortKeyComparator(int i) {
        this.variant = i;
    }

    // The three variants under the names their callers use.
    public static final class PropertyListSortKeyComparator extends SortKeyComparator<PropertyWithOptions> { public PropertyListSortKeyComparator() { super(0); } }
    public static final class OptionListSortKeyComparator extends SortKeyComparator<Option> { public OptionListSortKeyComparator() { super(1); } }
    public static final class ItemWithPropertiesListSortKeyComparator extends SortKeyComparator<ItemWithProperties> { public ItemWithPropertiesListSortKeyComparator() { super(2); } }

    @Override
    public final int compare(T obj, T obj2) {
        switch (this.variant) {
            case 0:
                // A missing property yields a null key instead of an exception, and that null is
                // passed to compareValues as is.
                Property property = ((PropertyWithOptions) obj).property;
                Long l = property != null ? property.getViewOrder() : null;
                Property property2 = ((PropertyWithOptions) obj2).property;
                return ComparisonsKt.compareValues(l, property2 != null ? property2.getViewOrder() : null);
            case 1:
                // Options are compared by their own view order, with no wrapper field to unwrap.
                return ComparisonsKt.compareValues(((Option) obj).getViewOrder(), ((Option) obj2).getViewOrder());
            case 2:
                Item item = ((ItemWithProperties) obj).item;
                Long l2 = item != null ? item.getTimestamp() : null;
                Item item2 = ((ItemWithProperties) obj2).item;
                // Example: an entry with no item yields a null key and sorts before an entry with
                // timestamp 5, since compareValues ranks null below any value.
                return ComparisonsKt.compareValues(l2, item2 != null ? item2.getTimestamp() : null);
            default:
                throw null;
        }
    }
}
