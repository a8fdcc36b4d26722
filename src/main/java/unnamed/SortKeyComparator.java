package unnamed;

import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;

import io.fabric.sdk.android.services.common.ExecutorUtils;

import java.util.Comparator;

/**
 * Sorts by viewOrder or by timestamp, depending on variant. Each variant expects its own element
 * type; passing a different type fails the cast.
 */
public final class SortKeyComparator<T> implements Comparator<T> {
    // Selects which entity type and sort key are compared.
    public final int variant;

    public SortKeyComparator(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(T obj, T obj2) {
        switch (this.variant) {
            case 0:
                // A missing property yields a null key instead of an exception, and that null is
                // passed to ExecutorUtils.a as is.
                Property property = ((PropertyWithOptions) obj).property;
                Long l = property != null ? property.viewOrder : null;
                Property property2 = ((PropertyWithOptions) obj2).property;
                return ExecutorUtils.a(l, property2 != null ? property2.viewOrder : null);
            case 1:
                return ExecutorUtils.a(((Option) obj).viewOrder, ((Option) obj2).viewOrder);
            case 2:
                // Variant 2 orders by item timestamp; a missing item gives a null key.
                Item item = ((ItemWithProperties) obj).item;
                Long l2 = item != null ? item.timestamp : null;
                Item item2 = ((ItemWithProperties) obj2).item;
                return ExecutorUtils.a(l2, item2 != null ? item2.timestamp : null);
            default:
                throw null;
        }
    }
}
