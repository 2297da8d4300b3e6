package app.net.model;

import org.json.JSONObject;

import com.bumptech.glide.BaseModel;

public final class SkuInfo
extends BaseModel {
    public int id;
    public float price;
    public float realPrice;
    public String title;

    /**
     * Null input leaves all fields at their defaults. A missing price or realprice becomes NaN,
     * because optDouble defaults to NaN.
     */
    public SkuInfo(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        this.id = jSONObject.optInt("id");
        jSONObject.optInt("type");
        this.title = jSONObject.optString("title");
        jSONObject.optInt("ownday");
        this.price = (float)jSONObject.optDouble("price");
        this.realPrice = (float)jSONObject.optDouble("realprice");
        jSONObject.optInt("coupon");
        jSONObject.optInt("points");
        jSONObject.optString("punit");
    }
}
