/*
 * Stores request headers as a map from each name to a list of values, so one name can carry
 * several values. addHeader appends, setHeader replaces, and both headers overloads merge another
 * set in by appending one value at a time. addHeader and getHeaders match names exactly. getHeader
 * ignores case and returns the last value.
 */
package com.qualerel.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 请求头
 */

public class RealHeaders {

    private Map<String, List<String>> mHeaders;

    public RealHeaders() {
        mHeaders = new HashMap<>();
    }

    /**
     * Matching here is case sensitive, so adding "Accept" and then "accept" gives two separate
     * entries, not one entry with two values.
     */
    public void addHeader(String name, String value) {
        if (mHeaders.containsKey(name)) {
            mHeaders.get(name).add(value);
        } else {
            setHeader(name, value);
        }
    }

    /**
     * Scans the keys one by one. If several keys differ only in case, the first one the map
     * iteration reaches wins.
     */
    public String getHeader(String name) {
        if (name == null) {
            return null;
        }
        List<String> values = null;
        for (String key : mHeaders.keySet()) {
            if (name.equalsIgnoreCase(key)) {
                values = mHeaders.get(key);
                break;
            }
        }
        return values != null && !values.isEmpty() ? values.get(values.size() - 1) : null;
    }

    /**
     * Returns the stored list itself, or null for a name that is unknown or differs in case.
     */
    public List<String> getHeaders(String name) {
        return mHeaders.get(name);
    }

    public void headers(Map<String, List<String>> otherHeaders) {
        if (otherHeaders != null) {
            for (String key : otherHeaders.keySet()) {
                List<String> values = otherHeaders.get(key);
                if (values != null) {
                    for (String value : values) {
                        addHeader(key, value);
                    }
                }
            }
        }
    }

    public void headers(RealHeaders otherHeaders) {
        if (otherHeaders != null) {
            headers(otherHeaders.mHeaders);
        }
    }

    public Set<String> keys() {
        return mHeaders.keySet();
    }

    public void setHeader(String name, String value) {
        List<String> valueList = new ArrayList<>();
        valueList.add(value);
        mHeaders.put(name, valueList);
    }

    @Override
    public String toString() {
        return mHeaders.toString();
    }
}
