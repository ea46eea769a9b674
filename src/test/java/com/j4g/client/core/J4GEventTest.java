package com.j4g.client.core;

import com.google.gwt.user.client.Event;
import com.j4g.client.JQueryTestCase;
import com.j4g.client.api.F;

public class J4GEventTest extends JQueryTestCase {

    /**
     * Appends its name to log each time it runs.
     */
    private static class Log implements F {
        private final StringBuilder log;
        private final String name;

        Log(StringBuilder log, String name) {
            this.log = log;
            this.name = name;
        }

        public void f(Event event) {
            log.append(name);
        }
    }

    public void testUnbindRemovesOnlyThatHandler() {
        fixture("<p id='a'>a</p>");
        StringBuilder log = new StringBuilder();
        F bound = new Log(log, "b");
        F stopping = new Log(log, "s");
        F once = new Log(log, "o");
        J4G a = new Jquery4Gwt().$("#a").bind("click", bound).bind("click", new Log(log, "k"))
                .bindWithStopPropagation("click", stopping).one("click", once);
        a.unbind("click", bound).unbind("click", stopping).unbind("click", once).trigger("click");
        assertEquals("k", log.toString());
    }
}
