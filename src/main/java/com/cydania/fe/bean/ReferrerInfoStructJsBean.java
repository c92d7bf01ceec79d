/*
 * Holds two strings, referer and userAgent, with plain accessors; MailMessageJsBean nests one as
 * referrerInfo, and either field may be null.
 */
package com.cydania.fe.bean;

// ReferrerInfoStruct as web pages see it.
public class ReferrerInfoStructJsBean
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
