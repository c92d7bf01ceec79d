/*
 * Declares the attachment operations the af side calls: reads by key, by key list or by filter,
 * counts, creates, updates, refreshes and deletes. Each read and find comes in two forms, full
 * records or keys only, and every method throws BaseException.
 */
package com.cydania.af.service;

import com.cydania.ws.Attachment;
import com.cydania.ws.BaseException;
import com.cydania.ws.core.StringCursor;

import java.util.List;

// Attachment store behind AttachmentWebService; implemented by the rf proxy over the remote web service.
public interface AttachmentService
{
    Attachment getAttachment(String guid) throws BaseException;
    /**
     * Fetches one named field rather than the whole record. The result is an Object, so the caller
     * must know the field's type and cast it.
     */
    Object getAttachment(String guid, String field) throws BaseException;
    List<Attachment> getAttachments(List<String> guids) throws BaseException;
    List<Attachment> getAllAttachments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAttachmentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * filter, params and values work as the example shows: params declares typed names used in
     * filter, and values gives their values as strings in the same order.
     */
    List<Attachment> findAttachments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAttachmentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createAttachment(String type, String message, Boolean embedded, String mediaUrl, String mediaType, String mimeType, List<String> attributes, String accessType, String note) throws BaseException;
    /**
     * Both create forms return only a String, which the example uses as the key for later calls.
     * constructAttachment returns an Attachment instead.
     */
    String createAttachment(Attachment attachment) throws BaseException;
    Attachment constructAttachment(Attachment attachment) throws BaseException;
    Boolean updateAttachment(String guid, String type, String message, Boolean embedded, String mediaUrl, String mediaType, String mimeType, List<String> attributes, String accessType, String note) throws BaseException;
    Boolean updateAttachment(Attachment attachment) throws BaseException;
    Attachment refreshAttachment(Attachment attachment) throws BaseException;
    Boolean deleteAttachment(String guid) throws BaseException;
    /**
     * Deletes one record by key or by record. deleteAttachments below deletes by filter and
     * returns a Long, not a Boolean.
     */
    Boolean deleteAttachment(Attachment attachment) throws BaseException;
    Long deleteAttachments(String filter, String params, List<String> values) throws BaseException;
}
