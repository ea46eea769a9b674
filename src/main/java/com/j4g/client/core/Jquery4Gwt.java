/*
 * Entry point whose $ makes one J4G on first use and then only points it at each new key, so a J4G
 * kept from an earlier call follows the latest key.
 */
package com.j4g.client.core;

public class Jquery4Gwt {
    
    private J4G j4g;
    
    public J4G $(String key) {
        if(j4g == null) {
            j4g = new J4G();
        }
        j4g.setKey(key);
        return j4g;
    }
}
