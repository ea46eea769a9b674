/*
 * Native wrappers over jQuery's DOM manipulation methods, each acting on the elements jQuery(key)
 * matches. Methods that take content insert that HTML text or selector around or inside the
 * matched elements. The appendTo, prependTo and insert forms instead move the matched elements to
 * the targets that selector names. Only the text and html getters return a value.
 */
package com.j4g.client.jquery;

public class Manipulation {
    
    /**
     * Removes the matched elements together with their data and jQuery event handlers.
     */
    public native void remove(String key) /*-{
        $wnd.jQuery(key).remove();
    }-*/;
    
    /**
     * Clears the children of the matched elements but keeps the elements themselves.
     */
    public native void empty(String key) /*-{
        $wnd.jQuery(key).empty();
    }-*/;
    
    public native void empty(String key, String content) /*-{
        $wnd.jQuery(key).empty(content);
    }-*/;
    
    public native void replaceAll(String key, String selector) /*-{
        $wnd.jQuery(key).replaceAll(selector);
    }-*/;
    
    public native void replaceWith(String key, String content) /*-{
        $wnd.jQuery(key).replaceWith(content);
    }-*/;
    
    public native void wrapInner(String key, String content) /*-{
        $wnd.jQuery(key).wrapInner(content);
    }-*/;
    
    public native void wrapAll(String key, String content) /*-{
        $wnd.jQuery(key).wrapAll(content);
    }-*/;
    
    public native void wrap(String key, String content) /*-{
        $wnd.jQuery(key).wrap(content);
    }-*/;
    
    /**
     * Moves the matched elements before each target; when there are several targets, jQuery clones
     * them for all but the last.
     */
    public native void insertBefore(String key, String selector) /*-{
        $wnd.jQuery(key).insertBefore(selector);
    }-*/;
    
    public native void insertAfter(String key, String selector) /*-{
        $wnd.jQuery(key).insertAfter(selector);
    }-*/;
    
    /**
     * Here key names the targets and content is what gets inserted, the reverse of insertBefore.
     */
    public native void before(String key, String content) /*-{
        $wnd.jQuery(key).before(content);
    }-*/;
    
    public native void after(String key, String content) /*-{
        $wnd.jQuery(key).after(content);
    }-*/;
    
    public native void prependTo(String key, String selector) /*-{
        $wnd.jQuery(key).prependTo(selector);
    }-*/;
    
    public native void prepend(String key, String content) /*-{
        $wnd.jQuery(key).prepend(content);
    }-*/;
    
    public native void appendTo(String key, String selector) /*-{
        $wnd.jQuery(key).appendTo(selector);
    }-*/;
    
    public native void append(String key, String content) /*-{
        $wnd.jQuery(key).append(content);
    }-*/;
    
    /**
     * val is set as text, so any markup in it shows as characters, unlike html(key, val).
     */
    public native void text(String key, String val) /*-{
        $wnd.jQuery(key).text(val);
    }-*/;
    
    public native String text(String key) /*-{
        return $wnd.jQuery(key).text();
    }-*/;
    
    public native void html(String key, String val) /*-{
        $wnd.jQuery(key).html(val);
    }-*/;
    
    /**
     * Reads the inner HTML of the first matched element only.
     */
    public native String html(String key) /*-{
        return $wnd.jQuery(key).html();
    }-*/;
    
    
}
