package com.j4g.client.core;

import com.google.gwt.dom.client.Document;
import com.j4g.client.JQueryTestCase;

public class J4GTest extends JQueryTestCase {

    public void testSelectAndChainRetargetsSharedJ4G() {
        fixture("<p id='a'></p><p id='b'></p>");
        Jquery4Gwt jquery = new Jquery4Gwt();
        J4G a = jquery.$("#a").html("<b>x</b>").append("y");
        assertEquals("<b>x</b>y", Document.get().getElementById("a").getInnerHTML());

        assertSame(a, jquery.$("#b"));
        a.text("z");
        assertEquals("z", Document.get().getElementById("b").getInnerHTML());
        assertEquals("<b>x</b>y", Document.get().getElementById("a").getInnerHTML());
    }

    public void testReadAndWriteContent() {
        fixture("<p id='a'>one</p><p id='b'>two</p>");
        J4G p = new Jquery4Gwt().$("#fixture p");
        assertEquals("one", p.html());
        assertEquals("onetwo", p.text());

        p.html("<i>a</i>");
        assertEquals("<i>a</i>", Document.get().getElementById("b").getInnerHTML());
        p.text("<i>b</i>");
        assertEquals("&lt;i&gt;b&lt;/i&gt;", Document.get().getElementById("a").getInnerHTML());
        assertEquals("<i>b</i><i>b</i>", p.text());
    }
}
