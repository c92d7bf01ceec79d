/*
 * Holds one outgoing mail message as thirty-seven private fields, each with a plain getter and
 * setter, so the af services can pass it as a MailMessage. Setters assign values as given and
 * getters return the same reference, so the lists and the nested referrer object are shared with
 * whoever set them. No field is checked or defaulted, so a fresh bean is all nulls. The numeric
 * and flag fields are boxed, so reading one into a primitive before it is set throws
 * NullPointerException.
 */
package com.cydania.af.bean;

import com.cydania.ws.MailMessage;
import com.cydania.ws.ReferrerInfoStruct;

import java.util.List;

// MailMessage as the af services hand it around.
public class MailMessageBean implements MailMessage
{
    private String guid;
    /**
     * IncomingMessageBean has no such field. The example sets it to the account name alongside the
     * sender address.
     */
    private String user;
    private String sender;
    private List<String> replyTos;
    private List<String> toRecipients;
    private List<String> ccRecipients;
    /**
     * bccRecipients exists only here, not on IncomingMessageBean. Like the other three recipient
     * lists, it is stored by reference.
     */
    private List<String> bccRecipients;
    private String subject;
    private String summary;
    /**
     * body, mimeType and characterSet are stored as given. Nothing here checks that the body
     * matches the declared type or character set.
     */
    private String body;
    private String mimeType;
    private String characterSet;
    private List<String> attachments;
    private String emailId;
    /**
     * A single string, where refMessages below is a list. Neither is checked against stored
     * messages.
     */
    private String siblingMessage;
    private List<String> refMessages;
    private List<String> headers;
    /**
     * A boxed Integer with no range check. The example sets 2 and 5 and filters on priority < 3,
     * so a null here needs handling before any comparison as int.
     */
    private Integer priority;
    /**
     * isDeferred and isShowCoordinates return the boxed Boolean, so an unset flag reads as null,
     * not false.
     */
    private Boolean deferred;
    /**
     * autoRetry, sendStatus and retryCount are boxed Integers with no defaults. On an unset bean,
     * getRetryCount() + 1 throws NullPointerException instead of giving 1.
     */
    private Integer autoRetry;
    private String extra;
    private String note;
    /**
     * A free string. The example moves it from draft to sent and filters on status == 'draft'.
     */
    private String status;
    private Integer sendStatus;
    private String sendResult;
    private Integer retryCount;
    private String geoCode;
    private String placeId;
    private Boolean showCoordinates;
    /**
     * originService, originDomain and originPage are three separate strings. The bean does not
     * check that they agree.
     */
    private String originService;
    private String originDomain;
    private String originPage;
    /**
     * Typed by the ReferrerInfoStruct interface, so any implementation, such as
     * ReferrerInfoStructBean, can be stored. The getter hands back the same object, so setting
     * referer on it later changes what this bean holds.
     */
    private ReferrerInfoStruct referrerInfo;
    /**
     * scheduledTime and sentTime are boxed Longs like createdTime and modifiedTime. Null means
     * unset, and no order between the four is enforced.
     */
    private Long scheduledTime;
    private Long sentTime;
    private Long createdTime;
    private Long modifiedTime;

    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    public String getSender()
    {
        return sender;
    }
    public void setSender(String sender)
    {
        this.sender = sender;
    }

    public List<String> getReplyTos()
    {
        return replyTos;
    }
    public void setReplyTos(List<String> replyTos)
    {
        this.replyTos = replyTos;
    }

    public List<String> getToRecipients()
    {
        return toRecipients;
    }
    public void setToRecipients(List<String> toRecipients)
    {
        this.toRecipients = toRecipients;
    }

    public List<String> getCcRecipients()
    {
        return ccRecipients;
    }
    public void setCcRecipients(List<String> ccRecipients)
    {
        this.ccRecipients = ccRecipients;
    }

    public List<String> getBccRecipients()
    {
        return bccRecipients;
    }
    public void setBccRecipients(List<String> bccRecipients)
    {
        this.bccRecipients = bccRecipients;
    }

    public String getSubject()
    {
        return subject;
    }
    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public String getSummary()
    {
        return summary;
    }
    public void setSummary(String summary)
    {
        this.summary = summary;
    }

    public String getBody()
    {
        return body;
    }
    public void setBody(String body)
    {
        this.body = body;
    }

    public String getMimeType()
    {
        return mimeType;
    }
    public void setMimeType(String mimeType)
    {
        this.mimeType = mimeType;
    }

    public String getCharacterSet()
    {
        return characterSet;
    }
    public void setCharacterSet(String characterSet)
    {
        this.characterSet = characterSet;
    }

    public List<String> getAttachments()
    {
        return attachments;
    }
    public void setAttachments(List<String> attachments)
    {
        this.attachments = attachments;
    }

    public String getEmailId()
    {
        return emailId;
    }
    public void setEmailId(String emailId)
    {
        this.emailId = emailId;
    }

    public String getSiblingMessage()
    {
        return siblingMessage;
    }
    public void setSiblingMessage(String siblingMessage)
    {
        this.siblingMessage = siblingMessage;
    }

    public List<String> getRefMessages()
    {
        return refMessages;
    }
    public void setRefMessages(List<String> refMessages)
    {
        this.refMessages = refMessages;
    }

    public List<String> getHeaders()
    {
        return headers;
    }
    public void setHeaders(List<String> headers)
    {
        this.headers = headers;
    }

    public Integer getPriority()
    {
        return priority;
    }
    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }

    public Boolean isDeferred()
    {
        return deferred;
    }
    public void setDeferred(Boolean deferred)
    {
        this.deferred = deferred;
    }

    public Integer getAutoRetry()
    {
        return autoRetry;
    }
    public void setAutoRetry(Integer autoRetry)
    {
        this.autoRetry = autoRetry;
    }

    public String getExtra()
    {
        return extra;
    }
    public void setExtra(String extra)
    {
        this.extra = extra;
    }

    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    public Integer getSendStatus()
    {
        return sendStatus;
    }
    public void setSendStatus(Integer sendStatus)
    {
        this.sendStatus = sendStatus;
    }

    public String getSendResult()
    {
        return sendResult;
    }
    public void setSendResult(String sendResult)
    {
        this.sendResult = sendResult;
    }

    public Integer getRetryCount()
    {
        return retryCount;
    }
    public void setRetryCount(Integer retryCount)
    {
        this.retryCount = retryCount;
    }

    public String getGeoCode()
    {
        return geoCode;
    }
    public void setGeoCode(String geoCode)
    {
        this.geoCode = geoCode;
    }

    public String getPlaceId()
    {
        return placeId;
    }
    public void setPlaceId(String placeId)
    {
        this.placeId = placeId;
    }

    public Boolean isShowCoordinates()
    {
        return showCoordinates;
    }
    public void setShowCoordinates(Boolean showCoordinates)
    {
        this.showCoordinates = showCoordinates;
    }

    public String getOriginService()
    {
        return originService;
    }
    public void setOriginService(String originService)
    {
        this.originService = originService;
    }

    public String getOriginDomain()
    {
        return originDomain;
    }
    public void setOriginDomain(String originDomain)
    {
        this.originDomain = originDomain;
    }

    public String getOriginPage()
    {
        return originPage;
    }
    public void setOriginPage(String originPage)
    {
        this.originPage = originPage;
    }

    public ReferrerInfoStruct getReferrerInfo()
    {
        return referrerInfo;
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    public Long getScheduledTime()
    {
        return scheduledTime;
    }
    public void setScheduledTime(Long scheduledTime)
    {
        this.scheduledTime = scheduledTime;
    }

    public Long getSentTime()
    {
        return sentTime;
    }
    public void setSentTime(Long sentTime)
    {
        this.sentTime = sentTime;
    }

    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }
}
