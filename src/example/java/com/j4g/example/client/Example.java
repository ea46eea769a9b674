package com.j4g.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.j4g.client.core.Jquery4Gwt;
import com.j4g.client.core.JsonAdapter;

/**
 * Writes content into the page, styles it from JSON, and adds a line on each click of #add.
 */
public class Example implements EntryPoint {

    private final Jquery4Gwt jquery = new Jquery4Gwt();

    private int lines;

    @Override
    public void onModuleLoad() {
        jquery.$("#content").html("<h1>jquery4gwt</h1><p>Written and styled by the module.</p>")
                .css(new JsonAdapter("{\"color\":\"navy\",\"background-color\":\"#eef\","
                        + "\"padding\":\"8px\"}"));
        jquery.$("#add").click(event -> {
            lines++;
            jquery.$("#lines").append("<p>Line " + lines + "</p>");
            jquery.$("#lines p:last").hide().fadeIn("slow",
                    done -> jquery.$("#status").text(lines + " line(s) added"));
        });
    }
}
