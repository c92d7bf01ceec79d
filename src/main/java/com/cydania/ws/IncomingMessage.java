/*
 * Read-only view of a received message: getters only, while IncomingMessageServiceProxy writes
 * through IncomingMessageBean.
 */
package com.cydania.ws;

import java.util.List;

// A mail message received for a recipient.
public interface IncomingMessage
{
    String getGuid();
    String getSender();
    String getRecipient();
    List<String> getReplyTos();
    List<String> getToRecipients();
    List<String> getCcRecipients();
    String getSubject();
    String getSummary();
    String getBody();
    String getMimeType();
    String getCharacterSet();
    List<String> getAttachments();
    String getEmailId();
    List<String> getHeaders();
    String getNote();
    String getStatus();
    Long getReceivedTime();
    /**
     * Unlike receivedTime, created and modified times have no parameter in the proxy's field-wise
     * create or update.
     */
    Long getCreatedTime();
    Long getModifiedTime();
}
