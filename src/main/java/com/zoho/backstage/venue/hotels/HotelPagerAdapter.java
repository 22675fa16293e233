/*
 * Shows the event's hotels in a ViewPager, two per page. The hotel list is read once from
 * EventDetails at construction. getCount derives the page total from that list, and
 * instantiateItem inflates a two-card layout and binds a HotelViewModel to each card, hiding the
 * second card when no hotel is left.
 */
package com.zoho.backstage.venue.hotels;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.backstage.databinding.VenueHotelBinding;
import com.zoho.backstage.model.eventDetails.EventDetails;
import com.zoho.backstage.model.eventDetails.Hotel;
import com.zoho.backstage.util.binding.BindingUtilsKt;

import java.util.List;

public class HotelPagerAdapter extends PagerAdapter {
    private List<Hotel> hotels;
    private Context context;

    public HotelPagerAdapter(Context context) {
        this.context = context;
        hotels = EventDetails.Companion.getInstance().getHotels();
    }

    @Override
    public int getCount() {
        if(hotels == null || hotels.isEmpty() ) {
            return 0;
        }else {
            // Math.round on half the size rounds odd counts up: 3 hotels give 1.5, so 2 pages, and
            // 1 hotel gives 1 page.
            return Math.round(hotels.size() / 2f);
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // each page shows up to two hotels side by side: page p starts at hotel 2p
        if(position != 0){
            position *= 2;
            if(position >= hotels.size()){
                // Steps back one when the doubled index passes the end, which keeps the lookup
                // inside the list.
                position -= 1;
            }
        }
        // Passing true adds the view to the container here. destroyItem removes that same root,
        // and isViewFromObject matches it by identity.
        VenueHotelBinding hotelBinding = VenueHotelBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        Hotel hotel = hotels.get(position);
        BindingUtilsKt.bindViewModel(hotelBinding.firstHotel, new HotelViewModel(context, hotel));
        position += 1;
        if(position < hotels.size()) {
            BindingUtilsKt.bindViewModel(hotelBinding.secondHotel, new HotelViewModel(context, hotels.get(position)));
        }else {
            // With 3 hotels, page 1 shows hotel 2 and hides this card, since index 3 is past the
            // end.
            hotelBinding.secondHotel.getRoot().setVisibility(View.GONE);
        }
        return hotelBinding.getRoot();
    }
}
