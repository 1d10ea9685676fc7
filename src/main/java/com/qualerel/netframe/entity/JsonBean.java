/*
 * Base for serializable entities whose toString renders the object as JSON through JsonUtil.
 */
package com.qualerel.netframe.entity;

import java.io.Serializable;

import json.JsonUtil;

public class JsonBean implements Serializable {
    @Override
    public String toString() {
        return JsonUtil.getInstance().toJson(this);
    }
}
