/*
 * Builds the pages of a swipeable intro pager from a list of ScreenItem entries, each page showing
 * an image, a title and a description. The pager asks instantiateItem for a page. That method
 * inflates the layout, fills it from the item at that position, adds it to the container and
 * returns the view itself as the page key. isViewFromObject then matches keys by identity, and
 * destroyItem removes that same view, while getCount bounds positions to the list size.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities.lag;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;

import java.util.List;

public class IntroViewPagerAdapter extends PagerAdapter {

    Context mContext;
    List<ScreenItem> mListScreen;

    public IntroViewPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so nothing attaches the view here; it is added to the
        // container by hand further down.
        View layoutScreen = inflater.inflate(R.layout.layout_screen,null);


        ImageView OnboardingImage = layoutScreen.findViewById(R.id.intro_img);
        TextView OnboardingTitle = layoutScreen.findViewById(R.id.intro_title);
        TextView OnboardingDesc = layoutScreen.findViewById(R.id.intro_description);

        OnboardingImage.setImageResource(mListScreen.get(position).getScreenImg());
        NewHelperResizer.setSize(OnboardingImage,898,825,true);
        OnboardingTitle.setText(mListScreen.get(position).getTitle());
        OnboardingDesc.setText(mListScreen.get(position).getDescription());

        Log.i("TAG12345", "instantiateItem: " + position);
        Log.i("TAG12345", "instantiateItem: " + mListScreen.size());

        // The view must be in the container before it is returned, since destroyItem later removes
        // it from that same container.
        container.addView(layoutScreen);

        return layoutScreen;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

}
