/*
 * Read-only view of an outgoing message and its delivery fields; MailMessageServiceProxy's
 * field-wise methods take their arguments in the order of these getters.
 */
package com.cydania.ws;

import java.util.List;

// A mail message a user sends, with its delivery state.
public interface MailMessage
{
    String getGuid();
    String getUser();
    String getSender();
    List<String> getReplyTos();
    List<String> getToRecipients();
    List<String> getCcRecipients();
    List<String> getBccRecipients();
    String getSubject();
    String getSummary();
    String getBody();
    String getMimeType();
    String getCharacterSet();
    List<String> getAttachments();
    String getEmailId();
    String getSiblingMessage();
    List<String> getRefMessages();
    List<String> getHeaders();
    Integer getPriority();
    /**
     * A Boolean object, so null is possible beside true and false; the same holds for
     * isShowCoordinates.
     */
    Boolean isDeferred();
    Integer getAutoRetry();
    String getExtra();
    String getNote();
    String getStatus();
    Integer getSendStatus();
    String getSendResult();
    Integer getRetryCount();
    String getGeoCode();
    String getPlaceId();
    Boolean isShowCoordinates();
    String getOriginService();
    String getOriginDomain();
    String getOriginPage();
    /**
     * ReferrerInfoStructWebService converts this value to and from ReferrerInfoStructJsBean.
     */
    ReferrerInfoStruct getReferrerInfo();
    Long getScheduledTime();
    Long getSentTime();
    /**
     * Created and modified times are not among the fields the proxy's field-wise create and update
     * accept.
     */
    Long getCreatedTime();
    Long getModifiedTime();
}
