/*
 * Holds the title, description and image of one intro page; PrefIntroScreen builds three of these
 * and hands the list to the pager adapter.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities.lag;

public class ScreenItem {
    String Title, Description;
    /**
     * Drawable resource id, such as R.drawable.logo_2 for the first intro page.
     */
    int ScreenImg;

    public void setTitle(String title) {
        Title = title;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setScreenImg(int screenImg) {
        ScreenImg = screenImg;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public int getScreenImg() {
        return ScreenImg;
    }

    public ScreenItem(String title, String description, int screenImg) {
        Title = title;
        Description = description;
        ScreenImg = screenImg;
    }

}
