/*
 * Holds JSON text and turns it into a JavaScript object for jQuery each time getJsObj is called.
 */
package com.j4g.client.core;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;

public class JsonAdapter {
    
    private String json;
    
    public JsonAdapter(String json) {
        this.json = json;
    }

    public JavaScriptObject getJsObj() {
        // Parses again on every call; JSON that is an array or a plain value fails this cast.
        JSONObject object = (JSONObject) JSONParser.parse(json);
        if(object != null) {
            return  object.getJavaScriptObject();
        }
        return null;
    }
    
}
