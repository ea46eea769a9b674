/*
 * Native wrappers that run jQuery's show, hide, fade, slide and animate effects on whatever
 * jQuery(key) matches. Speeds and opacity travel as text and reach jQuery unchanged, except
 * animate's duration, which becomes a number when it looks numeric. Overloads that take an F wrap
 * it in a JavaScript completion function that calls fn.f with null, since jQuery gives completion
 * callbacks no event. jQuery runs that completion once per matched element, so fn may run several
 * times, or never when nothing matches.
 */
package com.j4g.client.jquery;

import com.google.gwt.core.client.JavaScriptObject;
import com.j4g.client.api.F;

public class Effects {
    
    /**
     * opacity stays text, such as "0.5", and jQuery uses it as the target CSS opacity.
     */
    public native void fadeTo(String key, String speed, String opacity, F fn) /*-{
        $wnd.jQuery(key).fadeTo(speed, opacity, 
        function() {
            fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void fadeTo(String key, String speed, String opacity) /*-{
        $wnd.jQuery(key).fadeTo(speed, opacity);
    }-*/;
    
    /**
     * Fades to opacity at jQuery's default speed.
     */
    public native void fadeTo(String key, String opacity) /*-{
        $wnd.jQuery(key).fadeTo(undefined, opacity);
    }-*/;
    
    public native void fadeOut(String key, String speed, F fn) /*-{
        $wnd.jQuery(key).fadeOut(speed,
        function() {
            fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void fadeOut(String key, String speed) /*-{
        $wnd.jQuery(key).fadeOut(speed);
    }-*/;
    
    /**
     * With no speed, jQuery's default fade duration applies.
     */
    public native void fadeOut(String key) /*-{
        $wnd.jQuery(key).fadeOut();
    }-*/;
    
    public native void fadeIn(String key, String speed, F fn) /*-{
        $wnd.jQuery(key).fadeIn(speed,
        function() {
            fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
        });
    }-*/;
    
    public native void fadeIn(String key, String speed) /*-{
        $wnd.jQuery(key).fadeIn(speed);
    }-*/;
    
    public native void fadeIn(String key) /*-{
        $wnd.jQuery(key).fadeIn();
    }-*/;
    
    public native void slideToggle(String key, String speed, F fn) /*-{
        $wnd.jQuery(key).slideToggle(speed,
                function() {
                    fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
                });
    }-*/;
    
    public native void slideToggle(String key, String speed) /*-{
        $wnd.jQuery(key).slideToggle(speed);
    }-*/;

    public native void slideUp(String key, String speed, F fn) /*-{
        $wnd.jQuery(key).slideUp(speed,
            function() {
                                    fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
                                });
    }-*/;
    
    /**
     * With no speed, jQuery's default duration applies.
     */
    public native void slideToggle(String key ) /*-{
        $wnd.jQuery(key).slideToggle();
    }-*/;

    public native void slideUp(String key, String speed) /*-{
        $wnd.jQuery(key).slideUp(speed);
    }-*/;
        
    public native void slideUp(String key) /*-{
        $wnd.jQuery(key).slideUp();
    }-*/;

    public native void slideDown(String key, String speed, F fn) /*-{
        $wnd.jQuery(key).slideDown(speed,
                function() {
                    fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
                });
    }-*/;
    
    public native void slideDown(String key, String speed) /*-{
        $wnd.jQuery(key).slideDown(speed);
    }-*/;
    
    public native void slideDown(String key) /*-{
        $wnd.jQuery(key).slideDown();                
    }-*/;
    
    /**
     * With no speed, hides at once with no animation; show and toggle behave the same way.
     */
    public native void hide(String key) /*-{
        $wnd.jQuery(key).hide();
    }-*/;
    
    public native void hide(String key, String speed) /*-{
        $wnd.jQuery(key).hide(speed);
    }-*/;
    
    public native void hide(String key, String speed, F fn) /*-{
        $wnd.jQuery(key).hide(speed, 
                function() {
                    fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
                });
    }-*/;
    
    public native void show(String key) /*-{
        $wnd.jQuery(key).show();
    }-*/;

    public native void show(String key, String speed) /*-{
        $wnd.jQuery(key).show(speed);
    }-*/;

    public native void show(String key, String speed, F fn) /*-{
        $wnd.jQuery(key).show(speed,
                function() {
                    fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
                    });
    }-*/;
    
    public native void toggle(String key ) /*-{
        $wnd.jQuery(key).toggle();
    }-*/;
    
    public native void toggle(String key, String speed ) /*-{
        $wnd.jQuery(key).toggle(speed);
    }-*/;
    
    /**
     * Speed-based toggle animates each element toward the opposite of its current visibility, then
     * calls fn.
     */
    public native void toggle(String key, String speed, F fn ) /*-{
        $wnd.jQuery(key).toggle(speed,
                function() {
                    fn.@com.j4g.client.api.F::f(Lcom/google/gwt/user/client/Event;)(null);
                });
    }-*/;
    
    /**
     * duration is text: milliseconds, such as "400", or a speed name, such as "fast".
     */
    public native void animate(String key, JavaScriptObject params, String duration) /*-{
        $wnd.jQuery(key).animate(params, isNaN(duration) ? duration : +duration);
    }-*/;
                
    /**
     * Animates the properties in params over jQuery's default duration.
     */
    public native void animate(String key, JavaScriptObject params) /*-{
        $wnd.jQuery(key).animate(params);
    }-*/;
                
    /**
     * Timing comes from the options object here, not from a separate duration argument.
     */
    public native void animate(String key, JavaScriptObject params, JavaScriptObject option) /*-{
        $wnd.jQuery(key).animate(params, option);
    }-*/;
                
    /**
     * clearQueue drops the animations still waiting in the queue; gotoEnd sets the running one to
     * its end values at once.
     */
    public native void stop(String key, boolean clearQueue, boolean gotoEnd ) /*-{
        $wnd.jQuery(key).stop(clearQueue, gotoEnd);
    }-*/;
                
    /**
     * Stops only the current animation, and the next queued one then starts.
     */
    public native void stop(String key ) /*-{
        $wnd.jQuery(key).stop();
    }-*/;
            
}
