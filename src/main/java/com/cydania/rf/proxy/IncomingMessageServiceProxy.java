/*
 * Maps each IncomingMessageService call onto one inherited BaseServiceProxy operation, set up by
 * the constructor with a record name and a bean class. Reads go to get, getField and getMany,
 * listings to find and findKeys, and writes to create, construct, update, refresh, delete and
 * deleteMany. The field-wise create and update first pack their arguments into a new
 * IncomingMessageBean through newIncomingMessage, while the record-wise overloads pass the
 * caller's object on as it is. No method catches anything, so a BaseException raised below reaches
 * the caller unchanged.
 */
package com.cydania.rf.proxy;

import com.cydania.af.bean.IncomingMessageBean;
import com.cydania.af.service.IncomingMessageService;
import com.cydania.ws.BaseException;
import com.cydania.ws.IncomingMessage;
import com.cydania.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

// IncomingMessageService over the remote web service's incomingMessage records.
public class IncomingMessageServiceProxy extends BaseServiceProxy<IncomingMessage> implements IncomingMessageService
{
    private static final Logger log = Logger.getLogger(IncomingMessageServiceProxy.class.getName());

    public IncomingMessageServiceProxy()
    {
        // IncomingMessageBean here is the same class that newIncomingMessage builds for the
        // field-wise writes.
        super("incomingMessage", IncomingMessageBean.class);
    }

    @Override
    public IncomingMessage getIncomingMessage(String guid) throws BaseException
    {
        return get(guid);
    }

    @Override
    public Object getIncomingMessage(String guid, String field) throws BaseException
    {
        // Typed as Object because the field named at run time decides what type the value has.
        return getField(guid, field);
    }

    @Override
    public List<IncomingMessage> getIncomingMessages(List<String> guids) throws BaseException
    {
        return getMany(guids);
    }

    @Override
    public List<IncomingMessage> getAllIncomingMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Lists with no filter: filter, params, values, grouping and unique all go down as null,
        // and only ordering, offset, count and the cursor come from the caller. The caller's own
        // StringCursor object is passed on, so a position that the listing writes into it is there
        // for the caller's next page.
        return find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllIncomingMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same null filter arguments as getAllIncomingMessages, but asks findKeys for keys instead
        // of records.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<IncomingMessage> findIncomingMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Each argument goes to find in the order it arrives, so a change to find's parameter
        // order has to be matched here and in findIncomingMessageKeys.
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findIncomingMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // aggregate is forwarded unread; this class gives it no meaning of its own.
        return count(filter, params, values, aggregate);
    }

    @Override
    public String createIncomingMessage(String sender, String recipient, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, List<String> headers, String note, String status, Long receivedTime) throws BaseException
    {
        // The guid slot is null because the caller supplies none for a new record; every other
        // argument, null included, is set on the bean unchanged.
        return create(newIncomingMessage(null, sender, recipient, replyTos, toRecipients, ccRecipients, subject, summary, body, mimeType, characterSet, attachments, emailId, headers, note, status, receivedTime));
    }

    @Override
    public String createIncomingMessage(IncomingMessage incomingMessage) throws BaseException
    {
        return create(incomingMessage);
    }

    @Override
    public IncomingMessage constructIncomingMessage(IncomingMessage incomingMessage) throws BaseException
    {
        // Unlike createIncomingMessage, which yields only a String, construct yields an
        // IncomingMessage record.
        return construct(incomingMessage);
    }

    @Override
    public Boolean updateIncomingMessage(String guid, String sender, String recipient, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, List<String> headers, String note, String status, Long receivedTime) throws BaseException
    {
        // Same bean as the field-wise create except that guid is the caller's, which names the
        // record to update; a null field argument is set on the bean as null like any other.
        return update(newIncomingMessage(guid, sender, recipient, replyTos, toRecipients, ccRecipients, subject, summary, body, mimeType, characterSet, attachments, emailId, headers, note, status, receivedTime));
    }

    @Override
    public Boolean updateIncomingMessage(IncomingMessage incomingMessage) throws BaseException
    {
        return update(incomingMessage);
    }

    @Override
    public IncomingMessage refreshIncomingMessage(IncomingMessage incomingMessage) throws BaseException
    {
        return refresh(incomingMessage);
    }

    @Override
    public Boolean deleteIncomingMessage(String guid) throws BaseException
    {
        return delete(guid);
    }

    @Override
    public Boolean deleteIncomingMessage(IncomingMessage incomingMessage) throws BaseException
    {
        // Only the record's guid is passed on; a null incomingMessage throws NullPointerException
        // here before delete is reached.
        return delete(incomingMessage.getGuid());
    }

    @Override
    public Long deleteIncomingMessages(String filter, String params, List<String> values) throws BaseException
    {
        // Yields a Long reported by deleteMany, not the Boolean of the single deletes.
        return deleteMany(filter, params, values);
    }

    // Builds the bean that the field-wise create (guid null) and update send.
    private static IncomingMessageBean newIncomingMessage(String guid, String sender, String recipient, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, List<String> headers, String note, String status, Long receivedTime)
    {
        // A fresh bean on each call, so two writes never share one. The 16 arguments after guid
        // follow IncomingMessage's getters from getSender to getReceivedTime; created and modified
        // times stay unset because no parameter carries them.
        IncomingMessageBean bean = new IncomingMessageBean();
        bean.setGuid(guid);
        bean.setSender(sender);
        bean.setRecipient(recipient);
        bean.setReplyTos(replyTos);
        bean.setToRecipients(toRecipients);
        bean.setCcRecipients(ccRecipients);
        bean.setSubject(subject);
        bean.setSummary(summary);
        bean.setBody(body);
        bean.setMimeType(mimeType);
        bean.setCharacterSet(characterSet);
        bean.setAttachments(attachments);
        bean.setEmailId(emailId);
        bean.setHeaders(headers);
        bean.setNote(note);
        bean.setStatus(status);
        bean.setReceivedTime(receivedTime);
        return bean;
    }
}
