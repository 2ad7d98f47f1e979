/*
 * Loads region data once on a background thread and publishes it through static lists for pickers.
 * fill builds fresh lists and swaps them in, then sets the loaded flag, and an event tells
 * listeners to read the lists. Calls after loading post the event at once without reading the
 * asset again. Readers should wait for the event, since the lists are empty before it.
 */
package com.mz.ozy.utils;

import android.app.Activity;

import com.mz.ozy.bean.DbBean;
import com.mz.ozy.bean.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Region lists for the address picker and the city chooser, read once from the asset area.json:
 * [{"id","name","children":[cities {"id","name","children":[districts {"id","name"}]}]}].
 * Posts EventBean 312 when the lists are ready.
 */
public class AddrDbManager {

    public static final String ASSET = "area.json";

    /**
     * Set only at the end of fill, after every list is in place.
     */
    public static boolean isLoadAddress;
    /**
     * Every city of every province in one flat list, in file order.
     */
    public static List<DbBean> cbeans = new ArrayList<>();
    public static List<DbBean> options1Items = new ArrayList<>();
    /**
     * Index-aligned: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of city j in that province.
     */
    public static List<List<DbBean>> options2Items = new ArrayList<>();
    public static List<List<List<DbBean>>> options3Items = new ArrayList<>();

    public static void loadAddressData(final Activity activity) {
        // Only a finished load skips the work; a call while a load runs starts another, and the
        // synchronized fill keeps their swaps from interleaving.
        if (isLoadAddress) {
            EventBus.getDefault().post(new EventBean(312, null));
            return;
        }
        // Reading and parsing run off the main thread, so the event is posted from this worker
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = activity.getAssets().open(ASSET)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    // The loop ends when read returns -1 at the end of the stream, or 0.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    // Decoded as UTF-8 only after all bytes are in, so a multi-byte character
                    // split across two reads stays intact.
                    fill(new JSONArray(out.toString("UTF-8")));
                    EventBus.getDefault().post(new EventBean(312, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static synchronized void fill(JSONArray provinces) {
        // Built into local lists and assigned at the end, so the public lists are swapped rather
        // than filled in place.
        List<DbBean> o1 = new ArrayList<>();
        List<List<DbBean>> o2 = new ArrayList<>();
        List<List<List<DbBean>>> o3 = new ArrayList<>();
        List<DbBean> cities = new ArrayList<>();
        for (int i = 0; i < provinces.length(); i++) {
            JSONObject p = provinces.optJSONObject(i);
            o1.add(bean(p));
            List<DbBean> cityList = new ArrayList<>();
            List<List<DbBean>> districtLists = new ArrayList<>();
            JSONArray cs = p.optJSONArray("children");
            // A missing children array gives an empty city list and keeps the lists aligned; for
            // example, a province without children adds [] to both options2Items and
            // options3Items.
            for (int j = 0; cs != null && j < cs.length(); j++) {
                JSONObject c = cs.optJSONObject(j);
                cityList.add(bean(c));
                List<DbBean> districts = new ArrayList<>();
                JSONArray ds = c.optJSONArray("children");
                for (int k = 0; ds != null && k < ds.length(); k++) {
                    districts.add(bean(ds.optJSONObject(k)));
                }
                // Added even when empty, so district indexes keep matching city indexes.
                districtLists.add(districts);
            }
            cities.addAll(cityList);
            o2.add(cityList);
            o3.add(districtLists);
        }
        options1Items = o1;
        options2Items = o2;
        options3Items = o3;
        cbeans = cities;
        isLoadAddress = true;
    }

    private static DbBean bean(JSONObject o) {
        DbBean bean = new DbBean();
        // optString gives empty text for a missing key.
        bean.setId(o.optString("id"));
        bean.setAreaName(o.optString("name"));
        return bean;
    }
}
