/*
 * Lists addresses near the user below a single header row. updateAddresses rebuilds the whole list
 * and reports the removal and the insertions to the RecyclerView. Types 0 and 1 pick the address
 * holder or the header holder, and each holder binds its own item.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.fragments.MyLocationFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.NearbyAddressHeaderViewHolder;
import com.ellenia.direto.holders.NearbyAddressViewHolder;
import com.ellenia.direto.model.entity.Address;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class NearbyAddressAdapter extends RecyclerView.Adapter {
    public MyLocationFragment fragment;
    public List<NearbyAddressItem> items = new ArrayList<>();
    public NearbyAddressHeader headerItem = new NearbyAddressHeader();

    public NearbyAddressAdapter(MyLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
    }

    /**
     * Example: with 4 old items and 3 addresses, items 0 to 3 are reported removed, the header is
     * inserted at 0 and rows 1 to 3 are inserted, leaving 4 items. With no addresses only the
     * header remains.
     */
    public void updateAddresses(List<Address> addresses) {
        int oldSize = items.size();
        items.clear();

        notifyItemRangeRemoved(0, oldSize);
        items.add(headerItem);

        notifyItemInserted(0);
        List<NearbyAddressItem> nearbyAddressItems =
                (List) Observable.from(addresses).map(NearbyAddress::new).toList().toBlocking().firstOrDefault(new ArrayList<>());
        items.addAll(nearbyAddressItems);
        notifyItemRangeInserted(1, addresses.size());
    }

    @Override public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Address rows reuse the item_my_address layout; every other type, in practice the
        // header's 1, gets the header holder.
        if (viewType == 0) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_address, parent, false);
            holder = new NearbyAddressViewHolder(view, fragment);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_nearby_address_header, parent, false);
            holder = new NearbyAddressHeaderViewHolder(view);
        }
        return holder;
    }

    public interface NearbyAddressItem {
        int getType();
    }

    public static class NearbyAddress implements NearbyAddressItem {
        public Address address;

        public NearbyAddress(Address address) {
            this.address = address;
        }

        @Override public int getType() {
            return 0;
        }
    }

    public static class NearbyAddressHeader implements NearbyAddressItem {
        @Override public int getType() {
            return 1;
        }
    }
}
