/*
 * Parses a purchasable item's id, title and prices from JSON; a null object leaves all fields at
 * their defaults.
 */
package app.net.model;

import org.json.JSONObject;

import com.bumptech.glide.BaseModel;

public final class SkuInfo
extends BaseModel {
    public int id;
    public float price;
    public float realPrice;
    public String title;

    public SkuInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        this.id = json.optInt("id");
        json.optInt("type");
        this.title = json.optString("title");
        json.optInt("ownday");
        // optDouble gives NaN for a missing key, so an absent "price" leaves price as Float.NaN,
        // not 0.
        this.price = (float)json.optDouble("price");
        this.realPrice = (float)json.optDouble("realprice");
        json.optInt("coupon");
        json.optInt("points");
        json.optString("punit");
    }
}
