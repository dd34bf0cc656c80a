package com.valmevel.networkinfo.wifisetup.router.Activities.lag;

/**
 * Holds one language row: its code, display name, flag drawable resource id, and a select flag
 * that the adapter flips through setSelect.
 */
public class LanguageModel_new {

    public String lan_code;
    public String lan_name;
    public boolean select;
    public int drawRes;

    public LanguageModel_new(String lan_code, String lan_name, boolean select, int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.select = select;
        this.drawRes = drawRes;
    }


    public void setSelect(boolean select) {
        this.select = select;
    }
}
