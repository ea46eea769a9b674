/*
 * Native wrappers for jQuery's css: set one property, read one from the first match, or set
 * several at once from a JavaScript object.
 */
package com.j4g.client.jquery;

import com.google.gwt.core.client.JavaScriptObject;

public class Css {
    
    public native void css(String key, String name, String value) /*-{
        $wnd.jQuery(key).css(name, value);
    }-*/;
    
    public native String css(String key, String name) /*-{
        return $wnd.jQuery(key).css(name);
    }-*/;
    
    
    public native void css(String key, JavaScriptObject properties) /*-{
        $wnd.jQuery(key).css(properties);
    }-*/;
    
}
