package com.ralderia.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the platform's common response builder: a map answer built key by key.
 */
public class ResponseMapBuilder {

    private final Map<String, Object> result = new LinkedHashMap<>();

    public static ResponseMapBuilder newBuilder() {
        return new ResponseMapBuilder();
    }

    public ResponseMapBuilder putSuccess() {
        return put("success", true);
    }

    public ResponseMapBuilder put(String key, Object value) {
        result.put(key, value);
        return this;
    }

    public Map<String, Object> getResult() {
        return result;
    }
}
