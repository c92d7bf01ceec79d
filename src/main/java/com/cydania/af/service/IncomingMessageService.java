/*
 * Declares the incoming-message operations, mirroring AttachmentService method for method: get by
 * key, by field or by key list, list all, find by filter, count, create, construct, update,
 * refresh and delete. Every method throws BaseException.
 */
package com.cydania.af.service;

import com.cydania.ws.BaseException;
import com.cydania.ws.IncomingMessage;
import com.cydania.ws.core.StringCursor;

import java.util.List;

// IncomingMessage store behind IncomingMessageWebService; implemented by the rf proxy over the remote web service.
public interface IncomingMessageService
{
    IncomingMessage getIncomingMessage(String guid) throws BaseException;
    Object getIncomingMessage(String guid, String field) throws BaseException;
    List<IncomingMessage> getIncomingMessages(List<String> guids) throws BaseException;
    List<IncomingMessage> getAllIncomingMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllIncomingMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<IncomingMessage> findIncomingMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findIncomingMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Parameters follow IncomingMessageBean's field order from sender to receivedTime, leaving out
     * guid, createdTime and modifiedTime. Because they are positional, a swapped sender and
     * recipient still compiles.
     */
    String createIncomingMessage(String sender, String recipient, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, List<String> headers, String note, String status, Long receivedTime) throws BaseException;
    String createIncomingMessage(IncomingMessage incomingMessage) throws BaseException;
    IncomingMessage constructIncomingMessage(IncomingMessage incomingMessage) throws BaseException;
    /**
     * The same list as create, with guid first to name the record to change.
     */
    Boolean updateIncomingMessage(String guid, String sender, String recipient, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, List<String> headers, String note, String status, Long receivedTime) throws BaseException;
    Boolean updateIncomingMessage(IncomingMessage incomingMessage) throws BaseException;
    /**
     * Takes and returns a whole IncomingMessage. The example reads getStatus from the returned
     * object, not from the one it passed in.
     */
    IncomingMessage refreshIncomingMessage(IncomingMessage incomingMessage) throws BaseException;
    Boolean deleteIncomingMessage(String guid) throws BaseException;
    Boolean deleteIncomingMessage(IncomingMessage incomingMessage) throws BaseException;
    /**
     * Deletes by filter rather than by key and returns a Long, where the single deletes return
     * Boolean.
     */
    Long deleteIncomingMessages(String filter, String params, List<String> values) throws BaseException;
}
