/*
 * Tests the effect methods of J4G and of Effects against jQuery running in the host page. Calls
 * without a duration are checked straight away. Timed effects run inside inTurn, so each step
 * starts only once the effects that the step before queued on #a have finished. Callbacks passed
 * to effects go through logs, which records a css value at the moment the callback runs; none of
 * the expected logs holds "event", so these callbacks get a null event.
 */
package com.j4g.client.core;

import com.j4g.client.JQueryTestCase;
import com.j4g.client.api.F;
import com.j4g.client.jquery.Effects;

public class J4GEffectsTest extends JQueryTestCase {

    /**
     * Shared target for the width animations, which start from the 0px width set in their
     * fixtures.
     */
    private static final JsonAdapter WIDE = new JsonAdapter("{\"width\":\"100px\"}");

    /**
     * Logs what the css property of a is when an effect's callback runs, or "event" if it gets one.
     */
    private static F logs(StringBuilder log, J4G a, String property) {
        // Each callback appends one value and a space, so three callbacks that see display none,
        // block and block give "none block block ".
        return e -> log.append(e == null ? a.css(property) : "event").append(' ');
    }

    /**
     * Strips the unit so that a computed width such as "37.5px" can be compared as 37.5.
     */
    private static double px(String value) {
        return Double.parseDouble(value.replace("px", ""));
    }

    /**
     * Asserts that a has that display and returns a.
     */
    private static J4G shows(J4G a, String display) {
        assertEquals(display, a.css("display"));
        return a;
    }

    public void testShowHideAndToggle() {
        fixture("<p id='a'>a</p>");
        StringBuilder log = new StringBuilder();
        J4G a = new Jquery4Gwt().$("#a");
        // With no duration, hide, toggle and show change display at once, so shows can check the
        // value in the same chain.
        shows(shows(a.hide(), "none").toggle(), "block");
        shows(shows(a.toggle(), "none").show(), "block");
        // Each toggle also runs from hidden, where it differs from hide.
        inTurn("#a",
            () -> a.hide("fast"),
            () -> shows(a, "none").toggle("fast"),
            () -> shows(a, "block").hide("fast", logs(log, a, "display"))
                    .toggle("fast", logs(log, a, "display")).hide("fast")
                    .show("fast", logs(log, a, "display")).hide("fast").show("fast"),
            () -> {
                shows(a, "block");
                // The hide callback sees display none, and the toggle from hidden and the show
                // each see block; the closing show leaves #a visible.
                assertEquals("none block block ", log.toString());
            });
    }

    public void testSlides() {
        fixture("<p id='a'>a</p>");
        StringBuilder log = new StringBuilder();
        J4G a = new Jquery4Gwt().$("#a");
        // Effects takes a selector instead of a J4G, so these calls act on whatever #a matches
        // when they run.
        Effects effects = new Effects();
        inTurn("#a",
            () -> effects.slideUp("#a"),
            () -> {
                shows(a, "none");
                effects.slideToggle("#a");
            },
            () -> shows(a, "block").slideUp("fast"),
            () -> {
                shows(a, "none");
                effects.slideDown("#a");
            },
            () -> shows(a, "block").slideUp("fast", logs(log, a, "display"))
                    .slideToggle("fast", logs(log, a, "display")).slideUp("fast")
                    .slideDown("fast", logs(log, a, "display")).slideUp("fast").slideToggle("fast"),
            () -> shows(a, "block").slideUp("fast").slideDown("fast"),
            () -> {
                shows(a, "block");
                // The slide callbacks log just as the hide and show callbacks do: slideToggle from
                // hidden ends visible.
                assertEquals("none block block ", log.toString());
            });
    }

    public void testFades() {
        fixture("<p id='a'>a</p>");
        StringBuilder log = new StringBuilder();
        J4G a = new Jquery4Gwt().$("#a");
        Effects effects = new Effects();
        inTurn("#a",
            () -> a.fadeOut("fast"),
            () -> shows(a, "none").fadeIn("fast"),
            () -> {
                shows(a, "block");
                effects.fadeOut("#a");
            },
            () -> {
                shows(a, "none");
                effects.fadeIn("#a");
            },
            () -> shows(a, "block").fadeOut("fast", logs(log, a, "display"))
                    .fadeIn("fast", logs(log, a, "display"))
                    .fadeTo("fast", "0.5", logs(log, a, "opacity")).fadeTo("fast", "0.2"),
            () -> {
                // The fadeTo callback logged opacity "0.5" as it ran; the later fade to 0.2 has no
                // callback but has finished before this step starts.
                assertEquals("none block 0.5 ", log.toString());
                assertEquals(0.2, Double.parseDouble(a.css("opacity")), 1e-9);
                // fadeTo with only an opacity is still queued as an effect, so its result is
                // checked in the next step, once the queue is empty.
                a.fadeTo("0.3");
            },
            () -> assertEquals(0.3, Double.parseDouble(a.css("opacity")), 1e-9));
    }

    public void testAnimateAndStop() {
        fixture("<div id='a' style='width:0px;height:0px'></div>");
        J4G a = new Jquery4Gwt().$("#a");
        inTurn("#a",
            () -> a.animate(WIDE, 2000).animate(new JsonAdapter("{\"height\":\"10px\"}")).stop(),
            () -> {
                // stop() halted the 2000 ms width animation partway but still let the queued
                // height animation run to its end before this step began.
                assertTrue(px(a.css("width")) < 100);
                assertEquals("10px", a.css("height"));
                a.animate(WIDE, 2000).animate(new JsonAdapter("{\"height\":\"20px\"}"));
                // stop(true, true) clears the queued height animation and jumps the running width
                // animation to its end, so width is 100px at once and the last step finds height
                // still at 10px.
                a.stop(true, true);
                assertEquals("100px", a.css("width"));
            },
            () -> assertEquals("10px", a.css("height")));
    }

    public void testAnimateTakesDurationFromNumberOrOptions() {
        fixture("<div id='a' style='width:0px'></div><div id='b' style='width:0px'></div>"
                + "<p id='c'>c</p>");
        Jquery4Gwt jquery = new Jquery4Gwt();
        // Both 0px divs animate to 100px, one given 2000 ms as a number and the other 1500 ms
        // through the options object.
        jquery.$("#a").animate(WIDE, 2000);
        jquery.$("#b").animate(WIDE, new JsonAdapter("{\"duration\":1500}"));
        delayTestFinish(5000);
        // "slow" is 600 ms: both are then under way, where jQuery's default 400 ms would end them.
        jquery.$("#c").fadeTo("slow", "0.5", e -> {
            for (String id : new String[] {"#a", "#b"}) {
                // stop() freezes each width, so the check reads a value taken mid-animation.
                double width = px(jquery.$(id).stop().css("width"));
                assertTrue(id + " width " + width, width > 0 && width < 100);
            }
            // finishTest ends the wait set by delayTestFinish; if this callback never runs, the
            // test fails after 5 s.
            finishTest();
        });
    }
}
