/*
 * A lazily created singleton that reads the shelf back from SharedPreferencesUtil and parses it
 * with Gson on every call, keeping no copy between calls.
 */
package com.rennero.reader.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennero.reader.bean.Recommend;
import com.rennero.reader.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * The books on the shelf, kept as JSON in the app's preferences under COLLECTION_KEY.
 */
public class CollectionsManager {

    public static final String COLLECTION_KEY = "collection";
    private static CollectionsManager sInstance;

    /**
     * Synchronized, so two threads cannot each create an instance.
     */
    public static synchronized CollectionsManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectionsManager();
        }
        return sInstance;
    }

    /**
     * The shelf's books, or null when nothing was ever put on it.
     */
    public List<Recommend.RecommendBooks> getCollectionList() {
        // Needs SharedPreferencesUtil.init to have run; before that getInstance() returns null and
        // this line throws.
        String json = SharedPreferencesUtil.getInstance().getString(COLLECTION_KEY, null);
        // The TypeToken keeps the element type at run time; Gson gives null for a null string, so
        // a missing key yields null rather than an empty list.
        return new Gson().fromJson(json, new TypeToken<List<Recommend.RecommendBooks>>() {
        }.getType());
    }
}
