/*
 * Holds one incoming message as nineteen private fields, each with a plain getter and setter, so
 * the af services can pass it as an IncomingMessage. No setter validates or copies anything.
 * Fields stay null until set, and the bean can still be changed after it is handed on.
 */
package com.cydania.af.bean;

import com.cydania.ws.IncomingMessage;

import java.util.List;

// IncomingMessage as the af services hand it around.
public class IncomingMessageBean implements IncomingMessage
{
    private String guid;
    private String sender;
    /**
     * A single address, unlike the recipient lists below. The example's bulk delete filters on
     * this field by equality.
     */
    private String recipient;
    /**
     * replyTos, toRecipients and ccRecipients are each kept by reference. A list passed in
     * unmodifiable, such as one from List.of, stays unmodifiable here, so adding to it through the
     * getter throws UnsupportedOperationException.
     */
    private List<String> replyTos;
    private List<String> toRecipients;
    private List<String> ccRecipients;
    private String subject;
    private String summary;
    private String body;
    private String mimeType;
    private String characterSet;
    /**
     * Holds strings, not Attachment objects. Nothing here ties them to stored attachments.
     */
    private List<String> attachments;
    private String emailId;
    /**
     * A flat list of strings kept by reference, like the other list fields.
     */
    private List<String> headers;
    private String note;
    /**
     * Any string is accepted. The example uses new and read.
     */
    private String status;
    /**
     * A boxed Long like the other time fields, so null means unset. The example's find compares it
     * with a Long parameter: 1000 and 2000 against 1500.
     */
    private Long receivedTime;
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

    public String getSender()
    {
        return sender;
    }
    public void setSender(String sender)
    {
        this.sender = sender;
    }

    public String getRecipient()
    {
        return recipient;
    }
    public void setRecipient(String recipient)
    {
        this.recipient = recipient;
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

    public List<String> getHeaders()
    {
        return headers;
    }
    public void setHeaders(List<String> headers)
    {
        this.headers = headers;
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

    public Long getReceivedTime()
    {
        return receivedTime;
    }
    public void setReceivedTime(Long receivedTime)
    {
        this.receivedTime = receivedTime;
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
