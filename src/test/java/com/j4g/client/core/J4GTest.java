/*
 * Tests reading and writing the DOM through J4G and Manipulation, checking the host page's markup
 * directly after each call. These calls take effect at once, so no step waits on jQuery.
 */
package com.j4g.client.core;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.json.client.JSONException;
import com.j4g.client.JQueryTestCase;
import com.j4g.client.jquery.Manipulation;

public class J4GTest extends JQueryTestCase {

    public void testSelectAndChainRetargetsSharedJ4G() {
        fixture("<p id='a'></p><p id='b'></p>");
        Jquery4Gwt jquery = new Jquery4Gwt();
        J4G a = jquery.$("#a").html("<b>x</b>").append("y");
        assertEquals("<b>x</b>y", Document.get().getElementById("a").getInnerHTML());

        // $ on the same Jquery4Gwt returns the same J4G, now pointing at #b, so the earlier
        // reference a writes to #b and #a keeps its content.
        assertSame(a, jquery.$("#b"));
        a.text("z");
        assertEquals("z", Document.get().getElementById("b").getInnerHTML());
        assertEquals("<b>x</b>y", Document.get().getElementById("a").getInnerHTML());
    }

    public void testReadAndWriteContent() {
        fixture("<p id='a'>one</p><p id='b'>two</p>");
        J4G p = new Jquery4Gwt().$("#fixture p");
        // Reading with several matches, html returns the first element's content only, while text
        // joins the text of all of them.
        assertEquals("one", p.html());
        assertEquals("onetwo", p.text());

        p.html("<i>a</i>");
        assertEquals("<i>a</i>", Document.get().getElementById("b").getInnerHTML());
        p.text("<i>b</i>");
        // text escapes markup when writing, and reading back the two paragraphs gives the literal
        // tags twice.
        assertEquals("&lt;i&gt;b&lt;/i&gt;", Document.get().getElementById("a").getInnerHTML());
        assertEquals("<i>b</i><i>b</i>", p.text());
    }

    public void testInsertContent() {
        Element div = fixture("<p>a</p><p>b</p>");
        new Jquery4Gwt().$("#fixture p").after("<i></i>").before("<b></b>").append("c").prepend("d");
        // Each call acts on both paragraphs and returns the same set, so every p gets d prepended
        // and c appended, with a b before it and an i after it.
        assertEquals("<b></b><p>dac</p><i></i><b></b><p>dbc</p><i></i>", div.getInnerHTML());

        Manipulation manipulation = new Manipulation();
        manipulation.wrapInner("#fixture p", "<u></u>");
        manipulation.wrap("#fixture i", "<s></s>");
        // wrapAll moves both b elements into one div placed where the first b stood, whereas wrap
        // gives each i its own s.
        manipulation.wrapAll("#fixture b", "<div></div>");
        assertEquals("<div><b></b><b></b></div><p><u>dac</u></p><s><i></i></s>"
                + "<p><u>dbc</u></p><s><i></i></s>", div.getInnerHTML());
    }

    public void testMoveElements() {
        Element div = fixture("<b>b</b><i>i</i><u>u</u>");
        // appendTo and the calls after it move the single u element each time instead of copying
        // it.
        J4G u = new Jquery4Gwt().$("#fixture u").appendTo("#fixture b");
        assertEquals("<b>b<u>u</u></b><i>i</i>", div.getInnerHTML());
        u.prependTo("#fixture i");
        assertEquals("<b>b</b><i><u>u</u>i</i>", div.getInnerHTML());
        u.insertAfter("#fixture i");
        assertEquals("<b>b</b><i>i</i><u>u</u>", div.getInnerHTML());
        u.insertBefore("#fixture b");
        assertEquals("<u>u</u><b>b</b><i>i</i>", div.getInnerHTML());

        // replaceAll puts the matched u in place of the i, taking u away from its spot at the
        // front.
        new Manipulation().replaceAll("#fixture u", "#fixture i");
        assertEquals("<b>b</b><u>u</u>", div.getInnerHTML());
    }

    public void testReplaceAndRemove() {
        Element div = fixture("<b>b</b><i>i</i><u>u</u>");
        new Jquery4Gwt().$("#fixture b").replaceWith("<s>s</s>");
        assertEquals("<s>s</s><i>i</i><u>u</u>", div.getInnerHTML());

        Manipulation manipulation = new Manipulation();
        // empty clears the children but keeps the i element; remove takes u out entirely.
        manipulation.empty("#fixture i");
        manipulation.remove("#fixture u");
        assertEquals("<s>s</s><i></i>", div.getInnerHTML());
    }

    public void testCssAndJsonThatIsNoObject() {
        fixture("<p id='a'>a</p><p id='b'>b</p>");
        // css with a name and a value sets it on every match; css with only a name returns the
        // first match's value.
        J4G p = new Jquery4Gwt().$("#fixture p").css("width", "10px");
        assertEquals("10px", Document.get().getElementById("b").getStyle().getWidth());
        p.css(new JsonAdapter("{\"width\":\"20px\",\"height\":\"5px\"}"));
        assertEquals("20px", p.css("width"));
        assertEquals("5px", Document.get().getElementById("b").getStyle().getHeight());

        // Each try covers both building the adapter and the css call: a JSON array gives
        // ClassCastException, and malformed text gives JSONException.
        try {
            p.css(new JsonAdapter("[1,2]"));
            fail("an array is no JSON object");
        } catch (ClassCastException expected) {
        }
        try {
            p.css(new JsonAdapter("{width"));
            fail("not JSON");
        } catch (JSONException expected) {
        }
    }
}
