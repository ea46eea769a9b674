/*
 * Tests event binding through J4G and through Event, which takes a selector, by triggering events
 * with jQuery and recording every handler call in a shared StringBuilder. The log shows which
 * handlers ran, in what order, and whether each got an event object: handlers bound with bind,
 * one, hover and toggle receive one, while the shorthand handlers and ready get null.
 */
package com.j4g.client.core;

import com.j4g.client.JQueryTestCase;
import com.j4g.client.api.AbstractF;
import com.j4g.client.api.F;
import com.j4g.client.jquery.Event;

public class J4GEventTest extends JQueryTestCase {

    /**
     * Logs name, with the type of the event when it gets one.
     */
    private static F logs(StringBuilder log, String name) {
        // A handler that gets an event writes "name:type", for example "b:click"; one that gets
        // null writes just "name".
        return e -> log.append(e == null ? name : name + ":" + e.getType()).append(' ');
    }

    public void testBindOneAndUnbind() {
        fixture("<p id='a'>a</p><p id='b'>b</p>");
        StringBuilder log = new StringBuilder();
        F bound = logs(log, "b");
        F once = logs(log, "o");
        F stopping = logs(log, "s");
        // bind and one register on both paragraphs; jQuery runs an element's handlers in the order
        // they were added.
        J4G p = new Jquery4Gwt().$("#fixture p").bind("click", bound).one("click", once);
        p.trigger("click").trigger("click");
        // First trigger: each paragraph runs b, then o, and one drops o; second trigger: only b on
        // each, six entries in all.
        assertEquals("b:click o:click b:click o:click b:click b:click ", log.toString());

        log.setLength(0);
        p.one("click", once).bindWithStopPropagation("click", stopping).bind("click", logs(log, "k"));
        // unbind with a function removes just that handler, including one still pending from one,
        // so only k is left on each paragraph.
        p.unbind("click", bound).unbind("click", once).unbind("click", stopping).trigger("click");
        assertEquals("k:click k:click ", log.toString());

        // Unbinding by selector and type with no function removes every click handler, k included,
        // so the next trigger adds nothing to the log.
        new Event().unbind("#fixture p", "click");
        p.trigger("click");
        assertEquals("k:click k:click ", log.toString());
    }

    public void testBindWithStopPropagationKeepsAncestorHandlerFromRunning() {
        fixture("<div id='p'><p id='a'>a</p></div>");
        StringBuilder log = new StringBuilder();
        Jquery4Gwt jquery = new Jquery4Gwt();
        jquery.$("#p").bind("click", logs(log, "p"));
        // The parent's handler is bound too, so the absence of "p:click" shows that the click
        // stopped at #a instead of bubbling.
        jquery.$("#a").bindWithStopPropagation("click", logs(log, "a")).trigger("click");
        assertEquals("a:click ", log.toString());
    }

    public void testTriggerAndFire() {
        fixture("<div id='p'><input id='a'><input id='b'></div><input id='c'>");
        StringBuilder log = new StringBuilder();
        Jquery4Gwt jquery = new Jquery4Gwt();
        jquery.$("#p").bind("click", logs(log, "p"));
        jquery.$("#b").bind("click", logs(log, "b"));
        jquery.$("#fixture input").bind("click", logs(log, "i")).trigger("click");
        // Handlers run per input in document order: #a logs i and bubbles to #p; #b runs b before
        // i, since b was bound first, then #p; #c lies outside #p and logs only i.
        assertEquals("i:click p:click b:click i:click p:click i:click ", log.toString());

        log.setLength(0);
        Event event = new Event();
        // triggerHandler runs handlers on the first matched element only and does not bubble, so
        // neither #b nor #p logs.
        event.triggerHandler("#fixture input", "click");
        assertEquals("i:click ", log.toString());

        log.setLength(0);
        String[] types = {"click", "dblclick", "focus", "select", "blur", "change", "submit",
                "keyup", "keydown", "keypress", "error"};
        for (String type : types) {
            // Stopped: an error event that reaches the window runs its onerror.
            jquery.$("#c").bindWithStopPropagation(type, logs(log, "c"));
        }
        event.click("#c");
        event.dblclick("#c");
        event.focus("#c");
        event.select("#c");
        event.blur("#c");
        event.change("#c");
        event.submit("#c");
        event.keyup("#c");
        event.keydown("#c");
        event.keypress("#c");
        event.error("#c");
        // #c still has the i click handler from above, bound before c, so the click logs i first;
        // the other types reach only c.
        assertEquals("i:click c:click c:dblclick c:focus c:select c:blur c:change c:submit "
                + "c:keyup c:keydown c:keypress c:error ", log.toString());
    }

    public void testShorthandHandlersGetNullEvent() {
        fixture("<input id='a'>");
        StringBuilder log = new StringBuilder();
        J4G a = new Jquery4Gwt().$("#a");
        // Handlers given through these shorthands get a null event, so each one logs its bare
        // name.
        a.click(logs(log, "click")).keypress(logs(log, "keypress")).mouseup(logs(log, "mouseup"))
                .mouseover(logs(log, "mouseover")).mousemove(logs(log, "mousemove"))
                .mousedown(logs(log, "mousedown")).scroll(logs(log, "scroll"));
        Event event = new Event();
        event.dblclick("#a", logs(log, "dblclick"));
        event.mouseout("#a", logs(log, "mouseout"));
        event.focus("#a", logs(log, "focus"));
        event.blur("#a", logs(log, "blur"));
        event.change("#a", logs(log, "change"));
        event.select("#a", logs(log, "select"));
        event.submit("#a", logs(log, "submit"));
        event.keyup("#a", logs(log, "keyup"));
        event.keydown("#a", logs(log, "keydown"));
        event.resize("#a", logs(log, "resize"));
        event.load("#a", logs(log, "load"));
        event.unload("#a", logs(log, "unload"));
        event.error("#a", logs(log, "error"));
        String types = "click keypress mouseup mouseover mousemove mousedown scroll dblclick "
                + "mouseout focus blur change select submit keyup keydown resize load unload error ";
        for (String type : types.split(" ")) {
            // triggerHandler fires each type directly on #a, without bubbling or default actions,
            // in the order of types, so the log must equal types exactly.
            event.triggerHandler("#a", type);
        }
        assertEquals(types, log.toString());

        delayTestFinish(5000);
        // The ready callback gets null as well; the test waits for it through delayTestFinish.
        event.ready("#a", e -> {
            assertNull(e);
            finishTest();
        });
    }

    public void testHoverAndClickCycles() {
        fixture("<p id='a'>a</p><p id='b'>b</p><p id='c'>c</p>");
        StringBuilder log = new StringBuilder();
        Jquery4Gwt jquery = new Jquery4Gwt();
        // hover binds to mouseenter and mouseleave, and unlike the shorthands its handlers get the
        // event.
        jquery.$("#a").hover(logs(log, "over"), logs(log, "out")).trigger("mouseenter")
                .trigger("mouseleave");
        // toggle with functions runs them in turn on successive clicks and wraps around: three
        // clicks run 1, 2, 1.
        jquery.$("#b").toggle(logs(log, "1"), logs(log, "2"))
                .trigger("click").trigger("click").trigger("click");
        assertEquals("over:mouseenter out:mouseleave 1:click 2:click 1:click ", log.toString());

        log.setLength(0);
        jquery.$("#c").toggle(logs(log, "1"), logs(log, "2"), logs(log, "3"))
                .trigger("click").trigger("click").trigger("click").trigger("click");
        // With three functions the cycle is 1, 2, 3, and the fourth click starts again at 1.
        assertEquals("1:click 2:click 3:click 1:click ", log.toString());
    }

    public void testAbstractFReadsItsValuesWhenRun() {
        fixture("<p id='a'>a</p>");
        J4G a = new Jquery4Gwt().$("#a");
        // AbstractF keeps the array in its object field; f casts the entries back when the click
        // runs, writing into #a itself.
        a.click(new AbstractF(new Object[] {a, "read"}) {
            @Override
            public void f(com.google.gwt.user.client.Event event) {
                ((J4G) object[0]).text((String) object[1]);
            }
        }).trigger("click");
        assertEquals("read", a.text());
    }
}
