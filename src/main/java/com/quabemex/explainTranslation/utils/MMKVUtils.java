/*
 * Wraps the default MMKV instance behind static helpers that store values by their runtime type
 * and read strings and ints with fixed defaults. getInstance must be called once before put or any
 * getter, because only the private constructor assigns the static mmkv field.
 */
package com.quabemex.explainTranslation.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {

    public static MMKV mmkv;
    public static MMKVUtils instance;

    private MMKVUtils() {
        mmkv = MMKV.defaultMMKV();
    }

    public static MMKVUtils getInstance() {
        if (instance == null) {
            synchronized (MMKVUtils.class) {
                instance = new MMKVUtils();
            }
        }
        return instance;
    }

    /**
     * Picks the encode overload matching the runtime type; any other type is stored as its
     * toString() text, and a null obj throws NullPointerException there.
     */
    public static void put(String key, Object obj) {
        if (obj instanceof String) {
            mmkv.encode(key, (String) obj);
        } else if (obj instanceof Integer) {
            mmkv.encode(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            mmkv.encode(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            mmkv.encode(key, (Float) obj);
        } else if (obj instanceof Long) {
            mmkv.encode(key, (Long) obj);
        } else if (obj instanceof Double){
            mmkv.encode(key, (Double) obj);
        } else if (obj instanceof byte[]){
            mmkv.encode(key, (byte[]) obj);
        }else{
            mmkv.encode(key, obj.toString());
        }
    }

    public static String getString(String key){
        // A missing key reads as an empty string.
        return mmkv.decodeString(key,"");
    }
    public static String get(String key){
        return getString(key);
    }
    public static Integer getInt(String key){
        // A missing key reads as 1, not 0.
        return mmkv.decodeInt(key,1);
    }

}
