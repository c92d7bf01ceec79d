package com.cydania.ws;

// The page that referred a request, and the user agent that sent it.
public interface ReferrerInfoStruct
{
    /**
     * Spelled with one r, like the HTTP Referer header.
     */
    String getReferer();
    String getUserAgent();
}
