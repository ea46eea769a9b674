package com.j4g.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.ScriptInjector;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.TextResource;
import com.google.gwt.user.client.Command;

/**
 * Runs tests in the library's module with jQuery 1.8.3, taken from the webjar, in the host page.
 * Each test works in a fresh #fixture element.
 */
public abstract class JQueryTestCase extends GWTTestCase {

    interface JQuery extends ClientBundle {
        @Source("META-INF/resources/webjars/jquery/1.8.3/jquery.js")
        TextResource script();
    }

    @Override
    public String getModuleName() {
        return "com.j4g.Jquery4Gwt";
    }

    @Override
    protected void gwtSetUp() {
        if (!jQueryLoaded()) {
            ScriptInjector.fromString(((JQuery) GWT.create(JQuery.class)).script().getText())
                    .setWindow(ScriptInjector.TOP_WINDOW).inject();
        }
    }

    @Override
    protected void gwtTearDown() {
        Element old = Document.get().getElementById("fixture");
        if (old != null) {
            old.removeFromParent();
        }
    }

    /**
     * Puts html into a new #fixture element in the host page and returns that element.
     */
    protected Element fixture(String html) {
        Element div = Document.get().createDivElement();
        div.setId("fixture");
        div.setInnerHTML(html);
        Document.get().getBody().appendChild(div);
        return div;
    }

    /**
     * Runs then once jQuery's effect queues on the selector's elements are empty.
     */
    private static native void whenDone(String selector, Command then) /*-{
        $wnd.jQuery(selector).promise().done(function() {
            then.@com.google.gwt.user.client.Command::execute()();
        });
    }-*/;

    /**
     * Runs each step once the effects that the steps before it queued on the selector are done,
     * then finishes the test.
     */
    protected void inTurn(String selector, Command... steps) {
        delayTestFinish(10000);
        next(selector, steps, 0);
    }

    private void next(String selector, Command[] steps, int i) {
        if (i == steps.length) {
            finishTest();
            return;
        }
        steps[i].execute();
        whenDone(selector, () -> next(selector, steps, i + 1));
    }

    private static native boolean jQueryLoaded() /*-{
        return !!$wnd.jQuery;
    }-*/;
}
