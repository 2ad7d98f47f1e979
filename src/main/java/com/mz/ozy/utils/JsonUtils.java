package com.mz.ozy.utils;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

public class JsonUtils {

    /**
     * Wraps the request fields as the server expects them: {"data":{...}} (an empty map gives
     * {"data":{}}).
     */
    public static String requestJsonDate(Map<String, String> map) {
        return new Gson().toJson(Collections.singletonMap("data", map));
    }
}
