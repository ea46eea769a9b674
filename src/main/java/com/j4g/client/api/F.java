/*
 * Callback that the jQuery wrappers run, passing jQuery's event object or null.
 */
package com.j4g.client.api;

import com.google.gwt.user.client.Event;

public interface F {
    public void f(Event event);
}
