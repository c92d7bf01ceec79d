package com.cydania.ws.core;

/**
 * Forward cursor held as a string: a listing call reads it to continue where the previous page
 * ended and sets it to the position of the next page. A cursor that holds no value starts
 * from the beginning.
 */
public class StringCursor
{
    private String webSafeString;

    public String getWebSafeString()
    {
        return webSafeString;
    }
    /**
     * Setting null rewinds to the first page; each listing call overwrites the value.
     */
    public void setWebSafeString(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }
}
