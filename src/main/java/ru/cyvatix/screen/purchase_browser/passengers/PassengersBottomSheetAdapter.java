/*
 * Shows passengers as RecyclerView rows with a name, an optional document label, a document icon
 * and a checkbox, and records the user's picks. setPassengers replaces the rows' data. Tapping a
 * row flips its checkbox and adds the passenger to, or removes it from, a selection list.
 * getSelectedPassengers returns that same list object, so the caller sees picks as they happen.
 * Membership is decided by PersonalInfo equality through contains and remove.
 */
package ru.cyvatix.screen.purchase_browser.passengers;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.cyvatix.base.R;
import ru.cyvatix.db.objects.PersonalInfo;

public class PassengersBottomSheetAdapter extends RecyclerView.Adapter<PassengersBottomSheetAdapter.PassengerViewHolder> {
    /**
     * Adapter-owned copy of the rows to show; the position passed to onBindViewHolder indexes this
     * list.
     */
    public final List<PersonalInfo> passengers = new ArrayList<>();
    /**
     * setPassengers never clears this list, so picks made before a reload stay here even if that
     * passenger is no longer shown.
     */
    public final List<PersonalInfo> selectedPassengers = new ArrayList<>();

    public PassengersBottomSheetAdapter() {
    }

    /**
     * Copies the entries instead of keeping the caller's list. No change notification is sent
     * here, so the rows redraw only when the RecyclerView is told of the change elsewhere.
     */
    public void setPassengers(List<PersonalInfo> passengers) {
        this.passengers.clear();
        this.passengers.addAll(passengers);
    }

    /**
     * Returns the live list rather than a copy; later taps change what the caller is holding.
     */
    public List<PersonalInfo> getSelectedPassengers() {
        return selectedPassengers;
    }

    @Override
    public PassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.passenger_bottom_sheet_item, parent, false);
        return new PassengerViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PassengerViewHolder holder, int position) {
        PersonalInfo passenger = this.passengers.get(position);

        // Shows the last name, one space, then the first name.
        holder.name.setText(passenger.getLastName() + " " + passenger.getFirstName());

        // A zero resource id means the document type has no label, and the label view is hidden
        // instead of showing stale text from a recycled row.
        int documentStringId = PersonalInfo.getDocumentStringId(passengers.get(position).getDocumentType());
        if (documentStringId != 0) {
            holder.document.setText(documentStringId);
            holder.document.setVisibility(View.VISIBLE);
        } else {
            holder.document.setVisibility(View.GONE);
        }

        // The checkbox state follows the click, and the selection list is updated to match. A
        // recycled row's checkbox is reset on bind from the selection list.
        holder.checkBox.setChecked(selectedPassengers.contains(passenger));
        // The listener is replaced on every bind, so a recycled view always acts on the passenger
        // it currently shows. The listener toggles the checkbox first and then reads the new state
        // to decide between add and remove.
        holder.itemView.setOnClickListener(view -> {
            holder.checkBox.setChecked(!holder.checkBox.isChecked());

            if (holder.checkBox.isChecked()) {
                // The bind step sets the box from contains(), so a box that has just turned on
                // belonged to a passenger not yet in the list, which keeps duplicates out.
                selectedPassengers.add(passenger);
            } else {
                selectedPassengers.remove(passenger);
            }
        });

        int icon = getIconForType(passenger.getDocumentType());
        holder.icon.setImageResource(icon);
    }

    @DrawableRes
    public final int getIconForType(PersonalInfo.DocumentType documentType) {
        // A null document type makes this enum switch throw NullPointerException. Types without a
        // case of their own get the travel passport icon, the same one TRAVEL_PASSPORT gets.
        switch (documentType) {
            case TRAVEL_PASSPORT:
                return R.drawable.ic_doc_travel_passport;
            case PASSPORT:
                return R.drawable.ic_doc_passport;
            case BIRTH_CERTIFICATE:
                return R.drawable.ic_doc_birth_cert;
            default:
                return R.drawable.ic_doc_travel_passport;
        }
    }

    @Override
    public int getItemCount() {
        return passengers.size();
    }

    public static final class PassengerViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView document;
        public final CheckBox checkBox;
        public final ImageView icon;

        /**
         * The child views are looked up once per created view and reused on every later bind.
         */
        private PassengerViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            document = itemView.findViewById(R.id.document_type);
            checkBox = itemView.findViewById(R.id.checkbox);
            icon = itemView.findViewById(R.id.ivIcon);
        }
    }
}
