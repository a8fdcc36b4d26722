/*
 * Data-binding mapper that turns a layout resource id and its inflated root view into the matching
 * generated binding class. It also looks up layout ids by tag text and binding names by id. The
 * static layoutCodes table maps each of the eleven layout resource ids to a local code.
 * getDataBinder switches on that code and checks the root view's tag before it builds a binding.
 * getLayoutId works the other way, from the tag text back to the resource id, using a nested
 * lookup class. collectDependencies adds the base adapters library's mapper.
 */
package com.ellenia.direto;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.util.AppUtils;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.databinding.AddressMapFragmentBindingImpl;
import com.ellenia.direto.databinding.BrandFragmentBindingImpl;
import com.ellenia.direto.databinding.MainAddressFragmentBindingImpl;
import com.ellenia.direto.databinding.NearestStoreViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderAddressViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderFooterViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderFragmentBindingImpl;
import com.ellenia.direto.databinding.OrderHeaderViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderItemViewHolderBindingImpl;
import com.ellenia.direto.databinding.StoreViewHolderBindingImpl;
import com.ellenia.direto.databinding.UserMessageViewHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
     * mean a layout this mapper does not list.
     */
    private static final int LAYOUT_ADDRESSMAPFRAGMENT = 1;
    private static final int LAYOUT_BRANDFRAGMENT = 2;
    private static final int LAYOUT_MAINADDRESSFRAGMENT = 3;
    private static final int LAYOUT_NEARESTSTOREVIEWHOLDER = 4;
    private static final int LAYOUT_ORDERADDRESSVIEWHOLDER = 5;
    private static final int LAYOUT_ORDERFOOTERVIEWHOLDER = 6;
    private static final int LAYOUT_ORDERFRAGMENT = 7;
    private static final int LAYOUT_ORDERHEADERVIEWHOLDER = 8;
    private static final int LAYOUT_ORDERITEMVIEWHOLDER = 9;
    private static final int LAYOUT_STOREVIEWHOLDER = 10;
    private static final int LAYOUT_USERMESSAGEVIEWHOLDER = 11;

    /**
     * Filled once in the static block when the class is initialized. Capacity 11 matches the
     * eleven layouts put into it.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(11);

    static {
        layoutCodes.put(R.layout.address_map_fragment, LAYOUT_ADDRESSMAPFRAGMENT);
        layoutCodes.put(R.layout.brand_fragment, LAYOUT_BRANDFRAGMENT);
        layoutCodes.put(R.layout.main_address_fragment, LAYOUT_MAINADDRESSFRAGMENT);
        layoutCodes.put(R.layout.nearest_store_view_holder, LAYOUT_NEARESTSTOREVIEWHOLDER);
        layoutCodes.put(R.layout.order_address_view_holder, LAYOUT_ORDERADDRESSVIEWHOLDER);
        layoutCodes.put(R.layout.order_footer_view_holder, LAYOUT_ORDERFOOTERVIEWHOLDER);
        layoutCodes.put(R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
        layoutCodes.put(R.layout.order_header_view_holder, LAYOUT_ORDERHEADERVIEWHOLDER);
        layoutCodes.put(R.layout.order_item_view_holder, LAYOUT_ORDERITEMVIEWHOLDER);
        layoutCodes.put(R.layout.store_view_holder, LAYOUT_STOREVIEWHOLDER);
        layoutCodes.put(R.layout.user_message_view_holder, LAYOUT_USERMESSAGEVIEWHOLDER);
    }

    /**
     * Looks up the local code for layoutId. An unknown id gives 0, and the method then returns
     * null. A known id requires the view to carry a tag, and the binding is built only if that tag
     * is exactly the version-0 tag for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose root view has no tag raises an error instead of being skipped,
            // because the tag is the only check that the view came from that layout.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_ADDRESSMAPFRAGMENT: {
                  // equals is called on the literal, so a tag of any type is accepted and a
                  // non-String tag simply fails to match. For example, R.layout.brand_fragment
                  // maps to code 2. A view tagged "layout/brand_fragment_0" then gets a
                  // BrandFragmentBindingImpl, while one tagged "layout/brand_fragment_1" gets an
                  // IllegalArgumentException that names the received tag.
                  if ("layout/address_map_fragment_0".equals(tag)) {
                    return new AddressMapFragmentBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for address_map_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_BRANDFRAGMENT: {
                  if ("layout/brand_fragment_0".equals(tag)) {
                    return new BrandFragmentBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for brand_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINADDRESSFRAGMENT: {
                  if ("layout/main_address_fragment_0".equals(tag)) {
                    return new MainAddressFragmentBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for main_address_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_NEARESTSTOREVIEWHOLDER: {
                  if ("layout/nearest_store_view_holder_0".equals(tag)) {
                    return new NearestStoreViewHolderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for nearest_store_view_holder is invalid. Received: ", tag));
                }
                case  LAYOUT_ORDERADDRESSVIEWHOLDER: {
                  if ("layout/order_address_view_holder_0".equals(tag)) {
                    return new OrderAddressViewHolderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for order_address_view_holder is invalid. Received: ", tag));
                }
                case  LAYOUT_ORDERFOOTERVIEWHOLDER: {
                  if ("layout/order_footer_view_holder_0".equals(tag)) {
                    return new OrderFooterViewHolderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for order_footer_view_holder is invalid. Received: ", tag));
                }
                case  LAYOUT_ORDERFRAGMENT: {
                  if ("layout/order_fragment_0".equals(tag)) {
                    return new OrderFragmentBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for order_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_ORDERHEADERVIEWHOLDER: {
                  if ("layout/order_header_view_holder_0".equals(tag)) {
                    return new OrderHeaderViewHolderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for order_header_view_holder is invalid. Received: ", tag));
                }
                case  LAYOUT_ORDERITEMVIEWHOLDER: {
                  if ("layout/order_item_view_holder_0".equals(tag)) {
                    return new OrderItemViewHolderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for order_item_view_holder is invalid. Received: ", tag));
                }
                case  LAYOUT_STOREVIEWHOLDER: {
                  if ("layout/store_view_holder_0".equals(tag)) {
                    return new StoreViewHolderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for store_view_holder is invalid. Received: ", tag));
                }
                case  LAYOUT_USERMESSAGEVIEWHOLDER: {
                  if ("layout/user_message_view_holder_0".equals(tag)) {
                    return new UserMessageViewHolderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException(AppUtils.concatObject("The tag for user_message_view_holder is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids missing from layoutCodes, because each known code either
        // returns a binding or throws.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array returns null, and a known layout still needs a tag
     * on the first view. No case here builds a binding, so every path that does not throw returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
        int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The reverse of the tag check in getDataBinder. It maps a tag such as
     * "layout/order_fragment_0" to R.layout.order_fragment, and returns 0 for a null or
     * unrecognized tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Referencing InnerLayoutIdLookup here triggers its static initialization on first use, so
        // the map is built only when a tag is first looked up.
        Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so only ids 0 and 1 produce a
        // name.
        String tmpVal = InnerBrLookup.namesById.get(localId);
        return tmpVal;
    }

    /**
     * Returns a one-element list holding the base adapters library's mapper, so the data-binding
     * runtime can merge that mapper with this one for layouts not listed here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding names by id, where 0 is "_all" and 1 is "viewModel". The table sits in a nested
     * class, so it is built only when first used.
     */
    private static class InnerBrLookup {
        public static final SparseArray<String> namesById = new SparseArray<String>(3);

        static {
            namesById.put(0, "_all");
            namesById.put(1, "viewModel");
        }
    }

    /**
     * Maps tag text to layout resource id. Each key must match exactly the string that
     * getDataBinder compares against for the same layout, or getLayoutId and getDataBinder would
     * disagree.
     */
    private static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(11);

        static {
            idsByName.put("layout/address_map_fragment_0", R.layout.address_map_fragment);
            idsByName.put("layout/brand_fragment_0", R.layout.brand_fragment);
            idsByName.put("layout/main_address_fragment_0", R.layout.main_address_fragment);
            idsByName.put("layout/nearest_store_view_holder_0", R.layout.nearest_store_view_holder);
            idsByName.put("layout/order_address_view_holder_0", R.layout.order_address_view_holder);
            idsByName.put("layout/order_footer_view_holder_0", R.layout.order_footer_view_holder);
            idsByName.put("layout/order_fragment_0", R.layout.order_fragment);
            idsByName.put("layout/order_header_view_holder_0", R.layout.order_header_view_holder);
            idsByName.put("layout/order_item_view_holder_0", R.layout.order_item_view_holder);
            idsByName.put("layout/store_view_holder_0", R.layout.store_view_holder);
            idsByName.put("layout/user_message_view_holder_0", R.layout.user_message_view_holder);
        }
    }
}
