/*
 * Base for callbacks that keep an array of values, stored as given without copying, for a
 * subclass's f to read.
 */
package com.j4g.client.api;

import com.google.gwt.user.client.Event;

public abstract class AbstractF implements F{
    
    protected Object[] object;
    
    
    public AbstractF(Object[] object) {
        this.object = object;
    }
    
    @Override
    public abstract void f(Event event);
    
}
