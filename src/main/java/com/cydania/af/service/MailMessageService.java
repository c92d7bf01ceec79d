/*
 * Declares the mail-message operations in the same pattern as the other two services, each
 * throwing BaseException. The field-list create and update take every MailMessageBean field except
 * guid, createdTime and modifiedTime, which comes to thirty-four arguments for create. The example
 * instead builds a bean and calls a one-argument create.
 */
package com.cydania.af.service;

import com.cydania.ws.BaseException;
import com.cydania.ws.MailMessage;
import com.cydania.ws.ReferrerInfoStruct;
import com.cydania.ws.core.StringCursor;

import java.util.List;

// MailMessage store behind MailMessageWebService; implemented by the rf proxy over the remote web service.
public interface MailMessageService
{
    MailMessage getMailMessage(String guid) throws BaseException;
    /**
     * Returns one named field as an Object. The example's web-service call reads status this way
     * after an update.
     */
    Object getMailMessage(String guid, String field) throws BaseException;
    List<MailMessage> getMailMessages(List<String> guids) throws BaseException;
    List<MailMessage> getAllMailMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllMailMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<MailMessage> findMailMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Returns keys only, not records. The example's filter combines conditions with && and <.
     */
    List<String> findMailMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Positional: many adjacent parameters share a type, such as the Integers priority and
     * autoRetry or the origin strings, so a misplaced argument still compiles. referrerInfo is
     * passed as the interface type.
     */
    String createMailMessage(String user, String sender, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, List<String> bccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, String siblingMessage, List<String> refMessages, List<String> headers, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, String status, Integer sendStatus, String sendResult, Integer retryCount, String geoCode, String placeId, Boolean showCoordinates, String originService, String originDomain, String originPage, ReferrerInfoStruct referrerInfo, Long scheduledTime, Long sentTime) throws BaseException;
    String createMailMessage(MailMessage mailMessage) throws BaseException;
    MailMessage constructMailMessage(MailMessage mailMessage) throws BaseException;
    /**
     * The same parameters as create, with guid first to pick the record.
     */
    Boolean updateMailMessage(String guid, String user, String sender, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, List<String> bccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, String siblingMessage, List<String> refMessages, List<String> headers, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, String status, Integer sendStatus, String sendResult, Integer retryCount, String geoCode, String placeId, Boolean showCoordinates, String originService, String originDomain, String originPage, ReferrerInfoStruct referrerInfo, Long scheduledTime, Long sentTime) throws BaseException;
    Boolean updateMailMessage(MailMessage mailMessage) throws BaseException;
    MailMessage refreshMailMessage(MailMessage mailMessage) throws BaseException;
    Boolean deleteMailMessage(String guid) throws BaseException;
    /**
     * Takes the whole record. The example passes its read-back bean here instead of the key.
     */
    Boolean deleteMailMessage(MailMessage mailMessage) throws BaseException;
    Long deleteMailMessages(String filter, String params, List<String> values) throws BaseException;
}
