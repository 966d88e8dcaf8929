/*
 * Serializes the collected parameters as a JSON string and logs that string at debug level on
 * every call.
 */
package com.dm.library.params;

import com.dm.library.core.Logger;

/**
 * Json请求参数构建
 */
public class JsonParams extends BaseParams {

    @Override
    public String toString() {
        String json = this.json.toString();
        Logger.debug(TAG, json);
        return json;
    }
}
