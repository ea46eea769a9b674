/*
 * Native wrappers over jQuery's event API for whatever jQuery(key) matches. Overloads that take
 * only a key, such as click(key), trigger the event; overloads with an F register a handler.
 * Shortcut handlers such as click and scroll, and unload, ready and load, call fn.f with null,
 * while bind, bindWithStopPropagation, one, hover and both handler toggles pass jQuery's event
 * object through. bind, bindWithStopPropagation and one tag each wrapper function with a guid
 * cached on the F object itself, so unbind(key, type, fn) can find every handler made for that F
 * without keeping the wrappers.
 */
package com.j4g.client.jquery;

import com.j4g.client.api.F;

public class Event {
    /**
     * Registers fn for the unload event; it gets null, not the event.
     */
    public native void unload(String key, F fn) /*-{
        $wnd.jQuery(key).unload(function(){
            fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
            });
    }-*/;
    
    /**
     * Triggers submit on the matched elements, which runs bound handlers and then the browser's
     * default submission.
     */
    public native void submit(String key) /*-{
        $wnd.jQuery(key).submit();
    }-*/;
    
    public native void submit(String key, F fn) /*-{
        $wnd.jQuery(key).submit(
        function(){
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void select(String key) /*-{
        $wnd.jQuery(key).select();
    }-*/;
    
    public native void select(String key, F fn) /*-{
        $wnd.jQuery(key).select(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void scroll(String key, F fn) /*-{
        $wnd.jQuery(key).scroll(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void resize(String key, F fn) /*-{
        $wnd.jQuery(key).resize(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void mouseup(String key, F fn) /*-{
        $wnd.jQuery(key).mouseup(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void mouseover(String key, F fn) /*-{
        $wnd.jQuery(key).mouseover(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void mouseout(String key, F fn) /*-{
        $wnd.jQuery(key).mouseout(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void mousemove(String key, F fn) /*-{
        $wnd.jQuery(key).mousemove(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void mousedown(String key, F fn) /*-{
        $wnd.jQuery(key).mousedown(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    /**
     * Given a function, jQuery treats load as the shorthand for the load event.
     */
    public native void load(String key, F fn) /*-{
        $wnd.jQuery(key).load(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void keyup(String key) /*-{
        $wnd.jQuery(key).keyup();
    }-*/;
    
    public native void keyup(String key, F fn) /*-{
        $wnd.jQuery(key).keyup(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void keypress(String key) /*-{
        $wnd.jQuery(key).keypress();
    }-*/;
    
    public native void keypress(String key, F fn) /*-{
        $wnd.jQuery(key).keypress(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void keydown(String key) /*-{
        $wnd.jQuery(key).keydown();
    }-*/;
    
    public native void keydown(String key, F fn) /*-{
        $wnd.jQuery(key).keydown(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void focus(String key) /*-{
        $wnd.jQuery(key).focus();
    }-*/;
    
    public native void focus(String key, F fn) /*-{
        $wnd.jQuery(key).focus(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void error(String key) /*-{
        $wnd.jQuery(key).error();
    }-*/;
    
    public native void error(String key, F fn) /*-{
        $wnd.jQuery(key).error(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void dblclick(String key) /*-{
        $wnd.jQuery(key).dblclick();
    }-*/;
    
    public native void dblclick(String key, F fn) /*-{
        $wnd.jQuery(key).dblclick(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void click(String key) /*-{
        $wnd.jQuery(key).click();
    }-*/;
    
    public native void click(String key, F fn) /*-{
        $wnd.jQuery(key).click(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void change(String key) /*-{
        $wnd.jQuery(key).change();
    }-*/;
    
    public native void change(String key, F fn) /*-{
        $wnd.jQuery(key).change(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void blur(String key) /*-{
        $wnd.jQuery(key).blur();
    }-*/;
    
    public native void blur(String key, F fn) /*-{
        $wnd.jQuery(key).blur(
        function() {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    /**
     * Removes every handler of this type from the matched elements, whichever F it came from.
     */
    public native void unbind(String key, String type) /*-{
        $wnd.jQuery(key).unbind(type);
    }-*/;
    
    /**
     * Removes the handlers that bind, bindWithStopPropagation and one made for fn: they share
     * jQuery's guid, kept on fn.
     */
    public native void unbind(String key, String type, F fn) /*-{
        var handler = function(){};
        handler.guid = fn.j4gGuid;
        $wnd.jQuery(key).unbind(type, handler);
    }-*/;
    
    /**
     * The first bind of an F takes jQuery's next guid and stores it as j4gGuid on fn, and later
     * binds reuse it. For example, if jQuery.guid is 7, fn.j4gGuid becomes 7 and jQuery.guid
     * becomes 8. Binding the same fn to mouseover then uses 7 again. jQuery keeps a guid that is
     * already set, and unbind matches handlers by it.
     */
    public native void bind(String key, String type, F fn) /*-{
        var handler = function(event){
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(event);
        };
        handler.guid = fn.j4gGuid || (fn.j4gGuid = $wnd.jQuery.guid++);
        $wnd.jQuery(key).bind(type, handler);
    }-*/;
    
    
    /**
     * stopPropagation runs before fn, so ancestors' handlers never see the event, even when fn
     * throws.
     */
    public native void bindWithStopPropagation(String key, String type, F fn) /*-{
        var handler = function(event){
                event.stopPropagation();
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(event);
        };
        handler.guid = fn.j4gGuid || (fn.j4gGuid = $wnd.jQuery.guid++);
        $wnd.jQuery(key).bind(type, handler);
    }-*/;
    
    /**
     * over runs on mouseenter and out on mouseleave, and each gets the event object.
     */
    public native void hover(String key, F over, F out) /*-{
        $wnd.jQuery(key).hover(
            function(event) { over.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(event); },
            function(event) {out.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(event);}
        );
    }-*/;
    
    /**
     * Shares the guid with bind, so unbind with the same fn also removes a one handler that has
     * not fired yet.
     */
    public native void one(String key, String type, F fn) /*-{
        var handler = function(event) {
                fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(event);
        };
        handler.guid = fn.j4gGuid || (fn.j4gGuid = $wnd.jQuery.guid++);
        $wnd.jQuery(key).one(type, handler);
    }-*/;

    /**
     * Runs bound handlers and the default action, and the event bubbles up the DOM.
     */
    public native void trigger(String key, String type) /*-{
        $wnd.jQuery(key).trigger(type);
    }-*/;
    
    /**
     * Runs only the handlers on the first matched element, with no bubbling and no default action.
     */
    public native void triggerHandler(String key, String type) /*-{
        $wnd.jQuery(key).triggerHandler(type); 
    }-*/;
    
    
    /**
     * Handlers alternate on successive clicks: f1 on the first, f2 on the second, f1 again on the
     * third.
     */
    public native void toggle(String key, F f1, F f2) /*-{
        $wnd.jQuery(key).toggle(
                function(event) { f1.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(event); },
                function(event) {f2.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(event);}
            );
    }-*/;
    
    /**
     * Three-way form: clicks cycle through f1, f2 and f3, then return to f1.
     */
    public native void toggle(String key, F f1, F f2, F f3) /*-{
                $wnd.jQuery(key).toggle(
                        function(event) { f1.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(event); },
                        function(event) {f2.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(event);},
                        function(event) {f3.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(event);}
                    );
    }-*/;
    
    /**
     * fn runs once the DOM is ready, or straight away if it already is; the key does not limit
     * when it runs.
     */
    public native void ready(String key, F fn) /*-{
        $wnd.jQuery(key).ready(
                function(){
                    fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
                });
    }-*/;
    
}
