/*
 * Caches the sku list and looks skus up by id. loadSkus returns true at once when the list already
 * has entries; otherwise it requests /user/ListSku2. ResultDispatcher kind 1 then replaces skus
 * with the parsed list before the listener hears true.
 */
package com.priratra.globallibs.business;

import java.util.ArrayList;
import java.util.HashMap;

import listener.ResultCallback;
import app.net.model.SkuInfo;
import text.StringUtils;

public final class SkuRepository {
    public static SkuRepository instance;

    public ArrayList skus;

    public static SkuRepository getInstance() {
        if (instance == null) {
            instance = new SkuRepository();
        }
        return instance;
    }

    /**
     * Scans the list in order and returns the first sku with a matching id, or null; skus must
     * already be loaded, since the loop reads its size directly.
     */
    public SkuInfo findSku(int skuId) {
        int i = 0;
        while (i < skus.size()) {
            SkuInfo info = (SkuInfo) skus.get(i);
            if (info.id == skuId) {
                return info;
            }
            i++;
        }
        return null;
    }

    public void loadSkus(int[] skuIds, ResultCallback listener) {
        if (skus != null && skus.size() > 0) {
            listener.onSuccess(true);
        } else {
            ServiceClient server = ServiceClient.getInstance();
            ResultDispatcher dispatcher = new ResultDispatcher(1, this, listener);
            String skuString = new String();
            // Joins the ids with commas, so {3, 7, 9} gives "3,7,9"; an empty array sends an empty
            // string.
            for (int i = 0; i < skuIds.length; i++) {
                skuString = StringUtils.builderOf(skuString).append(skuIds[i]).toString();
                if (i < skuIds.length - 1) {
                    skuString = StringUtils.concat(skuString, ",");
                }
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("psize", "100");
            params.put("skuids", skuString);
            server.http.sendRequest(dispatcher, "/user/ListSku2", params);
        }
    }
}
