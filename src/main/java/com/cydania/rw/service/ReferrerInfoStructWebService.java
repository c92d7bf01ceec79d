/*
 * Copies referer and user agent between the ReferrerInfoStruct interface and
 * ReferrerInfoStructJsBean, in both directions.
 */
package com.cydania.rw.service;

import com.cydania.af.bean.ReferrerInfoStructBean;
import com.cydania.fe.bean.ReferrerInfoStructJsBean;
import com.cydania.ws.ReferrerInfoStruct;

/**
 * Converters for the referrer info that MailMessageWebService carries inside a message; null in
 * gives null out.
 */
public class ReferrerInfoStructWebService
{
    /**
     * Builds a new JsBean on each call. Only referer and userAgent are copied, so a field added to
     * both types must be added here and in the reverse method.
     */
    public static ReferrerInfoStructJsBean convertReferrerInfoStructToJsBean(ReferrerInfoStruct referrerInfoStruct)
    {
        ReferrerInfoStructJsBean jsBean = null;
        if(referrerInfoStruct != null) {
            jsBean = new ReferrerInfoStructJsBean();
            jsBean.setReferer(referrerInfoStruct.getReferer());
            jsBean.setUserAgent(referrerInfoStruct.getUserAgent());
        }
        return jsBean;
    }

    /**
     * Fills a ReferrerInfoStructBean but returns it typed as the ReferrerInfoStruct interface.
     */
    public static ReferrerInfoStruct convertReferrerInfoStructJsBeanToBean(ReferrerInfoStructJsBean jsBean)
    {
        ReferrerInfoStructBean referrerInfoStruct = null;
        if(jsBean != null) {
            referrerInfoStruct = new ReferrerInfoStructBean();
            referrerInfoStruct.setReferer(jsBean.getReferer());
            referrerInfoStruct.setUserAgent(jsBean.getUserAgent());
        }
        return referrerInfoStruct;
    }
}
