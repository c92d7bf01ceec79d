/*
 * Holds the referer and user-agent strings as two plain fields with getters and setters.
 * MailMessageBean keeps one of these by reference in its referrerInfo field.
 */
package com.cydania.af.bean;

import com.cydania.ws.ReferrerInfoStruct;

// ReferrerInfoStruct as the af services hand it around.
public class ReferrerInfoStructBean implements ReferrerInfoStruct
{
    private String referer;
    private String userAgent;

    public String getReferer()
    {
        return referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    public String getUserAgent()
    {
        return userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }
}
