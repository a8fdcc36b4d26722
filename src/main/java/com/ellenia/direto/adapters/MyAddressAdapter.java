/*
 * Lists the user's addresses together with a header row and a loading row, and each item picks its
 * view type through getType. The adapter never changes items itself: callers fill the list, can
 * reuse loadingItem and headerItem, and fire the notify calls. toObservable turns an Address
 * entity into a row, and binding is left to each BaseViewHolder.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.fragments.MyAddressesFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.GenericLoadingViewHolder;
import com.ellenia.direto.holders.MyAddressHeaderViewHolder;
import com.ellenia.direto.holders.MyAddressViewHolder;
import com.ellenia.direto.model.entity.Address;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyAddressAdapter extends RecyclerView.Adapter {
    public MyAddressesFragment fragment;
    /**
     * A position in this list equals the adapter position; getItemCount, getItemViewType and
     * binding all read it.
     */
    public List<MyAddressItem> items = new ArrayList<>();
    public MyAddressLoading loadingItem = new MyAddressLoading();
    public MyAddressHeader headerItem = new MyAddressHeader();

    public MyAddressAdapter(MyAddressesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Maps the street line to text and the neighborhood to detail, keeps the entity for the
     * holder, and emits the row as a single-item Observable.
     */
    public static Observable toObservable(Address entity) {
        MyAddress address = new MyAddress();
        address.text = entity.getStreetLine();
        address.detail = entity.getNeighborhood();
        address.address = entity;
        return Observable.just(address);
    }

    /**
     * Every holder made in onCreateViewHolder extends BaseViewHolder, so the cast holds; each item
     * goes to bind unchanged.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
    }

    @Override public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // 0: address, 2: header, anything else: loading
        if (viewType == 0) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_address, parent, false);
            // Only address rows are given the fragment.
            holder = new MyAddressViewHolder(view, fragment);
        } else if (viewType == 2) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_address_header, parent, false);
            holder = new MyAddressHeaderViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            // Type 1 from MyAddressLoading lands here, as would any unknown type.
            holder = new GenericLoadingViewHolder(view);
        }
        return holder;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public interface MyAddressItem {
        int getType();
    }

    /**
     * Type 0 row; address keeps the source entity beside its display strings.
     */
    public static class MyAddress implements MyAddressItem {
        public String text;
        public String detail;
        public Address address;

        @Override public int getType() {
            return 0;
        }
    }

    public static class MyAddressLoading implements MyAddressItem {
        @Override public int getType() {
            return 1;
        }
    }

    public static class MyAddressHeader implements MyAddressItem {
        @Override public int getType() {
            return 2;
        }
    }
}
