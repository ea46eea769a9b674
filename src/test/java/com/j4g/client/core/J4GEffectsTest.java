package com.j4g.client.core;

import com.google.gwt.dom.client.Document;
import com.google.gwt.user.client.Command;
import com.google.gwt.user.client.Event;
import com.j4g.client.JQueryTestCase;
import com.j4g.client.api.F;

public class J4GEffectsTest extends JQueryTestCase {

    public void testFadeToOpacityEndsAtThatOpacity() {
        fixture("<p id='a'>a</p>");
        final J4G a = new Jquery4Gwt().$("#a").fadeTo("0.3");
        delayTestFinish(5000);
        whenDone("#a", new Command() {
            public void execute() {
                assertEquals(0.3, Double.parseDouble(a.css("opacity")), 1e-9);
                finishTest();
            }
        });
    }

    public void testAnimateTakesDurationMilliseconds() {
        fixture("<div id='a' style='width:0px'></div><p id='b'>b</p>");
        final Jquery4Gwt jquery = new Jquery4Gwt();
        jquery.$("#a").animate(new JsonAdapter("{\"width\":\"100px\"}"), 2000);
        delayTestFinish(5000);
        // "slow" is 600 ms: a 2000 ms animation is then under way, not finished.
        jquery.$("#b").fadeTo("slow", "0.5", new F() {
            public void f(Event event) {
                double width = Double.parseDouble(
                        Document.get().getElementById("a").getStyle().getWidth().replace("px", ""));
                jquery.$("#a").stop();
                assertTrue("width " + width, width > 0 && width < 100);
                finishTest();
            }
        });
    }
}
