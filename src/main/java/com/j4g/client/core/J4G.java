/*
 * Fluent front for jQuery calls: each method passes the current selector key to one of four native
 * wrapper objects and returns this, so calls chain. Changes go to Manipulation, Css, Effects or
 * Event, while the getters html(), text() and css(name) return jQuery's value instead of this. The
 * key must be set through setKey before any other call, since every method hands it straight to
 * jQuery(key). JSON arguments are parsed from text by JsonAdapter each time a call runs.
 */
package com.j4g.client.core;

import com.j4g.client.api.F;
import com.j4g.client.jquery.Css;
import com.j4g.client.jquery.Effects;
import com.j4g.client.jquery.Event;
import com.j4g.client.jquery.Manipulation;

public class J4G {

    /**
     * Selector handed to jQuery(key) on every call; null until setKey runs, and each setKey
     * replaces it.
     */
    private String key;

    /**
     * The four wrappers have no fields, so one instance of each serves every key this object is
     * pointed at.
     */
    private Event event = new Event();

    private Manipulation manipulation = new Manipulation();

    private Css css = new Css();

    private Effects effects = new Effects();

    public J4G after(String content) {
        manipulation.after(key, content);
        return this;
    }

    public J4G before(String content) {
        manipulation.before(key, content);
        return this;
    }

    public J4G insertAfter(String selector) {
        manipulation.insertAfter(key, selector);
        return this;
    }

    public J4G insertBefore(String selector) {
        manipulation.insertBefore(key, selector);
        return this;
    }
    public J4G html(String val) {
        manipulation.html(key, val);
        return this;
    }

    public J4G append(String content) {
        manipulation.append(key, content);
        return this;
    }

    public J4G appendTo(String selector) {
        manipulation.appendTo(key, selector);
        return this;
    }

    public J4G prepend(String content) {
        manipulation.prepend(key, content);
        return this;
    }

    public J4G prependTo(String selector) {
        manipulation.prependTo(key, selector);
        return this;
    }

    public J4G replaceWith(String content) {
        manipulation.replaceWith(key, content);
        return this;
    }

    /**
     * Returns jQuery's html() for the key, which reads only the first matched element.
     */
    public String html() {
        return manipulation.html(key);
    }

    /**
     * Returns the text of all matched elements joined together, as jQuery's text() gives it.
     */
    public String text() {
        return manipulation.text(key);
    }

    public J4G text(String val) {
        manipulation.text(key, val);
        return this;
    }

    public J4G css(String name, String value) {
        css.css(key, name, value);
        return this;
    }

    /**
     * Reads the property's computed value from the first matched element.
     */
    public String css(String name) {
        return css.css(key, name);
    }

    /**
     * properties is parsed into a JavaScript object on each call; JSON text that is not an object
     * makes the cast in JsonAdapter throw.
     */
    public J4G css(JsonAdapter properties) {
        css.css(key, properties.getJsObj());
        return this;
    }

    /**
     * Click toggle with handlers: jQuery runs f1, f2 and f3 in turn on successive clicks, then
     * starts over. The speed-based toggle overloads further down show or hide the elements
     * instead.
     */
    public J4G toggle(F f1, F f2, F f3) {
        event.toggle(key, f1, f2, f3);
        return this;
    }

    public J4G toggle(F f1, F f2) {
        event.toggle(key, f1, f2);
        return this;
    }

    /**
     * Removes only handlers that bind, bindWithStopPropagation or one made with this same F
     * instance, and only for this type.
     */
    public J4G unbind(String type, F f) {
        event.unbind(key, type, f);
        return this;
    }

    public J4G trigger(String type) {
        event.trigger(key, type);
        return this;
    }

    public J4G hover(F over, F out) {
        event.hover(key, over, out);
        return this;
    }

    public J4G bind(String type, F fn) {
        event.bind(key, type, fn);
        return this;
    }

    /**
     * Like bind, but the event stops bubbling to ancestors before fn runs.
     */
    public J4G bindWithStopPropagation(String type, F fn) {
        event.bindWithStopPropagation(key, type, fn);
        return this;
    }

    /**
     * The handler runs at most once per matched element and event type, and then jQuery removes
     * it.
     */
    public J4G one(String type, F fn) {
        event.one(key, type, fn);
        return this;
    }

    public J4G click(F fn) {
        event.click(key, fn);
        return this;
    }

    public J4G keypress(F fn) {
        event.keypress(key, fn);
        return this;
    }

    public J4G mouseup(F fn) {
        event.mouseup(key, fn);
        return this;
    }

    public J4G mouseover(F fn) {
        event.mouseover(key, fn);
        return this;
    }

    public J4G mousemove(F fn) {
        event.mousemove(key, fn);
        return this;
    }

    public J4G mousedown(F fn) {
        event.mousedown(key, fn);
        return this;
    }

    public J4G scroll(F fn) {
        event.scroll(key, fn);
        return this;
    }

    /**
     * fn runs when the effect ends, with null as its argument, once for each matched element.
     */
    public J4G show(String speed, F fn) {
        effects.show(key, speed, fn);
        return this;

    }

    public J4G show(String speed) {
        effects.show(key, speed);
        return this;
    }

    public J4G show() {
        effects.show(key);
        return this;
    }

    public J4G hide(String speed, F fn) {
        effects.hide(key, speed, fn);
        return this;
    }

    public J4G hide(String speed) {
        effects.hide(key, speed);
        return this;
    }

    public J4G hide() {
        effects.hide(key);
        return this;
    }

    public J4G toggle(String speed, F fn) {
        effects.toggle(key, speed, fn);
        return this;
    }

    public J4G toggle(String speed) {
        effects.toggle(key, speed);
        return this;
    }

    /**
     * With no arguments, flips visibility at once, with no animation.
     */
    public J4G toggle() {
        effects.toggle(key);
        return this;
    }

    public J4G animate(JsonAdapter params) {
        effects.animate(key, params.getJsObj());
        return this;
    }

    /**
     * The animation takes duration milliseconds.
     */
    public J4G animate(JsonAdapter params, long duration) {
        // duration becomes decimal text, so 400 gives "400", which Effects.animate turns back into
        // the number 400.
        effects.animate(key, params.getJsObj(), duration + "");
        return this;
    }

    /**
     * option is parsed like params and becomes jQuery's options object, so it can carry settings
     * such as duration or easing.
     */
    public J4G animate(JsonAdapter params, JsonAdapter option) {
        effects.animate(key, params.getJsObj(), option.getJsObj());
        return this;
    }

    public J4G slideDown(String speed, F fn) {
        effects.slideDown(key, speed, fn);
        return this;
    }

    public J4G slideDown(String speed) {
        effects.slideDown(key, speed);
        return this;
    }

    public J4G slideUp(String speed, F fn) {
        effects.slideUp(key, speed, fn);
        return this;
    }

    public J4G slideUp(String speed) {
        effects.slideUp(key, speed);
        return this;
    }

    public J4G slideToggle(String speed, F fn) {
        effects.slideToggle(key, speed, fn);
        return this;
    }

    public J4G slideToggle(String speed) {
        effects.slideToggle(key, speed);
        return this;
    }

    public J4G stop() {
        effects.stop(key);
        return this;
    }

    public J4G stop(boolean clearQueue, boolean gotoEnd) {
        effects.stop(key, clearQueue, gotoEnd);
        return this;
    }

    public J4G fadeIn(String speed, F fn) {
        effects.fadeIn(key, speed, fn);
        return this;
    }

    public J4G fadeIn(String speed) {
        effects.fadeIn(key, speed);
        return this;
    }

    public J4G fadeOut(String speed, F fn) {
        effects.fadeOut(key, speed, fn);
        return this;
    }

    public J4G fadeOut(String speed) {
        effects.fadeOut(key, speed);
        return this;
    }

    public J4G fadeTo(String speed, String opacity, F fn) {
        effects.fadeTo(key, speed, opacity, fn);
        return this;
    }

    public J4G fadeTo(String speed, String opacity) {
        effects.fadeTo(key, speed, opacity);
        return this;
    }

    /**
     * Uses jQuery's default speed; opacity is text such as "0.5".
     */
    public J4G fadeTo(String opacity) {
        effects.fadeTo(key, opacity);
        return this;
    }

    /**
     * Points this instance at a new selector; Jquery4Gwt.$ calls it on a shared object, so it has
     * to come before the chained calls.
     */
    public J4G setKey(String key) {
        this.key = key;
        return this;
    }

    
}
