/*
 * Supplies a RecyclerView with country list rows by handing view type lookup, holder creation and
 * binding to an AdapterDelegatesManager that holds two delegates. All three calls read the same
 * items list.
 */
package ru.cyvatix.screen.airportselector.country_selector.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import ru.cyvatix.screen.airportselector.country_selector.model.CountryItem;

public class CountrySelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AdapterDelegatesManager<List<CountryItem>> delegatesManager;
    public List<CountryItem> items = new ArrayList<>();

    public CountrySelectorAdapter() {
        delegatesManager = new AdapterDelegatesManager<>();
        // The manager numbers delegates in the order they are added and, for each position, uses
        // the first delegate that accepts that item.
        delegatesManager.addDelegate(new HeaderCountryDelegate())
                .addDelegate(new CityItemDelegate());
    }

    public void setAdapterItems(List<CountryItem> items) {
        // Stores the caller's list itself, not a copy, so later edits to it change what is counted
        // and bound; it must not be null because getItemCount calls size on it.
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
