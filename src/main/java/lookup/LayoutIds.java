package lookup;

import java.util.HashMap;

/** The root tags of the app's data-binding layouts and their layout ids. */
public final class LayoutIds {
    public static final HashMap<String, Integer> keys = new HashMap<>(5);

    static {
        keys.put("layout/activity_vip_center_0", 2131427373);
        keys.put("layout/activity_vip_center_ad_0", 2131427374);
        keys.put("layout/radio_button_forever_vip_0", 2131427538);
        keys.put("layout/radio_button_month_vip_0", 2131427539);
        keys.put("layout/radio_button_year_vip_0", 2131427540);
    }
}
